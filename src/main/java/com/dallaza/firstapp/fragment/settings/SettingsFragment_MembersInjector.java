/*
 * Fills SettingsFragment's two injected fields, eventUtils and firebaseEventUtils. Each
 * injectMembers call reads each of the two stored providers once, in that order, and passes the
 * values to static setters.
 */
package com.dallaza.firstapp.fragment.settings;

import com.dallaza.firstapp.posseCommon.events.EventUtils;
import com.dallaza.firstapp.utils.FirebaseEventUtils;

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
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<EventUtils> eventUtilsProvider;

  private final Provider<FirebaseEventUtils> firebaseEventUtilsProvider;

  public SettingsFragment_MembersInjector(Provider<EventUtils> eventUtilsProvider, Provider<FirebaseEventUtils> firebaseEventUtilsProvider) {
    this.eventUtilsProvider = eventUtilsProvider;
    this.firebaseEventUtilsProvider = firebaseEventUtilsProvider;
  }

  public static MembersInjector<SettingsFragment> create(Provider<EventUtils> eventUtilsProvider, Provider<FirebaseEventUtils> firebaseEventUtilsProvider) {
    return new SettingsFragment_MembersInjector(eventUtilsProvider, firebaseEventUtilsProvider);
  }

  // Converts javax.inject providers with Providers.asDaggerProvider so both overloads yield the
  // same injector.
  public static MembersInjector<SettingsFragment> create(javax.inject.Provider<EventUtils> eventUtilsProvider, javax.inject.Provider<FirebaseEventUtils> firebaseEventUtilsProvider) {
    return new SettingsFragment_MembersInjector(Providers.asDaggerProvider(eventUtilsProvider), Providers.asDaggerProvider(firebaseEventUtilsProvider));
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // If the EventUtils provider throws, firebaseEventUtils is neither fetched nor written.
    injectEventUtils(instance, eventUtilsProvider.get());
    injectFirebaseEventUtils(instance, firebaseEventUtilsProvider.get());
  }

  // The annotation names the field that this setter assigns directly, so that field must stay
  // accessible from this package; the value is stored without checks.
  @InjectedFieldSignature("com.dallaza.firstapp.fragment.settings.SettingsFragment.eventUtils")
  public static void injectEventUtils(SettingsFragment instance, EventUtils eventUtils) {
    instance.eventUtils = eventUtils;
  }

  @InjectedFieldSignature("com.dallaza.firstapp.fragment.settings.SettingsFragment.firebaseEventUtils")
  public static void injectFirebaseEventUtils(SettingsFragment instance, FirebaseEventUtils firebaseEventUtils) {
    instance.firebaseEventUtils = firebaseEventUtils;
  }
}
