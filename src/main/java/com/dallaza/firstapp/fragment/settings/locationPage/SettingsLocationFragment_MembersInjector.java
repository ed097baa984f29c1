/*
 * Sets the location field of SettingsLocationFragment. injectMembers takes a CommonLocation from
 * the held provider and passes it to the static setter, which assigns the field directly. The
 * second create overload adapts a javax.inject provider first.
 */
package com.dallaza.firstapp.fragment.settings.locationPage;

import com.dallaza.firstapp.posseCommon.CommonLocation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingsLocationFragment_MembersInjector implements MembersInjector<SettingsLocationFragment> {
  // A provider is held rather than a value, so each injectMembers call asks it again. Whether that
  // gives a new object depends on the binding's scope.
  private final Provider<CommonLocation> locationProvider;

  public SettingsLocationFragment_MembersInjector(Provider<CommonLocation> locationProvider) {
    this.locationProvider = locationProvider;
  }

  public static MembersInjector<SettingsLocationFragment> create(Provider<CommonLocation> locationProvider) {
    return new SettingsLocationFragment_MembersInjector(locationProvider);
  }

  public static MembersInjector<SettingsLocationFragment> create(javax.inject.Provider<CommonLocation> locationProvider) {
    return new SettingsLocationFragment_MembersInjector(Providers.asDaggerProvider(locationProvider));
  }

  @Override
  public void injectMembers(SettingsLocationFragment instance) {
    injectLocation(instance, locationProvider.get());
  }

  @InjectedFieldSignature("com.dallaza.firstapp.fragment.settings.locationPage.SettingsLocationFragment.location")
  public static void injectLocation(SettingsLocationFragment instance, CommonLocation location) {
    // The direct assignment needs SettingsLocationFragment.location to be non-private; the
    // annotation above records the field's name.
    instance.location = location;
  }
}
