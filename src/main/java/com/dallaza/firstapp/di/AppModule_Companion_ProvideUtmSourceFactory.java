/*
 * Supplies a String from AppModule.Companion.provideUtmSource through a factory that holds no
 * state and needs no inputs.
 */
package com.dallaza.firstapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_Companion_ProvideUtmSourceFactory implements Factory<String> {
  @Override
  public String get() {
    // get() and the static method share one path, so both go through the same null check.
    return provideUtmSource();
  }

  public static AppModule_Companion_ProvideUtmSourceFactory create() {
    // One instance serves all callers; InstanceHolder creates it lazily on first access.
    return InstanceHolder.INSTANCE;
  }

  public static String provideUtmSource() {
    // checkNotNullFromProvides turns a null return into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideUtmSource());
  }

  public static final class InstanceHolder {
    static final AppModule_Companion_ProvideUtmSourceFactory INSTANCE = new AppModule_Companion_ProvideUtmSourceFactory();

    private InstanceHolder() {}
  }
}
