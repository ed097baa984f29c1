/*
 * Builds the SharedPreferences bound under the FirebasePreferences qualifier. Each get() takes the
 * Application from its provider and hands it to the module companion's provideFirebasePreferences.
 * The qualifier keeps this binding apart from the unqualified SharedPreferences binding, so only
 * injection points carrying the same qualifier receive it.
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
@QualifierMetadata("com.dallaza.firstapp.widgets.widgetCommon.di.FirebasePreferences")
@DaggerGenerated
public final class CommonWidgetModule_Companion_ProvideFirebasePreferencesFactory implements Factory<SharedPreferences> {
  /**
   * Queried anew on every get(); the factory itself holds no Application.
   */
  private final Provider<Application> contextProvider;

  public CommonWidgetModule_Companion_ProvideFirebasePreferencesFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideFirebasePreferences(contextProvider.get());
  }

  /**
   * javax.inject overload: the provider is wrapped with Providers.asDaggerProvider and then
   * follows the other constructor path.
   */
  public static CommonWidgetModule_Companion_ProvideFirebasePreferencesFactory create(javax.inject.Provider<Application> contextProvider) {
    return new CommonWidgetModule_Companion_ProvideFirebasePreferencesFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static CommonWidgetModule_Companion_ProvideFirebasePreferencesFactory create(Provider<Application> contextProvider) {
    return new CommonWidgetModule_Companion_ProvideFirebasePreferencesFactory(contextProvider);
  }

  /**
   * Rejects a null result from the module method with a NullPointerException instead of injecting
   * it.
   */
  public static SharedPreferences provideFirebasePreferences(Application context) {
    return Preconditions.checkNotNullFromProvides(CommonWidgetModule.Companion.provideFirebasePreferences(context));
  }
}
