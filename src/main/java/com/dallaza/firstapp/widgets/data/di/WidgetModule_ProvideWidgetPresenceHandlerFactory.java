/*
 * Builds a WidgetPresenceHandler from a WidgetsClazzProvider. Unlike the factories that only
 * convert an implementation to its interface, this one passes a separate dependency to
 * WidgetModule, which builds the handler from it. Each get() fetches the WidgetsClazzProvider from
 * clazzWidgetProvider and calls the static provideWidgetPresenceHandler. That method defers to
 * WidgetModule.INSTANCE and rejects a null handler.
 */
package com.dallaza.firstapp.widgets.data.di;

import com.dallaza.firstapp.widgets.essentials.WidgetsClazzProvider;
import com.dallaza.firstapp.widgets.essentials.worker.WidgetPresenceHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class WidgetModule_ProvideWidgetPresenceHandlerFactory implements Factory<WidgetPresenceHandler> {
  // Provides the WidgetsClazzProvider input on each get(); it is not the handler itself.
  private final Provider<WidgetsClazzProvider> clazzWidgetProvider;

  public WidgetModule_ProvideWidgetPresenceHandlerFactory(
      Provider<WidgetsClazzProvider> clazzWidgetProvider) {
    this.clazzWidgetProvider = clazzWidgetProvider;
  }

  @Override
  public WidgetPresenceHandler get() {
    return provideWidgetPresenceHandler(clazzWidgetProvider.get());
  }

  // Adapts a javax.inject.Provider with Providers.asDaggerProvider; the other overload accepts a
  // Dagger provider directly.
  public static WidgetModule_ProvideWidgetPresenceHandlerFactory create(
      javax.inject.Provider<WidgetsClazzProvider> clazzWidgetProvider) {
    return new WidgetModule_ProvideWidgetPresenceHandlerFactory(Providers.asDaggerProvider(clazzWidgetProvider));
  }

  public static WidgetModule_ProvideWidgetPresenceHandlerFactory create(
      Provider<WidgetsClazzProvider> clazzWidgetProvider) {
    return new WidgetModule_ProvideWidgetPresenceHandlerFactory(clazzWidgetProvider);
  }

  public static WidgetPresenceHandler provideWidgetPresenceHandler(
      WidgetsClazzProvider clazzWidgetProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module returns a null handler.
    return Preconditions.checkNotNullFromProvides(WidgetModule.INSTANCE.provideWidgetPresenceHandler(clazzWidgetProvider));
  }
}
