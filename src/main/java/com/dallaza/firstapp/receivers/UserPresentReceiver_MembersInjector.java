/*
 * Populates a UserPresentReceiver with EventUtils, Notifier and PossePreferences. Three providers
 * are stored by the constructor. injectMembers draws one value from each, in that order, and
 * passes it to a static setter that assigns the matching field. The create overloads accept Dagger
 * providers directly or javax.inject providers adapted by Providers.asDaggerProvider.
 */
package com.dallaza.firstapp.receivers;

import com.dallaza.firstapp.di.ViewedPreferences;
import com.dallaza.firstapp.notifications.Notifier;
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
    "KotlinInternalInJava",
    "cast"
})
public final class UserPresentReceiver_MembersInjector implements MembersInjector<UserPresentReceiver> {
  private final Provider<EventUtils> eventUtilsProvider;

  private final Provider<Notifier> notifierProvider;

  // Named preferencesProvider but typed PossePreferences, not SharedPreferences; it feeds the
  // receiver field called preferences.
  private final Provider<PossePreferences> preferencesProvider;

  public UserPresentReceiver_MembersInjector(Provider<EventUtils> eventUtilsProvider,
      Provider<Notifier> notifierProvider, Provider<PossePreferences> preferencesProvider) {
    this.eventUtilsProvider = eventUtilsProvider;
    this.notifierProvider = notifierProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<UserPresentReceiver> create(Provider<EventUtils> eventUtilsProvider,
      Provider<Notifier> notifierProvider, Provider<PossePreferences> preferencesProvider) {
    return new UserPresentReceiver_MembersInjector(eventUtilsProvider, notifierProvider, preferencesProvider);
  }

  public static MembersInjector<UserPresentReceiver> create(
      javax.inject.Provider<EventUtils> eventUtilsProvider,
      javax.inject.Provider<Notifier> notifierProvider,
      javax.inject.Provider<PossePreferences> preferencesProvider) {
    return new UserPresentReceiver_MembersInjector(Providers.asDaggerProvider(eventUtilsProvider), Providers.asDaggerProvider(notifierProvider), Providers.asDaggerProvider(preferencesProvider));
  }

  @Override
  public void injectMembers(UserPresentReceiver instance) {
    // The order is eventUtils, notifier, preferences. If a later provider fails, the earlier
    // fields are already set.
    injectEventUtils(instance, eventUtilsProvider.get());
    injectNotifier(instance, notifierProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  @InjectedFieldSignature("com.dallaza.firstapp.receivers.UserPresentReceiver.eventUtils")
  public static void injectEventUtils(UserPresentReceiver instance, EventUtils eventUtils) {
    instance.eventUtils = eventUtils;
  }

  @InjectedFieldSignature("com.dallaza.firstapp.receivers.UserPresentReceiver.notifier")
  public static void injectNotifier(UserPresentReceiver instance, Notifier notifier) {
    instance.notifier = notifier;
  }

  // The qualifier on this setter marks the field's binding, so the PossePreferences written here
  // is the one bound under @ViewedPreferences rather than any unqualified PossePreferences.
  @InjectedFieldSignature("com.dallaza.firstapp.receivers.UserPresentReceiver.preferences")
  @ViewedPreferences
  public static void injectPreferences(UserPresentReceiver instance, PossePreferences preferences) {
    // Plain assignment with no null check; calling it again replaces the earlier value.
    instance.preferences = preferences;
  }
}
