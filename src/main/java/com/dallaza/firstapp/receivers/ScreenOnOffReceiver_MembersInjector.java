/*
 * Injects FsdUtils into ScreenOnOffReceiver. The stored provider yields one value per
 * injectMembers call, and the static setter writes it to the receiver's fsdUtils field. A
 * javax.inject provider passed to create is wrapped first, so both overloads produce the same kind
 * of injector.
 */
package com.dallaza.firstapp.receivers;

import com.dallaza.firstapp.utils.FsdUtils;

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
public final class ScreenOnOffReceiver_MembersInjector implements MembersInjector<ScreenOnOffReceiver> {
  private final Provider<FsdUtils> fsdUtilsProvider;

  public ScreenOnOffReceiver_MembersInjector(Provider<FsdUtils> fsdUtilsProvider) {
    this.fsdUtilsProvider = fsdUtilsProvider;
  }

  public static MembersInjector<ScreenOnOffReceiver> create(Provider<FsdUtils> fsdUtilsProvider) {
    return new ScreenOnOffReceiver_MembersInjector(fsdUtilsProvider);
  }

  public static MembersInjector<ScreenOnOffReceiver> create(
      javax.inject.Provider<FsdUtils> fsdUtilsProvider) {
    return new ScreenOnOffReceiver_MembersInjector(Providers.asDaggerProvider(fsdUtilsProvider));
  }

  @Override
  public void injectMembers(ScreenOnOffReceiver instance) {
    injectFsdUtils(instance, fsdUtilsProvider.get());
  }

  // Writes the package-visible field directly, with no null check; the annotation records which
  // field this setter writes.
  @InjectedFieldSignature("com.dallaza.firstapp.receivers.ScreenOnOffReceiver.fsdUtils")
  public static void injectFsdUtils(ScreenOnOffReceiver instance, FsdUtils fsdUtils) {
    instance.fsdUtils = fsdUtils;
  }
}
