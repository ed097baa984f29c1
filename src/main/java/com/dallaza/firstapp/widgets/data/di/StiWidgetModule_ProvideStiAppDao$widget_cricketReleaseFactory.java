/*
 * Supplies the StiAppDao binding. get() takes a WidgetDatabase from its provider and hands it to
 * the static provide method, which delegates to the StiWidgetModule singleton. The factory caches
 * no DAO, so each get() asks the module again, and create() is a static equivalent of the
 * constructor.
 */
package com.dallaza.firstapp.widgets.data.di;

import com.dallaza.firstapp.widgets.data.db.sti.StiAppDao;
import com.dallaza.firstapp.widgets.data.db.sti.WidgetDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StiWidgetModule_ProvideStiAppDao$widget_cricketReleaseFactory implements Factory<StiAppDao> {
  private final Provider<WidgetDatabase> dbProvider;

  public StiWidgetModule_ProvideStiAppDao$widget_cricketReleaseFactory(
      Provider<WidgetDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public StiAppDao get() {
    return provideStiAppDao$widget_cricketRelease(dbProvider.get());
  }

  public static StiWidgetModule_ProvideStiAppDao$widget_cricketReleaseFactory create(
      Provider<WidgetDatabase> dbProvider) {
    return new StiWidgetModule_ProvideStiAppDao$widget_cricketReleaseFactory(dbProvider);
  }

  public static StiAppDao provideStiAppDao$widget_cricketRelease(WidgetDatabase db) {
    // checkNotNullFromProvides throws if the module method returns null, so this factory never
    // hands out a null DAO.
    return Preconditions.checkNotNullFromProvides(StiWidgetModule.INSTANCE.provideStiAppDao$widget_cricketRelease(db));
  }
}
