/*
 * Creates the WidgetDatabase by passing the Application to WidgetDataModule's provideWidgetDb. The
 * Application provider is read only inside get(), so the context is fetched at each request. Each
 * request also calls the module again, because this class keeps no database between calls.
 */
package com.dallaza.firstapp.widgets.data.di;

import android.app.Application;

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
public final class WidgetDataModule_ProvideWidgetDbFactory implements Factory<WidgetDatabase> {
  private final Provider<Application> contextProvider;

  public WidgetDataModule_ProvideWidgetDbFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WidgetDatabase get() {
    return provideWidgetDb(contextProvider.get());
  }

  public static WidgetDataModule_ProvideWidgetDbFactory create(
      javax.inject.Provider<Application> contextProvider) {
    // Adapts a javax.inject provider to Dagger's Provider; the next overload takes a Dagger
    // provider directly.
    return new WidgetDataModule_ProvideWidgetDbFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static WidgetDataModule_ProvideWidgetDbFactory create(
      Provider<Application> contextProvider) {
    return new WidgetDataModule_ProvideWidgetDbFactory(contextProvider);
  }

  public static WidgetDatabase provideWidgetDb(Application context) {
    // Throws NullPointerException when the module yields null, so callers never receive a null
    // database.
    return Preconditions.checkNotNullFromProvides(WidgetDataModule.INSTANCE.provideWidgetDb(context));
  }
}
