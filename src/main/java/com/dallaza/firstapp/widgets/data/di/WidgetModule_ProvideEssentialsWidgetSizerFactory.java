/*
 * Turns an EssentialsWidgetSizerImpl into the EssentialsWidgetSizer interface by way of
 * WidgetModule. Each get() call pulls the implementation from implProvider, passes it to the
 * static provideEssentialsWidgetSizer, and that method asks WidgetModule.INSTANCE for the result
 * and rejects a null one. Nothing is cached, so every get() repeats the whole path.
 */
package com.dallaza.firstapp.widgets.data.di;

import com.dallaza.firstapp.widgets.essentials.EssentialsWidgetSizer;
import com.dallaza.firstapp.widgets.essentials.EssentialsWidgetSizerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class WidgetModule_ProvideEssentialsWidgetSizerFactory implements Factory<EssentialsWidgetSizer> {
  // Read on each get() call rather than once at construction, so whatever lifetime the
  // implementation's own binding has is kept.
  private final Provider<EssentialsWidgetSizerImpl> implProvider;

  public WidgetModule_ProvideEssentialsWidgetSizerFactory(
      Provider<EssentialsWidgetSizerImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public EssentialsWidgetSizer get() {
    return provideEssentialsWidgetSizer(implProvider.get());
  }

  // Wraps a javax.inject.Provider with Providers.asDaggerProvider so it fits the field type; the
  // overload below takes a Dagger provider unchanged.
  public static WidgetModule_ProvideEssentialsWidgetSizerFactory create(
      javax.inject.Provider<EssentialsWidgetSizerImpl> implProvider) {
    return new WidgetModule_ProvideEssentialsWidgetSizerFactory(Providers.asDaggerProvider(implProvider));
  }

  public static WidgetModule_ProvideEssentialsWidgetSizerFactory create(
      Provider<EssentialsWidgetSizerImpl> implProvider) {
    return new WidgetModule_ProvideEssentialsWidgetSizerFactory(implProvider);
  }

  public static EssentialsWidgetSizer provideEssentialsWidgetSizer(
      EssentialsWidgetSizerImpl impl) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null sizer.
    return Preconditions.checkNotNullFromProvides(WidgetModule.INSTANCE.provideEssentialsWidgetSizer(impl));
  }
}
