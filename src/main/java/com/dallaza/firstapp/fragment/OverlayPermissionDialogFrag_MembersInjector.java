/*
 * Sets the eventUtils and device fields of an OverlayPermissionDialogFrag that has already been
 * constructed, drawing each value from a provider captured when the injector is created.
 * injectMembers fetches and assigns eventUtils first, then device. The static inject methods each
 * write one field directly, so a test or caller can set a single dependency without going through
 * the providers.
 */
package com.dallaza.firstapp.fragment;

import com.dallaza.firstapp.posseCommon.CommonDevice;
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
public final class OverlayPermissionDialogFrag_MembersInjector implements MembersInjector<OverlayPermissionDialogFrag> {
  private final Provider<EventUtils> eventUtilsProvider;

  private final Provider<CommonDevice> deviceProvider;

  public OverlayPermissionDialogFrag_MembersInjector(Provider<EventUtils> eventUtilsProvider,
      Provider<CommonDevice> deviceProvider) {
    this.eventUtilsProvider = eventUtilsProvider;
    this.deviceProvider = deviceProvider;
  }

  public static MembersInjector<OverlayPermissionDialogFrag> create(
      Provider<EventUtils> eventUtilsProvider, Provider<CommonDevice> deviceProvider) {
    return new OverlayPermissionDialogFrag_MembersInjector(eventUtilsProvider, deviceProvider);
  }

  @Override
  public void injectMembers(OverlayPermissionDialogFrag instance) {
    // Each call asks the providers again, so injecting the same fragment twice overwrites both
    // fields with whatever the providers return the second time.
    injectEventUtils(instance, eventUtilsProvider.get());
    injectDevice(instance, deviceProvider.get());
  }

  // The annotation records which field this method writes; the assignment needs that field to be
  // visible from this package.
  @InjectedFieldSignature("com.dallaza.firstapp.fragment.OverlayPermissionDialogFrag.device")
  public static void injectDevice(OverlayPermissionDialogFrag instance, CommonDevice device) {
    instance.device = device;
  }

  @InjectedFieldSignature("com.dallaza.firstapp.fragment.OverlayPermissionDialogFrag.eventUtils")
  public static void injectEventUtils(OverlayPermissionDialogFrag instance,
      EventUtils eventUtils) {
    instance.eventUtils = eventUtils;
  }
}
