/*
 * Builds CacheDataImpl objects from three dependencies: a Context, an EventUtils and a
 * SharedPreferences. The constructor stores one provider for each. Each get call resolves all
 * three and passes them to newInstance, the single place in this factory that calls the
 * CacheDataImpl constructor. The two create overloads differ only in whether they accept
 * javax.inject providers, which are wrapped before they are stored.
 */
package com.dallaza.firstapp.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.dallaza.firstapp.posseCommon.events.EventUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
        "KotlinInternalInJava"
})
public final class CacheDataImpl_Factory implements Factory<CacheDataImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<EventUtils> eventUtilsProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public CacheDataImpl_Factory(Provider<Context> contextProvider,
      Provider<EventUtils> eventUtilsProvider, Provider<SharedPreferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.eventUtilsProvider = eventUtilsProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CacheDataImpl get() {
    // Resolves the three providers in constructor-argument order on every call and returns a new
    // CacheDataImpl. Any reuse of the Context, EventUtils or SharedPreferences objects comes from
    // those providers, not from this factory.
    return newInstance(contextProvider.get(), eventUtilsProvider.get(), preferencesProvider.get());
  }

  public static CacheDataImpl_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<EventUtils> eventUtilsProvider,
      javax.inject.Provider<SharedPreferences> preferencesProvider) {
    return new CacheDataImpl_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(eventUtilsProvider), Providers.asDaggerProvider(preferencesProvider));
  }

  public static CacheDataImpl_Factory create(Provider<Context> contextProvider,
      Provider<EventUtils> eventUtilsProvider, Provider<SharedPreferences> preferencesProvider) {
    return new CacheDataImpl_Factory(contextProvider, eventUtilsProvider, preferencesProvider);
  }

  // Takes values that are already resolved, so a CacheDataImpl can be built without any provider.
  // The argument order must match the CacheDataImpl constructor.
  public static CacheDataImpl newInstance(Context context, EventUtils eventUtils,
      SharedPreferences preferences) {
    return new CacheDataImpl(context, eventUtils, preferences);
  }
}
