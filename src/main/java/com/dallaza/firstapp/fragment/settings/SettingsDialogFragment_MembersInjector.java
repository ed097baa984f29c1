/*
 * Fills seven fields of SettingsDialogFragment: location, device, config holder, email utilities,
 * terms of service, viewedPreferences and event utilities. Each field has its own provider.
 * injectMembers reads each provider once per call and hands the result to a static setter that
 * assigns the field directly.
 */
package com.dallaza.firstapp.fragment.settings;

import com.dallaza.firstapp.posseCommon.CommonDevice;
import com.dallaza.firstapp.posseCommon.CommonLocation;
import com.dallaza.firstapp.posseCommon.EmailUtils;
import com.dallaza.firstapp.posseCommon.PosseConfigHolder;
import com.dallaza.firstapp.posseCommon.PossePreferences;
import com.dallaza.firstapp.posseCommon.Tos;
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
public final class SettingsDialogFragment_MembersInjector implements MembersInjector<SettingsDialogFragment> {
  // Held as providers so that lookup waits until injectMembers, and one injector instance can fill
  // many fragments.
  private final Provider<CommonLocation> locationProvider;

  private final Provider<CommonDevice> deviceProvider;

  private final Provider<PosseConfigHolder> posseConfigHolderProvider;

  private final Provider<EmailUtils> emailUtilsProvider;

  private final Provider<Tos> tosProvider;

  // Typed as PossePreferences even though the target field is viewedPreferences; the matching
  // setter assigns the value unchanged.
  private final Provider<PossePreferences> viewedPreferencesProvider;

  private final Provider<EventUtils> eventUtilsProvider;

  // All seven provider types are distinct, so an argument passed in the wrong position fails to
  // compile rather than reaching the wrong field.
  public SettingsDialogFragment_MembersInjector(Provider<CommonLocation> locationProvider, Provider<CommonDevice> deviceProvider, Provider<PosseConfigHolder> posseConfigHolderProvider, Provider<EmailUtils> emailUtilsProvider, Provider<Tos> tosProvider, Provider<PossePreferences> viewedPreferencesProvider, Provider<EventUtils> eventUtilsProvider) {
    this.locationProvider = locationProvider;
    this.deviceProvider = deviceProvider;
    this.posseConfigHolderProvider = posseConfigHolderProvider;
    this.emailUtilsProvider = emailUtilsProvider;
    this.tosProvider = tosProvider;
    this.viewedPreferencesProvider = viewedPreferencesProvider;
    this.eventUtilsProvider = eventUtilsProvider;
  }

  public static MembersInjector<SettingsDialogFragment> create(Provider<CommonLocation> locationProvider, Provider<CommonDevice> deviceProvider, Provider<PosseConfigHolder> posseConfigHolderProvider, Provider<EmailUtils> emailUtilsProvider, Provider<Tos> tosProvider, Provider<PossePreferences> viewedPreferencesProvider, Provider<EventUtils> eventUtilsProvider) {
    return new SettingsDialogFragment_MembersInjector(locationProvider, deviceProvider, posseConfigHolderProvider, emailUtilsProvider, tosProvider, viewedPreferencesProvider, eventUtilsProvider);
  }

  // javax.inject overload: each provider is wrapped with Providers.asDaggerProvider, so both entry
  // points build the same kind of injector.
  public static MembersInjector<SettingsDialogFragment> create(javax.inject.Provider<CommonLocation> locationProvider, javax.inject.Provider<CommonDevice> deviceProvider, javax.inject.Provider<PosseConfigHolder> posseConfigHolderProvider, javax.inject.Provider<EmailUtils> emailUtilsProvider, javax.inject.Provider<Tos> tosProvider, javax.inject.Provider<PossePreferences> viewedPreferencesProvider, javax.inject.Provider<EventUtils> eventUtilsProvider) {
    return new SettingsDialogFragment_MembersInjector(Providers.asDaggerProvider(locationProvider), Providers.asDaggerProvider(deviceProvider), Providers.asDaggerProvider(posseConfigHolderProvider), Providers.asDaggerProvider(emailUtilsProvider), Providers.asDaggerProvider(tosProvider), Providers.asDaggerProvider(viewedPreferencesProvider), Providers.asDaggerProvider(eventUtilsProvider));
  }

  @Override
  public void injectMembers(SettingsDialogFragment instance) {
    // Location is fetched and written first and eventUtils last; a provider that throws stops the
    // sequence, leaving the later fields as they were.
    injectLocation(instance, locationProvider.get());
    injectDevice(instance, deviceProvider.get());
    injectPosseConfigHolder(instance, posseConfigHolderProvider.get());
    injectEmailUtils(instance, emailUtilsProvider.get());
    injectTos(instance, tosProvider.get());
    injectViewedPreferences(instance, viewedPreferencesProvider.get());
    injectEventUtils(instance, eventUtilsProvider.get());
  }

  // The annotation records the target field's fully qualified name. The setter writes it directly,
  // so the field must be visible to this package, and no null check is done.
  @InjectedFieldSignature("com.dallaza.firstapp.fragment.settings.SettingsDialogFragment.location")
  public static void injectLocation(SettingsDialogFragment instance, CommonLocation location) {
    instance.location = location;
  }

  @InjectedFieldSignature("com.dallaza.firstapp.fragment.settings.SettingsDialogFragment.device")
  public static void injectDevice(SettingsDialogFragment instance, CommonDevice device) {
    instance.device = device;
  }

  @InjectedFieldSignature("com.dallaza.firstapp.fragment.settings.SettingsDialogFragment.posseConfigHolder")
  public static void injectPosseConfigHolder(SettingsDialogFragment instance, PosseConfigHolder posseConfigHolder) {
    instance.posseConfigHolder = posseConfigHolder;
  }

  @InjectedFieldSignature("com.dallaza.firstapp.fragment.settings.SettingsDialogFragment.emailUtils")
  public static void injectEmailUtils(SettingsDialogFragment instance, EmailUtils emailUtils) {
    instance.emailUtils = emailUtils;
  }

  // Stores the Tos object exactly as its provider returned it; injectMembers calls this fifth,
  // after the email utilities.
  @InjectedFieldSignature("com.dallaza.firstapp.fragment.settings.SettingsDialogFragment.tos")
  public static void injectTos(SettingsDialogFragment instance, Tos tos) {
    instance.tos = tos;
  }

  // Writes only viewedPreferences, so it can update that one field without touching the other six.
  @InjectedFieldSignature("com.dallaza.firstapp.fragment.settings.SettingsDialogFragment.viewedPreferences")
  public static void injectViewedPreferences(SettingsDialogFragment instance, PossePreferences viewedPreferences) {
    instance.viewedPreferences = viewedPreferences;
  }

  // Final setter in injectMembers, so eventUtils is set only when the six earlier providers all
  // returned normally.
  @InjectedFieldSignature("com.dallaza.firstapp.fragment.settings.SettingsDialogFragment.eventUtils")
  public static void injectEventUtils(SettingsDialogFragment instance, EventUtils eventUtils) {
    instance.eventUtils = eventUtils;
  }
}
