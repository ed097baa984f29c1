/*
 * Obtains the platform AppWidgetManager through WidgetModule's provideAppWidgetManager, using the
 * Application from contextProvider. The context is resolved only when get() runs, and the module
 * is asked again on every call because this class keeps nothing between calls.
 */
package com.dallaza.firstapp.widgets.data.di;

import android.app.Application;
import android.appwidget.AppWidgetManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class WidgetModule_ProvideAppWidgetManagerFactory implements Factory<AppWidgetManager> {
  private final Provider<Application> contextProvider;

  public WidgetModule_ProvideAppWidgetManagerFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppWidgetManager get() {
    return provideAppWidgetManager(contextProvider.get());
  }

  public static WidgetModule_ProvideAppWidgetManagerFactory create(
      javax.inject.Provider<Application> contextProvider) {
    // Adapts a javax.inject provider to Dagger's Provider; the next overload stores a Dagger
    // provider directly.
    return new WidgetModule_ProvideAppWidgetManagerFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static WidgetModule_ProvideAppWidgetManagerFactory create(
      Provider<Application> contextProvider) {
    return new WidgetModule_ProvideAppWidgetManagerFactory(contextProvider);
  }

  public static AppWidgetManager provideAppWidgetManager(Application context) {
    // Throws NullPointerException if the module returns null, so callers get either a manager or
    // an exception, never null.
    return Preconditions.checkNotNullFromProvides(WidgetModule.INSTANCE.provideAppWidgetManager(context));
  }
}
