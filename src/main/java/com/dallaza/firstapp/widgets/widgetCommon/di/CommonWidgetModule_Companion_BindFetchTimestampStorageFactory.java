/*
 * Supplies a FetchTimeStorage to Dagger. Each get() reads SharedPreferences from its provider and
 * passes them to the module companion's bindFetchTimestampStorage. get() keeps no instance, so
 * every call asks the provider again and builds a fresh result; the singleton scope recorded in
 * the metadata is applied by the component holding the factory.
 */
package com.dallaza.firstapp.widgets.widgetCommon.di;

import android.content.SharedPreferences;
import com.dallaza.firstapp.widgets.widgetCommon.domain.storage.FetchTimeStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CommonWidgetModule_Companion_BindFetchTimestampStorageFactory implements Factory<FetchTimeStorage> {
  /**
   * Read on each get() call, not at construction, so the preferences are resolved only when
   * storage is requested.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  public CommonWidgetModule_Companion_BindFetchTimestampStorageFactory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FetchTimeStorage get() {
    return bindFetchTimestampStorage(preferencesProvider.get());
  }

  /**
   * Overload for javax.inject providers; Providers.asDaggerProvider adapts the argument so both
   * create forms reach the same constructor.
   */
  public static CommonWidgetModule_Companion_BindFetchTimestampStorageFactory create(javax.inject.Provider<SharedPreferences> preferencesProvider) {
    return new CommonWidgetModule_Companion_BindFetchTimestampStorageFactory(Providers.asDaggerProvider(preferencesProvider));
  }

  public static CommonWidgetModule_Companion_BindFetchTimestampStorageFactory create(Provider<SharedPreferences> preferencesProvider) {
    return new CommonWidgetModule_Companion_BindFetchTimestampStorageFactory(preferencesProvider);
  }

  /**
   * Static entry a component may call directly; checkNotNullFromProvides throws a
   * NullPointerException if the module method returns null, so null never reaches an injection
   * site.
   */
  public static FetchTimeStorage bindFetchTimestampStorage(SharedPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(CommonWidgetModule.Companion.bindFetchTimestampStorage(preferences));
  }
}
