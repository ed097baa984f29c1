/*
 * Hands out the FirebaseRemoteConfig that WidgetModule builds. The binding needs no inputs, so the
 * factory holds no state, and a single shared factory object from InstanceHolder serves every
 * create() call. Both get() and the static provideFirebaseRemoteConfig end in
 * WidgetModule.INSTANCE.provideFirebaseRemoteConfig(), which must not return null.
 */
package com.dallaza.firstapp.widgets.data.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class WidgetModule_ProvideFirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  @Override
  public FirebaseRemoteConfig get() {
    return provideFirebaseRemoteConfig();
  }

  public static WidgetModule_ProvideFirebaseRemoteConfigFactory create() {
    // Always returns the same shared object instead of allocating a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseRemoteConfig provideFirebaseRemoteConfig() {
    return Preconditions.checkNotNullFromProvides(WidgetModule.INSTANCE.provideFirebaseRemoteConfig());
  }

  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava",
      "cast",
      "deprecation",
      "nullness:initialization.field.uninitialized"
  })
  public static final class InstanceHolder {
    // Created once, when InstanceHolder is first initialized on the first create() call; JVM class
    // initialization makes this one-time creation thread-safe.
    static final WidgetModule_ProvideFirebaseRemoteConfigFactory INSTANCE = new WidgetModule_ProvideFirebaseRemoteConfigFactory();

    private InstanceHolder() {}
  }
}
