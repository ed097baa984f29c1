/*
 * Exposes an AppDimensionsProviderImpl as the AppDimensionsProvider interface by passing the
 * resolved implementation through WidgetModule's appDimensionsProvider. Each get() resolves
 * implProvider afresh and returns the module's result. Whether callers share one implementation
 * therefore depends on implProvider, not on this class.
 */
package com.dallaza.firstapp.widgets.data.di;

import com.dallaza.firstapp.widgets.data.icons.AppDimensionsProvider;
import com.dallaza.firstapp.widgets.data.icons.AppDimensionsProviderImpl;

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
public final class WidgetModule_AppDimensionsProviderFactory implements Factory<AppDimensionsProvider> {
  private final Provider<AppDimensionsProviderImpl> implProvider;

  public WidgetModule_AppDimensionsProviderFactory(
      Provider<AppDimensionsProviderImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public AppDimensionsProvider get() {
    return appDimensionsProvider(implProvider.get());
  }

  public static WidgetModule_AppDimensionsProviderFactory create(
      javax.inject.Provider<AppDimensionsProviderImpl> implProvider) {
    // Adapts a javax.inject provider to Dagger's Provider; the overload below skips this step when
    // it is given a Dagger provider.
    return new WidgetModule_AppDimensionsProviderFactory(Providers.asDaggerProvider(implProvider));
  }

  public static WidgetModule_AppDimensionsProviderFactory create(
      Provider<AppDimensionsProviderImpl> implProvider) {
    return new WidgetModule_AppDimensionsProviderFactory(implProvider);
  }

  public static AppDimensionsProvider appDimensionsProvider(AppDimensionsProviderImpl impl) {
    // Rejects a null from the module with a NullPointerException, so callers never see null.
    return Preconditions.checkNotNullFromProvides(WidgetModule.INSTANCE.appDimensionsProvider(impl));
  }
}
