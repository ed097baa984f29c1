/*
 * Supplies the OkHttpClient configured in WidgetModule. The binding has no inputs, so the factory
 * is stateless and one shared instance from InstanceHolder is returned by create(). Both get() and
 * the static provideOkHttpClient call WidgetModule.INSTANCE.provideOkHttpClient() anew, and a null
 * result is rejected.
 */
package com.dallaza.firstapp.widgets.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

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
public final class WidgetModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideOkHttpClient();
  }

  public static WidgetModule_ProvideOkHttpClientFactory create() {
    // Returns the single shared factory rather than allocating one per request.
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideOkHttpClient() {
    // Non-null check: a null client from the module leads to NullPointerException here.
    return Preconditions.checkNotNullFromProvides(WidgetModule.INSTANCE.provideOkHttpClient());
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
    // Built the first time InstanceHolder is initialized, which JVM class initialization performs
    // once and thread-safely.
    static final WidgetModule_ProvideOkHttpClientFactory INSTANCE = new WidgetModule_ProvideOkHttpClientFactory();

    private InstanceHolder() {}
  }
}
