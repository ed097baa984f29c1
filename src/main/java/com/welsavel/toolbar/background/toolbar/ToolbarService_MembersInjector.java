/*
 * Sets the launchSourceDataProvider field of a ToolbarService. Each injectMembers call takes a
 * value from the held Provider and passes it to the static injectLaunchSourceDataProvider, which
 * writes the field directly.
 */
package com.welsavel.toolbar.background.toolbar;

import com.dallaza.firstapp.posseCommon.LaunchSourceDataProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ToolbarService_MembersInjector implements MembersInjector<ToolbarService> {
  // Queried on every injectMembers call, so whether instances share one object depends on this
  // provider, not on this class.
  private final Provider<LaunchSourceDataProvider> launchSourceDataProvider;

  public ToolbarService_MembersInjector(
      Provider<LaunchSourceDataProvider> launchSourceDataProvider) {
    this.launchSourceDataProvider = launchSourceDataProvider;
  }

  public static MembersInjector<ToolbarService> create(
      Provider<LaunchSourceDataProvider> launchSourceDataProvider) {
    return new ToolbarService_MembersInjector(launchSourceDataProvider);
  }

  @Override
  public void injectMembers(ToolbarService instance) {
    injectLaunchSourceDataProvider(instance, launchSourceDataProvider.get());
  }

  @InjectedFieldSignature("com.welsavel.toolbar.background.toolbar.ToolbarService.launchSourceDataProvider")
  public static void injectLaunchSourceDataProvider(ToolbarService instance,
      LaunchSourceDataProvider launchSourceDataProvider) {
    // Writes the field directly, so ToolbarService must keep it visible within this package.
    instance.launchSourceDataProvider = launchSourceDataProvider;
  }
}
