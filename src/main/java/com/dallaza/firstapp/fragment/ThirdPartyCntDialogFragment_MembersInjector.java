/*
 * Fills the four injected fields of a ThirdPartyCntDialogFragment from providers fixed at
 * construction. Either create overload builds the injector; the javax.inject overload first wraps
 * each provider with Providers.asDaggerProvider. injectMembers asks each provider for a value and
 * hands it to a static setter that writes the fragment's field directly. Because the field is
 * written directly, that field must be reachable from this package.
 */
package com.dallaza.firstapp.fragment;

import com.dallaza.firstapp.di.ViewedPreferences;
import com.dallaza.firstapp.posseCommon.CommonDevice;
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
    "rawtypes"
})
public final class ThirdPartyCntDialogFragment_MembersInjector implements MembersInjector<ThirdPartyCntDialogFragment> {
  // One provider per injected field. None is called until injectMembers runs.
  private final Provider<EventUtils> eventUtilsProvider;

  // Feeds the viewedPreferences field. The @ViewedPreferences qualifier on injectViewedPreferences
  // marks which PossePreferences binding this is.
  private final Provider<PossePreferences> viewedPreferencesProvider;

  private final Provider<CommonDevice> deviceProvider;

  private final Provider<PosseConfigHolder> configHolderProvider;

  public ThirdPartyCntDialogFragment_MembersInjector(Provider<EventUtils> eventUtilsProvider,
      Provider<PossePreferences> viewedPreferencesProvider, Provider<CommonDevice> deviceProvider,
      Provider<PosseConfigHolder> configHolderProvider) {
    this.eventUtilsProvider = eventUtilsProvider;
    this.viewedPreferencesProvider = viewedPreferencesProvider;
    this.deviceProvider = deviceProvider;
    this.configHolderProvider = configHolderProvider;
  }

  // Equivalent to the constructor, but returned as the MembersInjector interface. The four
  // parameters all have distinct types, so swapped arguments fail to compile.
  public static MembersInjector<ThirdPartyCntDialogFragment> create(
      Provider<EventUtils> eventUtilsProvider,
      Provider<PossePreferences> viewedPreferencesProvider, Provider<CommonDevice> deviceProvider,
      Provider<PosseConfigHolder> configHolderProvider) {
    return new ThirdPartyCntDialogFragment_MembersInjector(eventUtilsProvider, viewedPreferencesProvider, deviceProvider, configHolderProvider);
  }

  // Wraps each javax.inject provider with Providers.asDaggerProvider, so both factory paths store
  // the same Dagger Provider type.
  public static MembersInjector<ThirdPartyCntDialogFragment> create(
      javax.inject.Provider<EventUtils> eventUtilsProvider,
      javax.inject.Provider<PossePreferences> viewedPreferencesProvider,
      javax.inject.Provider<CommonDevice> deviceProvider,
      javax.inject.Provider<PosseConfigHolder> configHolderProvider) {
    return new ThirdPartyCntDialogFragment_MembersInjector(Providers.asDaggerProvider(eventUtilsProvider), Providers.asDaggerProvider(viewedPreferencesProvider), Providers.asDaggerProvider(deviceProvider), Providers.asDaggerProvider(configHolderProvider));
  }

  @Override
  public void injectMembers(ThirdPartyCntDialogFragment instance) {
    // Fields are set in the order eventUtils, viewedPreferences, device, configHolder, and each
    // get() runs just before its assignment. If the device provider throws, the first two fields
    // are already set and the last two keep their previous values.
    injectEventUtils(instance, eventUtilsProvider.get());
    injectViewedPreferences(instance, viewedPreferencesProvider.get());
    injectDevice(instance, deviceProvider.get());
    injectConfigHolder(instance, configHolderProvider.get());
  }

  // Static, so one field can be set without the others. The value is stored exactly as passed,
  // null included.
  @InjectedFieldSignature("com.dallaza.firstapp.fragment.ThirdPartyCntDialogFragment.eventUtils")
  public static void injectEventUtils(ThirdPartyCntDialogFragment instance,
      EventUtils eventUtils) {
    instance.eventUtils = eventUtils;
  }

  @InjectedFieldSignature("com.dallaza.firstapp.fragment.ThirdPartyCntDialogFragment.viewedPreferences")
  @ViewedPreferences
  public static void injectViewedPreferences(ThirdPartyCntDialogFragment instance,
      PossePreferences viewedPreferences) {
    instance.viewedPreferences = viewedPreferences;
  }

  @InjectedFieldSignature("com.dallaza.firstapp.fragment.ThirdPartyCntDialogFragment.device")
  public static void injectDevice(ThirdPartyCntDialogFragment instance, CommonDevice device) {
    instance.device = device;
  }

  @InjectedFieldSignature("com.dallaza.firstapp.fragment.ThirdPartyCntDialogFragment.configHolder")
  public static void injectConfigHolder(ThirdPartyCntDialogFragment instance,
      PosseConfigHolder configHolder) {
    instance.configHolder = configHolder;
  }
}
