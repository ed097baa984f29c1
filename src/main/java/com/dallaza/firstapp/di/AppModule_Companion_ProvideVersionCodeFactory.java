/*
 * Supplies the int from AppModule.Companion.provideVersionCode as an Integer binding, using one
 * shared stateless factory.
 */
package com.dallaza.firstapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class AppModule_Companion_ProvideVersionCodeFactory implements Factory<Integer> {
  @Override
  public Integer get() {
    // The int returned below is autoboxed to Integer here.
    return provideVersionCode();
  }

  public static AppModule_Companion_ProvideVersionCodeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static int provideVersionCode() {
    // No null check is needed because the module method returns a primitive int, which cannot be
    // null.
    return AppModule.Companion.provideVersionCode();
  }

  public static final class InstanceHolder {
    static final AppModule_Companion_ProvideVersionCodeFactory INSTANCE = new AppModule_Companion_ProvideVersionCodeFactory();

    private InstanceHolder() {}
  }
}
