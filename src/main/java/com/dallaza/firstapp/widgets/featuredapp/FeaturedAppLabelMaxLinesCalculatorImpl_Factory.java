/*
 * Supplies FeaturedAppLabelMaxLinesCalculatorImpl objects. The implementation needs no
 * dependencies, so the factory holds no providers.
 */
package com.dallaza.firstapp.widgets.featuredapp;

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
public final class FeaturedAppLabelMaxLinesCalculatorImpl_Factory implements Factory<FeaturedAppLabelMaxLinesCalculatorImpl> {
  @Override
  public final FeaturedAppLabelMaxLinesCalculatorImpl get() {
    // Every get() creates a new calculator; nothing is cached here.
    return new FeaturedAppLabelMaxLinesCalculatorImpl();
  }

  public static final class InstanceHolder {
  }
}
