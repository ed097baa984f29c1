/*
 * Supplies the AppContentDescriptionResolver interface by taking an
 * AppContentDescriptionResolverImpl from providedProvider and handing it to WidgetModule's
 * provideAppContentDescriptionResolver. Creating the factory only stores the provider, and the
 * implementation is requested at each get(). No result is held between calls, so two get() calls
 * may return two resolvers unless providedProvider itself reuses one.
 */
package com.dallaza.firstapp.widgets.data.di;

import com.dallaza.firstapp.widgets.data.AppContentDescriptionResolverImpl;
import com.dallaza.firstapp.widgets.domain.AppContentDescriptionResolver;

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
public final class WidgetModule_ProvideAppContentDescriptionResolverFactory implements Factory<AppContentDescriptionResolver> {
  private final Provider<AppContentDescriptionResolverImpl> providedProvider;

  public WidgetModule_ProvideAppContentDescriptionResolverFactory(
      Provider<AppContentDescriptionResolverImpl> providedProvider) {
    this.providedProvider = providedProvider;
  }

  @Override
  public AppContentDescriptionResolver get() {
    return provideAppContentDescriptionResolver(providedProvider.get());
  }

  public static WidgetModule_ProvideAppContentDescriptionResolverFactory create(
      javax.inject.Provider<AppContentDescriptionResolverImpl> providedProvider) {
    // Wraps a javax.inject provider so the constructor gets Dagger's Provider type; the overload
    // below takes a Dagger provider as it is.
    return new WidgetModule_ProvideAppContentDescriptionResolverFactory(Providers.asDaggerProvider(providedProvider));
  }

  public static WidgetModule_ProvideAppContentDescriptionResolverFactory create(
      Provider<AppContentDescriptionResolverImpl> providedProvider) {
    return new WidgetModule_ProvideAppContentDescriptionResolverFactory(providedProvider);
  }

  public static AppContentDescriptionResolver provideAppContentDescriptionResolver(
      AppContentDescriptionResolverImpl provided) {
    // Usable without any provider when the caller already holds an implementation; a null result
    // from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(WidgetModule.INSTANCE.provideAppContentDescriptionResolver(provided));
  }
}
