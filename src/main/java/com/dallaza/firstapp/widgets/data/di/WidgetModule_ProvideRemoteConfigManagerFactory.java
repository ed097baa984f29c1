/*
 * Provides RemoteConfigManager by routing a RemoteConfigManagerImpl through
 * WidgetModule.provideRemoteConfigManager. Each get() pulls the implementation from
 * providedProvider and passes it to the static provideRemoteConfigManager, which calls
 * WidgetModule.INSTANCE and turns a null result into an exception. No manager is stored, so
 * repeated get() calls repeat the lookup.
 */
package com.dallaza.firstapp.widgets.data.di;

import com.dallaza.firstapp.widgets.data.RemoteConfigManagerImpl;
import com.dallaza.firstapp.widgets.domain.RemoteConfigManager;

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
public final class WidgetModule_ProvideRemoteConfigManagerFactory implements Factory<RemoteConfigManager> {
  // Source of the implementation, called on every get() rather than once.
  private final Provider<RemoteConfigManagerImpl> providedProvider;

  public WidgetModule_ProvideRemoteConfigManagerFactory(
      Provider<RemoteConfigManagerImpl> providedProvider) {
    this.providedProvider = providedProvider;
  }

  @Override
  public RemoteConfigManager get() {
    return provideRemoteConfigManager(providedProvider.get());
  }

  // The javax.inject provider is wrapped with Providers.asDaggerProvider so it fits the
  // constructor's Dagger Provider parameter.
  public static WidgetModule_ProvideRemoteConfigManagerFactory create(
      javax.inject.Provider<RemoteConfigManagerImpl> providedProvider) {
    return new WidgetModule_ProvideRemoteConfigManagerFactory(Providers.asDaggerProvider(providedProvider));
  }

  public static WidgetModule_ProvideRemoteConfigManagerFactory create(
      Provider<RemoteConfigManagerImpl> providedProvider) {
    return new WidgetModule_ProvideRemoteConfigManagerFactory(providedProvider);
  }

  public static RemoteConfigManager provideRemoteConfigManager(RemoteConfigManagerImpl provided) {
    // checkNotNullFromProvides throws NullPointerException if WidgetModule returns null.
    return Preconditions.checkNotNullFromProvides(WidgetModule.INSTANCE.provideRemoteConfigManager(provided));
  }
}
