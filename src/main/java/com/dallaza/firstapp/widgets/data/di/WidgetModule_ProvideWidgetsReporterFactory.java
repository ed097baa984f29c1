/*
 * Provides WidgetsReporter by handing the WidgetsReporterImpl from providedProvider to
 * WidgetModule.provideWidgetsReporter. On each get(), the static provideWidgetsReporter receives
 * the freshly resolved implementation, calls WidgetModule.INSTANCE, and refuses a null result. The
 * factory stores only the upstream provider, so reporter lifetime follows the implementation's own
 * binding.
 */
package com.dallaza.firstapp.widgets.data.di;

import com.dallaza.firstapp.widgets.data.data.analytics.widgets_reporting.WidgetsReporter;
import com.dallaza.firstapp.widgets.data.data.analytics.widgets_reporting.WidgetsReporterImpl;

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
public final class WidgetModule_ProvideWidgetsReporterFactory implements Factory<WidgetsReporter> {
  // Resolved on every get(); the factory never holds a reporter between calls.
  private final Provider<WidgetsReporterImpl> providedProvider;

  public WidgetModule_ProvideWidgetsReporterFactory(
      Provider<WidgetsReporterImpl> providedProvider) {
    this.providedProvider = providedProvider;
  }

  @Override
  public WidgetsReporter get() {
    return provideWidgetsReporter(providedProvider.get());
  }

  // Wraps the javax.inject provider with Providers.asDaggerProvider to match the field type.
  public static WidgetModule_ProvideWidgetsReporterFactory create(
      javax.inject.Provider<WidgetsReporterImpl> providedProvider) {
    return new WidgetModule_ProvideWidgetsReporterFactory(Providers.asDaggerProvider(providedProvider));
  }

  public static WidgetModule_ProvideWidgetsReporterFactory create(
      Provider<WidgetsReporterImpl> providedProvider) {
    return new WidgetModule_ProvideWidgetsReporterFactory(providedProvider);
  }

  public static WidgetsReporter provideWidgetsReporter(WidgetsReporterImpl provided) {
    // A null reporter from the module triggers NullPointerException via checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(WidgetModule.INSTANCE.provideWidgetsReporter(provided));
  }
}
