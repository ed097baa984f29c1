/*
 * Builds TosImpl objects for Dagger from five providers: context, launch-source data, preferences,
 * config holder and URL template helper. get pulls one value from each provider and hands them to
 * newInstance, which calls the TosImpl constructor in that fixed argument order. No instance is
 * cached here, so each get call produces a new TosImpl; any sharing comes from the component that
 * holds this factory.
 */
package com.dallaza.firstapp;

import android.content.Context;
import com.dallaza.firstapp.posseCommon.LaunchSourceDataProvider;
import com.dallaza.firstapp.posseCommon.PosseConfigHolder;
import com.dallaza.firstapp.posseCommon.PossePreferences;
import com.dallaza.firstapp.posseCommon.UrlTemplateUtils;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TosImpl_Factory implements Factory<TosImpl> {
  /**
   * Each provider field is stored at construction and read only in get, so dependencies are
   * resolved on each get call rather than when the factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LaunchSourceDataProvider> launchSourceDataProviderProvider;

  private final Provider<PossePreferences> preferencesProvider;

  private final Provider<PosseConfigHolder> posseConfigHolderProvider;

  private final Provider<UrlTemplateUtils> urlTemplateUtilsProvider;

  public TosImpl_Factory(Provider<Context> contextProvider, Provider<LaunchSourceDataProvider> launchSourceDataProviderProvider, Provider<PossePreferences> preferencesProvider, Provider<PosseConfigHolder> posseConfigHolderProvider, Provider<UrlTemplateUtils> urlTemplateUtilsProvider) {
    this.contextProvider = contextProvider;
    this.launchSourceDataProviderProvider = launchSourceDataProviderProvider;
    this.preferencesProvider = preferencesProvider;
    this.posseConfigHolderProvider = posseConfigHolderProvider;
    this.urlTemplateUtilsProvider = urlTemplateUtilsProvider;
  }

  @Override
  public TosImpl get() {
    // Providers are called left to right in Java argument order, so the context is fetched first
    // and the URL template helper last; if any of them throws, no TosImpl is created.
    return newInstance(contextProvider.get(), launchSourceDataProviderProvider.get(), preferencesProvider.get(), posseConfigHolderProvider.get(), urlTemplateUtilsProvider.get());
  }

  /**
   * javax.inject overload: each of the five providers is wrapped with Providers.asDaggerProvider
   * so the single constructor can accept them.
   */
  public static TosImpl_Factory create(
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<LaunchSourceDataProvider> launchSourceDataProviderProvider, javax.inject.Provider<PossePreferences> preferencesProvider, javax.inject.Provider<PosseConfigHolder> posseConfigHolderProvider, javax.inject.Provider<UrlTemplateUtils> urlTemplateUtilsProvider) {
    return new TosImpl_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(launchSourceDataProviderProvider), Providers.asDaggerProvider(preferencesProvider), Providers.asDaggerProvider(posseConfigHolderProvider), Providers.asDaggerProvider(urlTemplateUtilsProvider));
  }

  public static TosImpl_Factory create(
      Provider<Context> contextProvider, Provider<LaunchSourceDataProvider> launchSourceDataProviderProvider, Provider<PossePreferences> preferencesProvider, Provider<PosseConfigHolder> posseConfigHolderProvider, Provider<UrlTemplateUtils> urlTemplateUtilsProvider) {
    return new TosImpl_Factory(contextProvider, launchSourceDataProviderProvider, preferencesProvider, posseConfigHolderProvider, urlTemplateUtilsProvider);
  }

  /**
   * Static entry that skips the providers, letting callers that already hold all five objects
   * build a TosImpl directly; the parameter order must match the TosImpl constructor.
   */
  public static TosImpl newInstance(Context context, LaunchSourceDataProvider launchSourceDataProvider, PossePreferences preferences, PosseConfigHolder posseConfigHolder, UrlTemplateUtils urlTemplateUtils) {
    return new TosImpl(context, launchSourceDataProvider, preferences, posseConfigHolder, urlTemplateUtils);
  }
}
