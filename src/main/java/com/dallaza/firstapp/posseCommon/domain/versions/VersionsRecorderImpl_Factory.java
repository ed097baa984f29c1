/*
 * Creates VersionsRecorderImpl objects for Dagger from three providers: an Integer version code, a
 * String version name and SharedPreferences. Each get() reads all three in constructor order and
 * builds a new recorder, and nothing is cached between calls. The two create overloads differ only
 * in whether the incoming providers are javax.inject ones, which are wrapped with
 * Providers.asDaggerProvider before being stored.
 */
package com.dallaza.firstapp.posseCommon.domain.versions;

import android.content.SharedPreferences;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VersionsRecorderImpl_Factory implements Factory<VersionsRecorderImpl> {
  /**
   * Held as a boxed Integer because Provider needs an object type; newInstance also takes it as an
   * Integer and passes it on unchanged.
   */
  private final Provider<Integer> versionCodeProvider;

  private final Provider<String> versionNameProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public VersionsRecorderImpl_Factory(Provider<Integer> versionCodeProvider, Provider<String> versionNameProvider, Provider<SharedPreferences> preferencesProvider) {
    this.versionCodeProvider = versionCodeProvider;
    this.versionNameProvider = versionNameProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public VersionsRecorderImpl get() {
    // Arguments are fetched left to right: version code first, then version name, then
    // preferences.
    return newInstance(versionCodeProvider.get(), versionNameProvider.get(), preferencesProvider.get());
  }

  public static VersionsRecorderImpl_Factory create(
      javax.inject.Provider<Integer> versionCodeProvider, javax.inject.Provider<String> versionNameProvider, javax.inject.Provider<SharedPreferences> preferencesProvider) {
    return new VersionsRecorderImpl_Factory(Providers.asDaggerProvider(versionCodeProvider), Providers.asDaggerProvider(versionNameProvider), Providers.asDaggerProvider(preferencesProvider));
  }

  public static VersionsRecorderImpl_Factory create(
      Provider<Integer> versionCodeProvider, Provider<String> versionNameProvider, Provider<SharedPreferences> preferencesProvider) {
    return new VersionsRecorderImpl_Factory(versionCodeProvider, versionNameProvider, preferencesProvider);
  }

  public static VersionsRecorderImpl newInstance(Integer versionCode, String versionName, SharedPreferences preferences) {
    return new VersionsRecorderImpl(versionCode, versionName, preferences);
  }
}
