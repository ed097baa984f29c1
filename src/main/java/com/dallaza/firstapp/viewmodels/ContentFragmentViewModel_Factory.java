/*
 * Builds ContentFragmentViewModel objects from a single ConnectivityObserver provider that is read
 * once per get() call. The create overloads accept either javax.inject or Dagger providers, and
 * get() goes through newInstance, the direct constructor path.
 */
package com.dallaza.firstapp.viewmodels;

import com.dallaza.firstapp.utils.ConnectivityObserver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentFragmentViewModel_Factory implements Factory<ContentFragmentViewModel> {
  private final Provider<ConnectivityObserver> connectivityObserverProvider;

  public ContentFragmentViewModel_Factory(Provider<ConnectivityObserver> connectivityObserverProvider) {
    this.connectivityObserverProvider = connectivityObserverProvider;
  }

  @Override
  public ContentFragmentViewModel get() {
    // A new view model is built on every call, around whatever observer the provider returns at
    // that moment.
    return newInstance(connectivityObserverProvider.get());
  }

  public static ContentFragmentViewModel_Factory create(
      javax.inject.Provider<ConnectivityObserver> connectivityObserverProvider) {
    // The javax provider is adapted to Dagger's Provider type, so one constructor serves both
    // overloads.
    return new ContentFragmentViewModel_Factory(Providers.asDaggerProvider(connectivityObserverProvider));
  }

  public static ContentFragmentViewModel_Factory create(
      Provider<ConnectivityObserver> connectivityObserverProvider) {
    return new ContentFragmentViewModel_Factory(connectivityObserverProvider);
  }

  public static ContentFragmentViewModel newInstance(ConnectivityObserver connectivityObserver) {
    return new ContentFragmentViewModel(connectivityObserver);
  }
}
