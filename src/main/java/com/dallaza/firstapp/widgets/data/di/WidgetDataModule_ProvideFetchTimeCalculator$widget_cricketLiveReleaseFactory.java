/*
 * Supplies a PeriodPassedCalculator from WidgetDataModule's provideFetchTimeCalculator$firstapp.
 * That method takes no inputs, so the factory holds no state and one shared instance can serve
 * every caller.
 */
package com.dallaza.firstapp.widgets.data.di;

import com.dallaza.firstapp.widgets.domain.calculator.PeriodPassedCalculator;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class WidgetDataModule_ProvideFetchTimeCalculator$widget_cricketLiveReleaseFactory implements Factory<PeriodPassedCalculator> {
  @Override
  public PeriodPassedCalculator get() {
    return provideFetchTimeCalculator$widget_cricketLiveRelease();
  }

  public static WidgetDataModule_ProvideFetchTimeCalculator$widget_cricketLiveReleaseFactory create(
      ) {
    // The shared factory lives in InstanceHolder, which the JVM initializes on first use, so it is
    // created lazily and at most once, even under concurrent calls.
    return InstanceHolder.INSTANCE;
  }

  public static PeriodPassedCalculator provideFetchTimeCalculator$widget_cricketLiveRelease() {
    // Throws NullPointerException if the module returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(WidgetDataModule.INSTANCE.provideFetchTimeCalculator$firstapp());
  }

  public static final class InstanceHolder {
    static final WidgetDataModule_ProvideFetchTimeCalculator$widget_cricketLiveReleaseFactory INSTANCE = new WidgetDataModule_ProvideFetchTimeCalculator$widget_cricketLiveReleaseFactory();

    private InstanceHolder() {
    }
  }
}
