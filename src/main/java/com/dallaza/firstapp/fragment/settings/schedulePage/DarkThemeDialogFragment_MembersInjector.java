/*
 * Fills the four injected fields of DarkThemeDialogFragment. injectMembers takes one value from
 * each provider, in the order discover bar utils, preferences, event utils, device. It hands each
 * value to the matching static setter, which assigns the field directly. The create overloads
 * build the injector from Dagger providers, or adapt javax.inject providers first, and the static
 * setters can also be called alone to set a single field.
 */
package com.dallaza.firstapp.fragment.settings.schedulePage;

import com.dallaza.firstapp.posseCommon.CommonDevice;
import com.dallaza.firstapp.posseCommon.DiscoverBarUtils;
import com.dallaza.firstapp.posseCommon.PossePreferences;
import com.dallaza.firstapp.posseCommon.events.EventUtils;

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
public final class DarkThemeDialogFragment_MembersInjector implements MembersInjector<DarkThemeDialogFragment> {
  // Providers are held instead of values, so each injectMembers call asks them again. Whether that
  // returns a fresh object depends on each binding's scope.
  private final Provider<DiscoverBarUtils> discoverBarUtilsProvider;

  private final Provider<PossePreferences> preferencesProvider;

  private final Provider<EventUtils> eventUtilsProvider;

  private final Provider<CommonDevice> deviceProvider;

  public DarkThemeDialogFragment_MembersInjector(Provider<DiscoverBarUtils> discoverBarUtilsProvider, Provider<PossePreferences> preferencesProvider, Provider<EventUtils> eventUtilsProvider, Provider<CommonDevice> deviceProvider) {
    this.discoverBarUtilsProvider = discoverBarUtilsProvider;
    this.preferencesProvider = preferencesProvider;
    this.eventUtilsProvider = eventUtilsProvider;
    this.deviceProvider = deviceProvider;
  }

  public static MembersInjector<DarkThemeDialogFragment> create(Provider<DiscoverBarUtils> discoverBarUtilsProvider, Provider<PossePreferences> preferencesProvider, Provider<EventUtils> eventUtilsProvider, Provider<CommonDevice> deviceProvider) {
    return new DarkThemeDialogFragment_MembersInjector(discoverBarUtilsProvider, preferencesProvider, eventUtilsProvider, deviceProvider);
  }

  public static MembersInjector<DarkThemeDialogFragment> create(javax.inject.Provider<DiscoverBarUtils> discoverBarUtilsProvider, javax.inject.Provider<PossePreferences> preferencesProvider, javax.inject.Provider<EventUtils> eventUtilsProvider, javax.inject.Provider<CommonDevice> deviceProvider) {
    // Each javax.inject provider is adapted with Providers.asDaggerProvider before reaching the
    // constructor, so both create overloads end in the same state.
    return new DarkThemeDialogFragment_MembersInjector(Providers.asDaggerProvider(discoverBarUtilsProvider), Providers.asDaggerProvider(preferencesProvider), Providers.asDaggerProvider(eventUtilsProvider), Providers.asDaggerProvider(deviceProvider));
  }

  @Override
  public void injectMembers(DarkThemeDialogFragment instance) {
    // Each field is assigned before the next provider is asked. If a provider throws, earlier
    // fields are already set and later ones are left untouched.
    injectDiscoverBarUtils(instance, discoverBarUtilsProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectEventUtils(instance, eventUtilsProvider.get());
    injectDevice(instance, deviceProvider.get());
  }

  @InjectedFieldSignature("com.dallaza.firstapp.fragment.settings.schedulePage.DarkThemeDialogFragment.discoverBarUtils")
  public static void injectDiscoverBarUtils(DarkThemeDialogFragment instance, DiscoverBarUtils discoverBarUtils) {
    // The direct assignment needs each of these fields on DarkThemeDialogFragment to be
    // non-private; the annotation above records which field it is.
    instance.discoverBarUtils = discoverBarUtils;
  }

  @InjectedFieldSignature("com.dallaza.firstapp.fragment.settings.schedulePage.DarkThemeDialogFragment.preferences")
  public static void injectPreferences(DarkThemeDialogFragment instance, PossePreferences preferences) {
    instance.preferences = preferences;
  }

  @InjectedFieldSignature("com.dallaza.firstapp.fragment.settings.schedulePage.DarkThemeDialogFragment.eventUtils")
  public static void injectEventUtils(DarkThemeDialogFragment instance, EventUtils eventUtils) {
    instance.eventUtils = eventUtils;
  }

  @InjectedFieldSignature("com.dallaza.firstapp.fragment.settings.schedulePage.DarkThemeDialogFragment.device")
  public static void injectDevice(DarkThemeDialogFragment instance, CommonDevice device) {
    // Last field set by injectMembers. A null argument is stored as given, since nothing here
    // checks it.
    instance.device = device;
  }
}
