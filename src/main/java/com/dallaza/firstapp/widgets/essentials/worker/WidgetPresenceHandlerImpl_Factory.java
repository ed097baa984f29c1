/*
 * Builds WidgetPresenceHandlerImpl from a WidgetsClazzProvider taken from an injected provider.
 * create stores the provider, adapting javax.inject providers first. get() resolves it and
 * forwards the result to newInstance, which callers can also use directly.
 */
package com.dallaza.firstapp.widgets.essentials.worker;

import com.dallaza.firstapp.widgets.essentials.WidgetsClazzProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WidgetPresenceHandlerImpl_Factory implements Factory<WidgetPresenceHandlerImpl> {
  private final Provider<WidgetsClazzProvider> clazzWidgetProviderProvider;

  public WidgetPresenceHandlerImpl_Factory(Provider<WidgetsClazzProvider> clazzWidgetProviderProvider) {
    this.clazzWidgetProviderProvider = clazzWidgetProviderProvider;
  }

  @Override
  public WidgetPresenceHandlerImpl get() {
    // The provider is asked on every get(), so each handler receives whatever the provider yields
    // at that moment.
    return newInstance(clazzWidgetProviderProvider.get());
  }

  public static WidgetPresenceHandlerImpl_Factory create(javax.inject.Provider<WidgetsClazzProvider> clazzWidgetProviderProvider) {
    // Wrapping lets the single constructor accept both provider kinds.
    return new WidgetPresenceHandlerImpl_Factory(Providers.asDaggerProvider(clazzWidgetProviderProvider));
  }

  public static WidgetPresenceHandlerImpl_Factory create(Provider<WidgetsClazzProvider> clazzWidgetProviderProvider) {
    return new WidgetPresenceHandlerImpl_Factory(clazzWidgetProviderProvider);
  }

  public static WidgetPresenceHandlerImpl newInstance(WidgetsClazzProvider clazzWidgetProvider) {
    return new WidgetPresenceHandlerImpl(clazzWidgetProvider);
  }
}
