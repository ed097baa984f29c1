/*
 * Supplies EmailUtilsImpl objects that are built from a single Context. The stored provider is
 * resolved on each get call and the result is passed to newInstance.
 */
package com.dallaza.firstapp.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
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
public final class EmailUtilsImpl_Factory implements Factory<EmailUtilsImpl> {
  private final Provider<Context> contextProvider;

  public EmailUtilsImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EmailUtilsImpl get() {
    // Creates a new EmailUtilsImpl per call. Whether the Context is shared depends on its
    // provider.
    return newInstance(contextProvider.get());
  }

  public static EmailUtilsImpl_Factory create(javax.inject.Provider<Context> contextProvider) {
    // Adapts a javax.inject provider with Providers.asDaggerProvider before it is stored.
    return new EmailUtilsImpl_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static EmailUtilsImpl_Factory create(Provider<Context> contextProvider) {
    return new EmailUtilsImpl_Factory(contextProvider);
  }

  // Builds from a Context that is already resolved, with no provider needed.
  public static EmailUtilsImpl newInstance(Context context) {
    return new EmailUtilsImpl(context);
  }
}
