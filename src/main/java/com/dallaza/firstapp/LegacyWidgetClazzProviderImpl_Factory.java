/*
 * Dagger factory that builds LegacyWidgetClazzProviderImpl from a Context provider. Each get call
 * asks the provider for a context and constructs a new instance, with no scope caching the result.
 */
package com.dallaza.firstapp;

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
public final class LegacyWidgetClazzProviderImpl_Factory implements Factory<LegacyWidgetClazzProviderImpl> {
  private final Provider<Context> contextProvider;

  public LegacyWidgetClazzProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LegacyWidgetClazzProviderImpl get() {
    return newInstance(contextProvider.get());
  }

  // This overload adapts a javax.inject.Provider to Dagger's own Provider type, so both kinds of
  // caller reach the same constructor.
  public static LegacyWidgetClazzProviderImpl_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new LegacyWidgetClazzProviderImpl_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static LegacyWidgetClazzProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new LegacyWidgetClazzProviderImpl_Factory(contextProvider);
  }

  // Static path that skips the provider, for callers that already hold a Context.
  public static LegacyWidgetClazzProviderImpl newInstance(Context context) {
    return new LegacyWidgetClazzProviderImpl(context);
  }
}
