/*
 * Builds MomentEnabledSettingsImpl from a Context and a SharedPreferences instance, each drawn
 * from its own provider. The create overloads accept javax.inject providers, which are adapted, or
 * Dagger providers, which are stored as given. get() resolves both and hands them to newInstance.
 */
package com.dallaza.firstapp.widgets.widgetCommon.data.storage;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
    "KotlinInternalInJava"
})
public final class MomentEnabledSettingsImpl_Factory implements Factory<MomentEnabledSettingsImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MomentEnabledSettingsImpl_Factory(Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MomentEnabledSettingsImpl get() {
    // Every get() asks both providers again, context first and then preferences, which is the
    // constructor's parameter order.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static MomentEnabledSettingsImpl_Factory create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    // Adapting each javax.inject provider lets the single constructor accept both provider kinds.
    return new MomentEnabledSettingsImpl_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(sharedPreferencesProvider));
  }

  public static MomentEnabledSettingsImpl_Factory create(Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MomentEnabledSettingsImpl_Factory(contextProvider, sharedPreferencesProvider);
  }

  public static MomentEnabledSettingsImpl newInstance(Context context, SharedPreferences sharedPreferences) {
    // Lets callers that already hold a context and preferences construct the settings object
    // without going through providers.
    return new MomentEnabledSettingsImpl(context, sharedPreferences);
  }
}
