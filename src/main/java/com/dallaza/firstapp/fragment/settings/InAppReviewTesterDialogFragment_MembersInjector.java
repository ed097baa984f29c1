/*
 * Fills the two injected fields of InAppReviewTesterDialogFragment, a CommonDevice and an
 * InAppReviewConfigProvider. Each injectMembers call pulls one value from each stored provider.
 * The static setters can also be called on their own to write a single field.
 */
package com.dallaza.firstapp.fragment.settings;

import com.dallaza.firstapp.native_content.review.InAppReviewConfigProvider;
import com.dallaza.firstapp.posseCommon.CommonDevice;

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
public final class InAppReviewTesterDialogFragment_MembersInjector implements MembersInjector<InAppReviewTesterDialogFragment> {
  private final Provider<CommonDevice> deviceProvider;

  private final Provider<InAppReviewConfigProvider> inAppReviewConfigProviderProvider;

  public InAppReviewTesterDialogFragment_MembersInjector(Provider<CommonDevice> deviceProvider, Provider<InAppReviewConfigProvider> inAppReviewConfigProviderProvider) {
    this.deviceProvider = deviceProvider;
    this.inAppReviewConfigProviderProvider = inAppReviewConfigProviderProvider;
  }

  public static MembersInjector<InAppReviewTesterDialogFragment> create(Provider<CommonDevice> deviceProvider, Provider<InAppReviewConfigProvider> inAppReviewConfigProviderProvider) {
    return new InAppReviewTesterDialogFragment_MembersInjector(deviceProvider, inAppReviewConfigProviderProvider);
  }

  // Adapts javax.inject providers with Providers.asDaggerProvider, so both provider kinds end up
  // in the same constructor.
  public static MembersInjector<InAppReviewTesterDialogFragment> create(javax.inject.Provider<CommonDevice> deviceProvider, javax.inject.Provider<InAppReviewConfigProvider> inAppReviewConfigProviderProvider) {
    return new InAppReviewTesterDialogFragment_MembersInjector(Providers.asDaggerProvider(deviceProvider), Providers.asDaggerProvider(inAppReviewConfigProviderProvider));
  }

  @Override
  public void injectMembers(InAppReviewTesterDialogFragment instance) {
    // Each call asks the providers again, so whether two fragments share a device or config object
    // depends on how those bindings are scoped, not on this class; device is written first.
    injectDevice(instance, deviceProvider.get());
    injectInAppReviewConfigProvider(instance, inAppReviewConfigProviderProvider.get());
  }

  // Records the fully qualified field name. The setter assigns the field directly, so the field
  // must be reachable from this package, and no null check is made.
  @InjectedFieldSignature("com.dallaza.firstapp.fragment.settings.InAppReviewTesterDialogFragment.device")
  public static void injectDevice(InAppReviewTesterDialogFragment instance, CommonDevice device) {
    instance.device = device;
  }

  @InjectedFieldSignature("com.dallaza.firstapp.fragment.settings.InAppReviewTesterDialogFragment.inAppReviewConfigProvider")
  public static void injectInAppReviewConfigProvider(InAppReviewTesterDialogFragment instance, InAppReviewConfigProvider inAppReviewConfigProvider) {
    instance.inAppReviewConfigProvider = inAppReviewConfigProvider;
  }
}
