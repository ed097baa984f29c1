/*
 * Fills the widgetPresenceHandler field of a FeaturedAppGlanceWidgetReceiver. injectMembers takes
 * a handler from the held provider and passes it to the static injectWidgetPresenceHandler, which
 * writes the field directly, so that field must be visible from this package.
 */
package com.dallaza.firstapp.widgets.featuredapp;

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
public final class FeaturedAppGlanceWidgetReceiver_MembersInjector implements MembersInjector<FeaturedAppGlanceWidgetReceiver> {
  private final Provider<WidgetPresenceHandler> widgetPresenceHandlerProvider;

  public FeaturedAppGlanceWidgetReceiver_MembersInjector(Provider<WidgetPresenceHandler> widgetPresenceHandlerProvider) {
    this.widgetPresenceHandlerProvider = widgetPresenceHandlerProvider;
  }

  public static MembersInjector<FeaturedAppGlanceWidgetReceiver> create(
      Provider<WidgetPresenceHandler> widgetPresenceHandlerProvider) {
    return new FeaturedAppGlanceWidgetReceiver_MembersInjector(widgetPresenceHandlerProvider);
  }

  @Override
  public void injectMembers(FeaturedAppGlanceWidgetReceiver instance) {
    // A new request goes to the provider on each call, so the handler a receiver gets depends on
    // how that provider is bound.
    injectWidgetPresenceHandler(instance, widgetPresenceHandlerProvider.get());
  }

  @InjectedFieldSignature("com.dallaza.firstapp.widgets.featuredapp.FeaturedAppGlanceWidgetReceiver.widgetPresenceHandler")
  public static void injectWidgetPresenceHandler(FeaturedAppGlanceWidgetReceiver instance,
      WidgetPresenceHandler widgetPresenceHandler) {
    // Direct assignment with no null check: the receiver keeps exactly the value given.
    instance.widgetPresenceHandler = widgetPresenceHandler;
  }
}
