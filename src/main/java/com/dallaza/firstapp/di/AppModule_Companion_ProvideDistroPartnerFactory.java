/*
 * Supplies a String through AppModule.Companion.provideDistroPartner, with no dependencies and one
 * shared factory instance that get() calls through to on every request.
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
public final class AppModule_Companion_ProvideDistroPartnerFactory implements Factory<String> {
  @Override
  public String get() {
    return provideDistroPartner();
  }

  // Returns the same stateless instance every time; the holder class defers its construction until
  // first use.
  public static AppModule_Companion_ProvideDistroPartnerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideDistroPartner() {
    // A null String from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideDistroPartner());
  }

  public static final class InstanceHolder {
    static final AppModule_Companion_ProvideDistroPartnerFactory INSTANCE = new AppModule_Companion_ProvideDistroPartnerFactory();

    private InstanceHolder() {}
  }
}
