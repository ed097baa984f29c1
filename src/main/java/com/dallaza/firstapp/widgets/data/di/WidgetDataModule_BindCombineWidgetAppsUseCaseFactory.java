/*
 * Supplies CombineWidgetAppsUseCase for Dagger: get() pulls an InstalledAppsManager from its
 * single provider and passes it to WidgetDataModule.INSTANCE.bindCombineWidgetAppsUseCase.
 * checkNotNullFromProvides turns a null result into an immediate NullPointerException. The two
 * create overloads differ only in accepting a javax.inject or a Dagger provider.
 */
package com.dallaza.firstapp.widgets.data.di;

import com.dallaza.firstapp.widgets.data.InstalledAppsManager;
import com.dallaza.firstapp.widgets.utils.CombineWidgetAppsUseCase;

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
    "rawtypes"
})
public final class WidgetDataModule_BindCombineWidgetAppsUseCaseFactory implements Factory<CombineWidgetAppsUseCase> {
  private final Provider<InstalledAppsManager> appsManagerProvider;

  public WidgetDataModule_BindCombineWidgetAppsUseCaseFactory(
      Provider<InstalledAppsManager> appsManagerProvider) {
    this.appsManagerProvider = appsManagerProvider;
  }

  // The manager is requested on every call, so the provider's own scope decides whether several
  // use cases share one manager.
  @Override
  public CombineWidgetAppsUseCase get() {
    return bindCombineWidgetAppsUseCase(appsManagerProvider.get());
  }

  public static WidgetDataModule_BindCombineWidgetAppsUseCaseFactory create(
      javax.inject.Provider<InstalledAppsManager> appsManagerProvider) {
    return new WidgetDataModule_BindCombineWidgetAppsUseCaseFactory(Providers.asDaggerProvider(appsManagerProvider));
  }

  public static WidgetDataModule_BindCombineWidgetAppsUseCaseFactory create(
      Provider<InstalledAppsManager> appsManagerProvider) {
    return new WidgetDataModule_BindCombineWidgetAppsUseCaseFactory(appsManagerProvider);
  }

  // Static route for callers already holding a manager; the module method's result is returned
  // only if it is non-null.
  public static CombineWidgetAppsUseCase bindCombineWidgetAppsUseCase(
      InstalledAppsManager appsManager) {
    return Preconditions.checkNotNullFromProvides(WidgetDataModule.INSTANCE.bindCombineWidgetAppsUseCase(appsManager));
  }
}
