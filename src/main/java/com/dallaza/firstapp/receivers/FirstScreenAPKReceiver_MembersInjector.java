/*
 * Fills the injected fields of a FirstScreenAPKReceiver. It keeps one provider per field, and on
 * injectMembers it pulls an EventUtils and a LaunchSourceDataProvider and assigns them directly to
 * the receiver's fields. Each static inject method sets one field and can be called on its own.
 * The create overloads accept either Dagger or javax.inject providers and convert the latter.
 */
package com.dallaza.firstapp.receivers;

import com.dallaza.firstapp.posseCommon.LaunchSourceDataProvider;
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
public final class FirstScreenAPKReceiver_MembersInjector implements MembersInjector<FirstScreenAPKReceiver> {
  private final Provider<EventUtils> eventUtilsProvider;

  private final Provider<LaunchSourceDataProvider> launchSourceDataProvider;

  public FirstScreenAPKReceiver_MembersInjector(Provider<EventUtils> eventUtilsProvider,
      Provider<LaunchSourceDataProvider> launchSourceDataProvider) {
    this.eventUtilsProvider = eventUtilsProvider;
    this.launchSourceDataProvider = launchSourceDataProvider;
  }

  public static MembersInjector<FirstScreenAPKReceiver> create(
      Provider<EventUtils> eventUtilsProvider,
      Provider<LaunchSourceDataProvider> launchSourceDataProvider) {
    return new FirstScreenAPKReceiver_MembersInjector(eventUtilsProvider, launchSourceDataProvider);
  }

  public static MembersInjector<FirstScreenAPKReceiver> create(
      javax.inject.Provider<EventUtils> eventUtilsProvider,
      javax.inject.Provider<LaunchSourceDataProvider> launchSourceDataProvider) {
    return new FirstScreenAPKReceiver_MembersInjector(Providers.asDaggerProvider(eventUtilsProvider), Providers.asDaggerProvider(launchSourceDataProvider));
  }

  @Override
  public void injectMembers(FirstScreenAPKReceiver instance) {
    // EventUtils is resolved and assigned before LaunchSourceDataProvider. If the second provider
    // throws, the receiver is left with only eventUtils set.
    injectEventUtils(instance, eventUtilsProvider.get());
    injectLaunchSourceDataProvider(instance, launchSourceDataProvider.get());
  }

  // The annotation records the fully qualified name of the field this setter writes. The
  // assignment needs that field to be visible from this package, so making it private would break
  // compilation.
  @InjectedFieldSignature("com.dallaza.firstapp.receivers.FirstScreenAPKReceiver.eventUtils")
  public static void injectEventUtils(FirstScreenAPKReceiver instance, EventUtils eventUtils) {
    instance.eventUtils = eventUtils;
  }

  @InjectedFieldSignature("com.dallaza.firstapp.receivers.FirstScreenAPKReceiver.launchSourceDataProvider")
  public static void injectLaunchSourceDataProvider(FirstScreenAPKReceiver instance,
      LaunchSourceDataProvider launchSourceDataProvider) {
    instance.launchSourceDataProvider = launchSourceDataProvider;
  }
}
