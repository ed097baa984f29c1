/*
 * Dagger factory that obtains a WidgetArticleDao from a WidgetDatabase by delegating to the
 * WidgetDataModule singleton.
 */
package com.dallaza.firstapp.widgets.data.di;

import com.dallaza.firstapp.widgets.data.db.WidgetArticleDao;
import com.dallaza.firstapp.widgets.data.db.WidgetDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WidgetDataModule_ProvideWidgetArticleDao$widget_cricketLiveReleaseFactory implements Factory<WidgetArticleDao> {
  private final Provider<WidgetDatabase> dbProvider;

  public WidgetDataModule_ProvideWidgetArticleDao$widget_cricketLiveReleaseFactory(
      Provider<WidgetDatabase> dbProvider) {
    // The constructor only stores the provider, so no database is obtained until get runs.
    this.dbProvider = dbProvider;
  }

  @Override
  public WidgetArticleDao get() {
    // The database provider is resolved on each call, and the DAO is then requested from that
    // database through the module.
    return provideWidgetArticleDao$widget_cricketLiveRelease(dbProvider.get());
  }

  public static WidgetDataModule_ProvideWidgetArticleDao$widget_cricketLiveReleaseFactory create(
      Provider<WidgetDatabase> dbProvider) {
    return new WidgetDataModule_ProvideWidgetArticleDao$widget_cricketLiveReleaseFactory(dbProvider);
  }

  public static WidgetArticleDao provideWidgetArticleDao$widget_cricketLiveRelease(
      WidgetDatabase db) {
    // A null DAO from the module causes a NullPointerException here rather than being returned.
    return Preconditions.checkNotNullFromProvides(WidgetDataModule.INSTANCE.provideWidgetArticleDao$widget_cricketLiveRelease(db));
  }
}
