/*
 * Turns a WidgetDatabase into a WidgetAppDao by passing the database to WidgetDataModule's
 * provideWidgetAppDao$firstapp. get() resolves the database provider on every call and caches
 * nothing here, so each call asks the module for a DAO again.
 */
package com.dallaza.firstapp.widgets.data.di;

import com.dallaza.firstapp.widgets.data.db.WidgetAppDao;
import com.dallaza.firstapp.widgets.data.db.WidgetDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class WidgetDataModule_ProvideWidgetAppDao$widget_cricketLiveReleaseFactory implements Factory<WidgetAppDao> {
  private final Provider<WidgetDatabase> dbProvider;

  public WidgetDataModule_ProvideWidgetAppDao$widget_cricketLiveReleaseFactory(
      Provider<WidgetDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public WidgetAppDao get() {
    return provideWidgetAppDao$widget_cricketLiveRelease(dbProvider.get());
  }

  public static WidgetDataModule_ProvideWidgetAppDao$widget_cricketLiveReleaseFactory create(
      javax.inject.Provider<WidgetDatabase> dbProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider; the overload below stores a
    // Dagger provider as it is.
    return new WidgetDataModule_ProvideWidgetAppDao$widget_cricketLiveReleaseFactory(Providers.asDaggerProvider(dbProvider));
  }

  public static WidgetDataModule_ProvideWidgetAppDao$widget_cricketLiveReleaseFactory create(
      Provider<WidgetDatabase> dbProvider) {
    return new WidgetDataModule_ProvideWidgetAppDao$widget_cricketLiveReleaseFactory(dbProvider);
  }

  public static WidgetAppDao provideWidgetAppDao$widget_cricketLiveRelease(WidgetDatabase db) {
    // A null DAO from the module becomes a NullPointerException here rather than reaching callers.
    return Preconditions.checkNotNullFromProvides(WidgetDataModule.INSTANCE.provideWidgetAppDao$firstapp(db));
  }
}
