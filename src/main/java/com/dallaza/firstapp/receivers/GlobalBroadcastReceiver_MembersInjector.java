/*
 * Injects four dependencies into a GlobalBroadcastReceiver: Tos, EventUtils, CommonDevice and
 * VersionsRecorder. A provider for each is captured at construction. injectMembers then calls
 * every provider once and hands each value to a static setter that writes the matching receiver
 * field. The create overloads take Dagger providers as they are, or javax.inject providers, which
 * are adapted with Providers.asDaggerProvider.
 */
package com.dallaza.firstapp.receivers;

import com.dallaza.firstapp.posseCommon.CommonDevice;
import com.dallaza.firstapp.posseCommon.Tos;
import com.dallaza.firstapp.posseCommon.domain.versions.VersionsRecorder;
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
public final class GlobalBroadcastReceiver_MembersInjector implements MembersInjector<GlobalBroadcastReceiver> {
  // One provider per injected field; all four are final and set only by the constructor.
  private final Provider<Tos> tosProvider;

  private final Provider<EventUtils> eventUtilsProvider;

  private final Provider<CommonDevice> deviceProvider;

  private final Provider<VersionsRecorder> versionsRecorderProvider;

  public GlobalBroadcastReceiver_MembersInjector(Provider<Tos> tosProvider,
      Provider<EventUtils> eventUtilsProvider, Provider<CommonDevice> deviceProvider,
      Provider<VersionsRecorder> versionsRecorderProvider) {
    this.tosProvider = tosProvider;
    this.eventUtilsProvider = eventUtilsProvider;
    this.deviceProvider = deviceProvider;
    this.versionsRecorderProvider = versionsRecorderProvider;
  }

  public static MembersInjector<GlobalBroadcastReceiver> create(Provider<Tos> tosProvider,
      Provider<EventUtils> eventUtilsProvider, Provider<CommonDevice> deviceProvider,
      Provider<VersionsRecorder> versionsRecorderProvider) {
    return new GlobalBroadcastReceiver_MembersInjector(tosProvider, eventUtilsProvider, deviceProvider, versionsRecorderProvider);
  }

  public static MembersInjector<GlobalBroadcastReceiver> create(
      javax.inject.Provider<Tos> tosProvider,
      javax.inject.Provider<EventUtils> eventUtilsProvider,
      javax.inject.Provider<CommonDevice> deviceProvider,
      javax.inject.Provider<VersionsRecorder> versionsRecorderProvider) {
    // Each javax.inject provider is wrapped on its own before being handed to the constructor.
    return new GlobalBroadcastReceiver_MembersInjector(Providers.asDaggerProvider(tosProvider), Providers.asDaggerProvider(eventUtilsProvider), Providers.asDaggerProvider(deviceProvider), Providers.asDaggerProvider(versionsRecorderProvider));
  }

  @Override
  public void injectMembers(GlobalBroadcastReceiver instance) {
    // The order is fixed: tos, eventUtils, device, versionsRecorder. Each provider is called
    // exactly once per injectMembers call, so calling it twice on the same receiver fetches a
    // second round of values from every provider.
    injectTos(instance, tosProvider.get());
    injectEventUtils(instance, eventUtilsProvider.get());
    injectDevice(instance, deviceProvider.get());
    injectVersionsRecorder(instance, versionsRecorderProvider.get());
  }

  @InjectedFieldSignature("com.dallaza.firstapp.receivers.GlobalBroadcastReceiver.tos")
  public static void injectTos(GlobalBroadcastReceiver instance, Tos tos) {
    instance.tos = tos;
  }

  @InjectedFieldSignature("com.dallaza.firstapp.receivers.GlobalBroadcastReceiver.eventUtils")
  public static void injectEventUtils(GlobalBroadcastReceiver instance, EventUtils eventUtils) {
    instance.eventUtils = eventUtils;
  }

  // The names differ here: deviceProvider feeds the field called device, as the signature string
  // shows.
  @InjectedFieldSignature("com.dallaza.firstapp.receivers.GlobalBroadcastReceiver.device")
  public static void injectDevice(GlobalBroadcastReceiver instance, CommonDevice device) {
    instance.device = device;
  }

  // Each setter writes straight to its field and replaces any earlier value without checks, so a
  // null argument leaves the field null.
  @InjectedFieldSignature("com.dallaza.firstapp.receivers.GlobalBroadcastReceiver.versionsRecorder")
  public static void injectVersionsRecorder(GlobalBroadcastReceiver instance,
      VersionsRecorder versionsRecorder) {
    instance.versionsRecorder = versionsRecorder;
  }
}
