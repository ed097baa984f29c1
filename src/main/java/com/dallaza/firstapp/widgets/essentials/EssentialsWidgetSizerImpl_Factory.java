/*
 * Builds EssentialsWidgetSizerImpl from a Context and an AppDimensionsProvider, each drawn from
 * its own provider. The create overloads differ only in whether the providers arrive as
 * javax.inject types, which are adapted, or as Dagger's own type. get() then resolves both and
 * forwards them to newInstance.
 */
package com.dallaza.firstapp.widgets.essentials;

import android.content.Context;
import com.dallaza.firstapp.widgets.data.icons.AppDimensionsProvider;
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
public final class EssentialsWidgetSizerImpl_Factory implements Factory<EssentialsWidgetSizerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDimensionsProvider> dimProviderProvider;

  public EssentialsWidgetSizerImpl_Factory(Provider<Context> contextProvider, Provider<AppDimensionsProvider> dimProviderProvider) {
    this.contextProvider = contextProvider;
    this.dimProviderProvider = dimProviderProvider;
  }

  @Override
  public EssentialsWidgetSizerImpl get() {
    // Both providers are asked on every get(), context first and then the dimensions provider,
    // which matches the constructor's parameter order.
    return newInstance(contextProvider.get(), dimProviderProvider.get());
  }

  public static EssentialsWidgetSizerImpl_Factory create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<AppDimensionsProvider> dimProviderProvider) {
    // Each javax.inject provider is wrapped separately, so the two can be bound independently.
    return new EssentialsWidgetSizerImpl_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(dimProviderProvider));
  }

  public static EssentialsWidgetSizerImpl_Factory create(Provider<Context> contextProvider, Provider<AppDimensionsProvider> dimProviderProvider) {
    return new EssentialsWidgetSizerImpl_Factory(contextProvider, dimProviderProvider);
  }

  public static EssentialsWidgetSizerImpl newInstance(Context context, AppDimensionsProvider dimProvider) {
    // Lets callers that already hold both values build the sizer without any providers.
    return new EssentialsWidgetSizerImpl(context, dimProvider);
  }
}
