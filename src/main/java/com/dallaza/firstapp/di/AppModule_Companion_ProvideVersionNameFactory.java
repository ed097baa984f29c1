/*
 * Supplies the String returned by AppModule.Companion.provideVersionName, with no dependencies and
 * a single shared factory instance.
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
public final class AppModule_Companion_ProvideVersionNameFactory implements Factory<String> {
  @Override
  public String get() {
    return provideVersionName();
  }

  public static AppModule_Companion_ProvideVersionNameFactory create() {
    // The factory has no state, so the lazily built InstanceHolder instance is reused for every
    // create() call.
    return InstanceHolder.INSTANCE;
  }

  public static String provideVersionName() {
    // A null from the module method fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideVersionName());
  }

  public static final class InstanceHolder {
    static final AppModule_Companion_ProvideVersionNameFactory INSTANCE = new AppModule_Companion_ProvideVersionNameFactory();

    private InstanceHolder() {}
  }
}
