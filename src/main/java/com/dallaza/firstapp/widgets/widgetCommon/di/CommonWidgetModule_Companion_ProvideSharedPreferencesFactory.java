/*
 * Supplies the unqualified SharedPreferences binding. get() reads the Application from
 * contextProvider and passes it to the module companion's provideSharedPreferences, whose result
 * is null-checked before return. With empty qualifier metadata, plain SharedPreferences requests
 * map here rather than to the FirebasePreferences-qualified binding.
 */
package com.dallaza.firstapp.widgets.widgetCommon.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CommonWidgetModule_Companion_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  /**
   * Resolved at each get(), so creating the factory does not touch the Application.
   */
  private final Provider<Application> contextProvider;

  public CommonWidgetModule_Companion_ProvideSharedPreferencesFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(contextProvider.get());
  }

  /**
   * Adapts a javax.inject provider to Dagger's Provider type before construction.
   */
  public static CommonWidgetModule_Companion_ProvideSharedPreferencesFactory create(javax.inject.Provider<Application> contextProvider) {
    return new CommonWidgetModule_Companion_ProvideSharedPreferencesFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static CommonWidgetModule_Companion_ProvideSharedPreferencesFactory create(Provider<Application> contextProvider) {
    return new CommonWidgetModule_Companion_ProvideSharedPreferencesFactory(contextProvider);
  }

  /**
   * Null from the module method becomes a NullPointerException here.
   */
  public static SharedPreferences provideSharedPreferences(Application context) {
    return Preconditions.checkNotNullFromProvides(CommonWidgetModule.Companion.provideSharedPreferences(context));
  }
}
