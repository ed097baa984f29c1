/*
 * Builds NativeContentActivityViewModel instances from four providers, one for each constructor
 * argument. Each get() asks every provider for its value and passes the results, in constructor
 * order, to newInstance. The two create overloads differ only in the provider type they accept:
 * the javax.inject one wraps each argument with Providers.asDaggerProvider first. The
 * QualifierMetadata marks the Context dependency as the Hilt application context.
 */
package com.dallaza.firstapp.native_content;

import android.content.Context;

import com.dallaza.firstapp.native_content.bottom_bar.data.NavigationBarDataProvider;
import com.dallaza.firstapp.posseCommon.NetworkConnectivityManager;
import com.dallaza.firstapp.utils.BarConfigProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NativeContentActivityViewModel_Factory implements Factory<NativeContentActivityViewModel> {
  // Supplies the application-qualified Context. The three fields below likewise hold one provider
  // per constructor argument and are set only in the constructor.
  private final Provider<Context> applicationContextProvider;

  private final Provider<NavigationBarDataProvider> navigationBarDataProvider;

  private final Provider<BarConfigProvider> barConfigProvider;

  private final Provider<NetworkConnectivityManager> networkConnectivityManagerProvider;

  public NativeContentActivityViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<NavigationBarDataProvider> navigationBarDataProvider,
      Provider<BarConfigProvider> barConfigProvider,
      Provider<NetworkConnectivityManager> networkConnectivityManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.navigationBarDataProvider = navigationBarDataProvider;
    this.barConfigProvider = barConfigProvider;
    this.networkConnectivityManagerProvider = networkConnectivityManagerProvider;
  }

  @Override
  public NativeContentActivityViewModel get() {
    // Providers are queried in constructor-parameter order. Java evaluates arguments left to
    // right, so a provider that throws stops construction before any later provider is touched.
    return newInstance(applicationContextProvider.get(), navigationBarDataProvider.get(), barConfigProvider.get(), networkConnectivityManagerProvider.get());
  }

  public static NativeContentActivityViewModel_Factory create(
      javax.inject.Provider<Context> applicationContextProvider,
      javax.inject.Provider<NavigationBarDataProvider> navigationBarDataProvider,
      javax.inject.Provider<BarConfigProvider> barConfigProvider,
      javax.inject.Provider<NetworkConnectivityManager> networkConnectivityManagerProvider) {
    // Adapts each javax.inject provider separately to Dagger's Provider type, so both overloads
    // end up building the same kind of factory.
    return new NativeContentActivityViewModel_Factory(Providers.asDaggerProvider(applicationContextProvider), Providers.asDaggerProvider(navigationBarDataProvider), Providers.asDaggerProvider(barConfigProvider), Providers.asDaggerProvider(networkConnectivityManagerProvider));
  }

  public static NativeContentActivityViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<NavigationBarDataProvider> navigationBarDataProvider,
      Provider<BarConfigProvider> barConfigProvider,
      Provider<NetworkConnectivityManager> networkConnectivityManagerProvider) {
    return new NativeContentActivityViewModel_Factory(applicationContextProvider, navigationBarDataProvider, barConfigProvider, networkConnectivityManagerProvider);
  }

  // Calls the view model constructor directly, without providers, for callers that already hold
  // the four dependencies.
  public static NativeContentActivityViewModel newInstance(Context applicationContext,
      NavigationBarDataProvider navigationBarDataProvider, BarConfigProvider barConfigProvider,
      NetworkConnectivityManager networkConnectivityManager) {
    return new NativeContentActivityViewModel(applicationContext, navigationBarDataProvider, barConfigProvider, networkConnectivityManager);
  }
}
