/*
 * Sets the launchSourceDataProvider and eventUtils fields of an MPTriggerReceiver from two
 * providers supplied when the injector is created. injectMembers resolves and assigns
 * launchSourceDataProvider first, then eventUtils. Each static inject method writes exactly one
 * field and can be called directly. Hilt_MPTriggerReceiver reaches this injection through the
 * generated component, once per receiver.
 */
package com.dallaza.firstapp.legacy;

import com.dallaza.firstapp.posseCommon.LaunchSourceDataProvider;
import com.dallaza.firstapp.posseCommon.events.EventUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MPTriggerReceiver_MembersInjector implements MembersInjector<MPTriggerReceiver> {
  // This is a provider whose product is itself a LaunchSourceDataProvider, so the receiver's field
  // gets the product, not this provider.
  private final Provider<LaunchSourceDataProvider> launchSourceDataProvider;

  private final Provider<EventUtils> eventUtilsProvider;

  public MPTriggerReceiver_MembersInjector(
      Provider<LaunchSourceDataProvider> launchSourceDataProvider,
      Provider<EventUtils> eventUtilsProvider) {
    this.launchSourceDataProvider = launchSourceDataProvider;
    this.eventUtilsProvider = eventUtilsProvider;
  }

  public static MembersInjector<MPTriggerReceiver> create(
      Provider<LaunchSourceDataProvider> launchSourceDataProvider,
      Provider<EventUtils> eventUtilsProvider) {
    return new MPTriggerReceiver_MembersInjector(launchSourceDataProvider, eventUtilsProvider);
  }

  @Override
  public void injectMembers(MPTriggerReceiver instance) {
    // The providers are asked afresh on each call, so repeated injection replaces both fields.
    injectLaunchSourceDataProvider(instance, launchSourceDataProvider.get());
    injectEventUtils(instance, eventUtilsProvider.get());
  }

  @InjectedFieldSignature("com.dallaza.firstapp.legacy.MPTriggerReceiver.eventUtils")
  public static void injectEventUtils(MPTriggerReceiver instance, EventUtils eventUtils) {
    instance.eventUtils = eventUtils;
  }

  @InjectedFieldSignature("com.dallaza.firstapp.legacy.MPTriggerReceiver.launchSourceDataProvider")
  public static void injectLaunchSourceDataProvider(MPTriggerReceiver instance,
      LaunchSourceDataProvider launchSourceDataProvider) {
    // This writes the field directly, so the field cannot be private.
    instance.launchSourceDataProvider = launchSourceDataProvider;
  }
}
