/*
 * Fills the widgetPresenceHandler field of an EssentialsGlanceWidgetReceiver. injectMembers takes
 * a handler from the held provider and passes it to the static injectWidgetPresenceHandler, which
 * writes the field directly, so that field must be reachable from this package.
 */
package com.dallaza.firstapp.widgets.essentials;

import com.dallaza.firstapp.widgets.essentials.worker.WidgetPresenceHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EssentialsGlanceWidgetReceiver_MembersInjector implements MembersInjector<EssentialsGlanceWidgetReceiver> {
  private final Provider<WidgetPresenceHandler> widgetPresenceHandlerProvider;

  public EssentialsGlanceWidgetReceiver_MembersInjector(Provider<WidgetPresenceHandler> widgetPresenceHandlerProvider) {
    this.widgetPresenceHandlerProvider = widgetPresenceHandlerProvider;
  }

  public static MembersInjector<EssentialsGlanceWidgetReceiver> create(
      Provider<WidgetPresenceHandler> widgetPresenceHandlerProvider) {
    return new EssentialsGlanceWidgetReceiver_MembersInjector(widgetPresenceHandlerProvider);
  }

  @Override
  public void injectMembers(EssentialsGlanceWidgetReceiver instance) {
    // The provider is asked on every call, so each receiver instance gets whatever the provider
    // returns at that moment.
    injectWidgetPresenceHandler(instance, widgetPresenceHandlerProvider.get());
  }

  @InjectedFieldSignature("com.dallaza.firstapp.widgets.essentials.EssentialsGlanceWidgetReceiver.widgetPresenceHandler")
  public static void injectWidgetPresenceHandler(EssentialsGlanceWidgetReceiver instance,
      WidgetPresenceHandler widgetPresenceHandler) {
    // Plain assignment with no null check: the field holds exactly the value passed in.
    instance.widgetPresenceHandler = widgetPresenceHandler;
  }
}
