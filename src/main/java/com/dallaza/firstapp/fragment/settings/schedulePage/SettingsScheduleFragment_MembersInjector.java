/*
 * Fills the four injected fields of SettingsScheduleFragment. injectMembers takes one value from
 * each provider, in the order event utils, dark theme preferences, config holder, discover bar
 * utils. It passes each value to the matching static setter, which writes the field directly. The
 * create overloads take Dagger providers, or javax.inject providers adapted with
 * Providers.asDaggerProvider, and end in the same injector. The static setters also work alone,
 * for example to set a single field in a test.
 */
package com.dallaza.firstapp.fragment.settings.schedulePage;

import com.dallaza.firstapp.posseCommon.DiscoverBarUtils;
import com.dallaza.firstapp.posseCommon.PosseConfigHolder;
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
public final class SettingsScheduleFragment_MembersInjector implements MembersInjector<SettingsScheduleFragment> {
  // Providers are kept instead of values, so every injectMembers call asks them again. Whether a
  // new object comes back depends on each binding's scope.
  private final Provider<EventUtils> eventUtilsProvider;

  // Supplies a PossePreferences for the field named darkThemePreferences. The setter is chosen by
  // field name, not by type.
  private final Provider<PossePreferences> darkThemePreferencesProvider;

  private final Provider<PosseConfigHolder> posseConfigHolderProvider;

  private final Provider<DiscoverBarUtils> discoverBarUtilsProvider;

  public SettingsScheduleFragment_MembersInjector(Provider<EventUtils> eventUtilsProvider, Provider<PossePreferences> darkThemePreferencesProvider, Provider<PosseConfigHolder> posseConfigHolderProvider, Provider<DiscoverBarUtils> discoverBarUtilsProvider) {
    this.eventUtilsProvider = eventUtilsProvider;
    this.darkThemePreferencesProvider = darkThemePreferencesProvider;
    this.posseConfigHolderProvider = posseConfigHolderProvider;
    this.discoverBarUtilsProvider = discoverBarUtilsProvider;
  }

  public static MembersInjector<SettingsScheduleFragment> create(Provider<EventUtils> eventUtilsProvider, Provider<PossePreferences> darkThemePreferencesProvider, Provider<PosseConfigHolder> posseConfigHolderProvider, Provider<DiscoverBarUtils> discoverBarUtilsProvider) {
    return new SettingsScheduleFragment_MembersInjector(eventUtilsProvider, darkThemePreferencesProvider, posseConfigHolderProvider, discoverBarUtilsProvider);
  }

  public static MembersInjector<SettingsScheduleFragment> create(javax.inject.Provider<EventUtils> eventUtilsProvider, javax.inject.Provider<PossePreferences> darkThemePreferencesProvider, javax.inject.Provider<PosseConfigHolder> posseConfigHolderProvider, javax.inject.Provider<DiscoverBarUtils> discoverBarUtilsProvider) {
    return new SettingsScheduleFragment_MembersInjector(Providers.asDaggerProvider(eventUtilsProvider), Providers.asDaggerProvider(darkThemePreferencesProvider), Providers.asDaggerProvider(posseConfigHolderProvider), Providers.asDaggerProvider(discoverBarUtilsProvider));
  }

  @Override
  public void injectMembers(SettingsScheduleFragment instance) {
    // Each field is written before the next provider is asked. If a provider throws, earlier
    // fields stay set and later ones stay unset.
    injectEventUtils(instance, eventUtilsProvider.get());
    injectDarkThemePreferences(instance, darkThemePreferencesProvider.get());
    injectPosseConfigHolder(instance, posseConfigHolderProvider.get());
    injectDiscoverBarUtils(instance, discoverBarUtilsProvider.get());
  }

  @InjectedFieldSignature("com.dallaza.firstapp.fragment.settings.schedulePage.SettingsScheduleFragment.eventUtils")
  public static void injectEventUtils(SettingsScheduleFragment instance, EventUtils eventUtils) {
    // The direct assignment needs each of these fields on SettingsScheduleFragment to be
    // non-private; the annotation above names the target field.
    instance.eventUtils = eventUtils;
  }

  @InjectedFieldSignature("com.dallaza.firstapp.fragment.settings.schedulePage.SettingsScheduleFragment.darkThemePreferences")
  public static void injectDarkThemePreferences(SettingsScheduleFragment instance, PossePreferences darkThemePreferences) {
    instance.darkThemePreferences = darkThemePreferences;
  }

  @InjectedFieldSignature("com.dallaza.firstapp.fragment.settings.schedulePage.SettingsScheduleFragment.posseConfigHolder")
  public static void injectPosseConfigHolder(SettingsScheduleFragment instance, PosseConfigHolder posseConfigHolder) {
    instance.posseConfigHolder = posseConfigHolder;
  }

  @InjectedFieldSignature("com.dallaza.firstapp.fragment.settings.schedulePage.SettingsScheduleFragment.discoverBarUtils")
  public static void injectDiscoverBarUtils(SettingsScheduleFragment instance, DiscoverBarUtils discoverBarUtils) {
    // Final assignment of injectMembers. A null value is stored as given, since nothing here
    // checks it.
    instance.discoverBarUtils = discoverBarUtils;
  }
}
