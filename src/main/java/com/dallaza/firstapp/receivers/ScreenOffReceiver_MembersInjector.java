/*
 * Fills a ScreenOffReceiver's fsdUtils field. injectMembers takes an FsdUtils from the provider on
 * each call and passes it to the static injectFsdUtils, which assigns the field directly.
 */
package com.dallaza.firstapp.receivers;

import com.dallaza.firstapp.utils.FsdUtils;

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
public final class ScreenOffReceiver_MembersInjector implements MembersInjector<ScreenOffReceiver> {
  private final Provider<FsdUtils> fsdUtilsProvider;

  public ScreenOffReceiver_MembersInjector(Provider<FsdUtils> fsdUtilsProvider) {
    this.fsdUtilsProvider = fsdUtilsProvider;
  }

  public static MembersInjector<ScreenOffReceiver> create(Provider<FsdUtils> fsdUtilsProvider) {
    return new ScreenOffReceiver_MembersInjector(fsdUtilsProvider);
  }

  @Override
  public void injectMembers(ScreenOffReceiver instance) {
    // Calls get() on every injection, so whether receivers share one FsdUtils depends on how the
    // provider is bound.
    injectFsdUtils(instance, fsdUtilsProvider.get());
  }

  @InjectedFieldSignature("com.dallaza.firstapp.receivers.ScreenOffReceiver.fsdUtils")
  public static void injectFsdUtils(ScreenOffReceiver instance, FsdUtils fsdUtils) {
    // Writes the field directly, so ScreenOffReceiver must keep fsdUtils visible to this package.
    instance.fsdUtils = fsdUtils;
  }
}
