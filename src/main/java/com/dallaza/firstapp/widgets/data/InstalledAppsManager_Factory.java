/*
 * Builds InstalledAppsManager objects from three dependencies: a Context, a Gson and a
 * PosseConfigHolder. Each is held as a provider until get is called. get resolves the three in
 * constructor order and delegates to newInstance. The two create overloads differ only in whether
 * the providers must first be adapted from javax.inject form.
 */
package com.dallaza.firstapp.widgets.data;

import android.content.Context;

import com.google.gson.Gson;
import com.dallaza.firstapp.posseCommon.PosseConfigHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstalledAppsManager_Factory implements Factory<InstalledAppsManager> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PosseConfigHolder> posseConfigHolderProvider;

  /**
   * The parameter order here, in get and in newInstance must stay aligned with the
   * InstalledAppsManager constructor, because newInstance passes the values by position.
   */
  public InstalledAppsManager_Factory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<PosseConfigHolder> posseConfigHolderProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.posseConfigHolderProvider = posseConfigHolderProvider;
  }

  @Override
  public InstalledAppsManager get() {
    // Java evaluates the arguments left to right, so the Context provider is queried first. If any
    // provider throws, no manager is constructed, and each successful call returns a new manager.
    return newInstance(contextProvider.get(), gsonProvider.get(), posseConfigHolderProvider.get());
  }

  public static InstalledAppsManager_Factory create(
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<PosseConfigHolder> posseConfigHolderProvider) {
    return new InstalledAppsManager_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(gsonProvider), Providers.asDaggerProvider(posseConfigHolderProvider));
  }

  public static InstalledAppsManager_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<PosseConfigHolder> posseConfigHolderProvider) {
    return new InstalledAppsManager_Factory(contextProvider, gsonProvider, posseConfigHolderProvider);
  }

  public static InstalledAppsManager newInstance(Context context, Gson gson,
      PosseConfigHolder posseConfigHolder) {
    return new InstalledAppsManager(context, gson, posseConfigHolder);
  }
}
