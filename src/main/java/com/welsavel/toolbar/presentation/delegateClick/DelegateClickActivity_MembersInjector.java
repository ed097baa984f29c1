/*
 * Sets the launchSourceDataProvider field of a DelegateClickActivity. injectMembers takes a value
 * from the held provider and passes it to the static setter, which generated code can also call
 * directly with a value it already has.
 */
package com.welsavel.toolbar.presentation.delegateClick;

import com.dallaza.firstapp.posseCommon.LaunchSourceDataProvider;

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
public final class DelegateClickActivity_MembersInjector implements MembersInjector<DelegateClickActivity> {
  // Queried on each injectMembers call, so the provider decides whether every activity gets a new
  // or a shared instance.
  private final Provider<LaunchSourceDataProvider> launchSourceDataProvider;

  public DelegateClickActivity_MembersInjector(
      Provider<LaunchSourceDataProvider> launchSourceDataProvider) {
    this.launchSourceDataProvider = launchSourceDataProvider;
  }

  public static MembersInjector<DelegateClickActivity> create(
      Provider<LaunchSourceDataProvider> launchSourceDataProvider) {
    return new DelegateClickActivity_MembersInjector(launchSourceDataProvider);
  }

  public static MembersInjector<DelegateClickActivity> create(
      javax.inject.Provider<LaunchSourceDataProvider> launchSourceDataProvider) {
    // Adapts a javax.inject provider to Dagger's Provider type, so both create overloads build the
    // same injector.
    return new DelegateClickActivity_MembersInjector(Providers.asDaggerProvider(launchSourceDataProvider));
  }

  @Override
  public void injectMembers(DelegateClickActivity instance) {
    injectLaunchSourceDataProvider(instance, launchSourceDataProvider.get());
  }

  @InjectedFieldSignature("com.welsavel.toolbar.presentation.delegateClick.DelegateClickActivity.launchSourceDataProvider")
  public static void injectLaunchSourceDataProvider(DelegateClickActivity instance,
      LaunchSourceDataProvider launchSourceDataProvider) {
    // Assigns the field directly, so it cannot be private in DelegateClickActivity; no null check
    // is made.
    instance.launchSourceDataProvider = launchSourceDataProvider;
  }
}
