/*
 * Yields the Retrofit Converter.Factory that WidgetModule.provideScalarConverterFactory builds.
 * The binding has no dependencies, so one stateless factory from InstanceHolder is shared by all
 * create() calls. Both get() and the static method call the module and reject a null result;
 * nothing is cached, so each call asks the module again.
 */
package com.dallaza.firstapp.widgets.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Converter;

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
public final class WidgetModule_ProvideScalarConverterFactoryFactory implements Factory<Converter.Factory> {
  @Override
  public Converter.Factory get() {
    return provideScalarConverterFactory();
  }

  public static WidgetModule_ProvideScalarConverterFactoryFactory create() {
    // Returns the shared holder instance, so create() allocates nothing.
    return InstanceHolder.INSTANCE;
  }

  public static Converter.Factory provideScalarConverterFactory() {
    // A null converter factory from the module makes checkNotNullFromProvides throw
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(WidgetModule.INSTANCE.provideScalarConverterFactory());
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
    // Initialized once, when InstanceHolder is first loaded, with JVM class initialization
    // ensuring thread safety.
    static final WidgetModule_ProvideScalarConverterFactoryFactory INSTANCE = new WidgetModule_ProvideScalarConverterFactoryFactory();

    private InstanceHolder() {}
  }
}
