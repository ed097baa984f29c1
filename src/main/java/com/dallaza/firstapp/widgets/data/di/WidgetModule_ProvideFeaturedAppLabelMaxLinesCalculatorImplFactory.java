/*
 * Exposes the FeaturedAppLabelMaxLinesCalculator binding, backed by
 * FeaturedAppLabelMaxLinesCalculatorImpl. A get() call first resolves the implementation through
 * implProvider, then routes it through the static provideFeaturedAppLabelMaxLinesCalculatorImpl,
 * which delegates to WidgetModule.INSTANCE. That static method can also be called directly by code
 * that already holds an implementation. No instance is stored between calls.
 */
package com.dallaza.firstapp.widgets.data.di;

import com.dallaza.firstapp.widgets.featuredapp.FeaturedAppLabelMaxLinesCalculator;
import com.dallaza.firstapp.widgets.featuredapp.FeaturedAppLabelMaxLinesCalculatorImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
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
    "deprecation"
})
public final class WidgetModule_ProvideFeaturedAppLabelMaxLinesCalculatorImplFactory implements Factory<FeaturedAppLabelMaxLinesCalculator> {
  // Supplies the implementation anew on each get(); the factory keeps no reference to past
  // results.
  private final Provider<FeaturedAppLabelMaxLinesCalculatorImpl> implProvider;

  public WidgetModule_ProvideFeaturedAppLabelMaxLinesCalculatorImplFactory(
      Provider<FeaturedAppLabelMaxLinesCalculatorImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public FeaturedAppLabelMaxLinesCalculator get() {
    return provideFeaturedAppLabelMaxLinesCalculatorImpl(implProvider.get());
  }

  // The javax.inject variant is adapted with Providers.asDaggerProvider so both create overloads
  // build the same kind of factory.
  public static WidgetModule_ProvideFeaturedAppLabelMaxLinesCalculatorImplFactory create(
      javax.inject.Provider<FeaturedAppLabelMaxLinesCalculatorImpl> implProvider) {
    return new WidgetModule_ProvideFeaturedAppLabelMaxLinesCalculatorImplFactory(Providers.asDaggerProvider(implProvider));
  }

  public static WidgetModule_ProvideFeaturedAppLabelMaxLinesCalculatorImplFactory create(
      Provider<FeaturedAppLabelMaxLinesCalculatorImpl> implProvider) {
    return new WidgetModule_ProvideFeaturedAppLabelMaxLinesCalculatorImplFactory(implProvider);
  }

  public static FeaturedAppLabelMaxLinesCalculator provideFeaturedAppLabelMaxLinesCalculatorImpl(
      FeaturedAppLabelMaxLinesCalculatorImpl impl) {
    // A null from the module method makes checkNotNullFromProvides throw NullPointerException
    // instead of passing null on.
    return Preconditions.checkNotNullFromProvides(WidgetModule.INSTANCE.provideFeaturedAppLabelMaxLinesCalculatorImpl(impl));
  }
}
