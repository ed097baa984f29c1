/*
 * Builds OnboardingCategoriesViewModel instances from three providers: a personalization manager,
 * a content loader and an interests-label helper. get takes one value from each provider and
 * passes them to newInstance, which calls the view model's constructor with them in that same
 * order. The create overloads only build the factory; the one taking javax.inject providers adapts
 * them first.
 */
package com.dallaza.firstapp.onboarding;

import com.welsavel.softbox.common.network.SoftboxContentLoader;
import com.welsavel.softbox.data.util.InterestsLabelUtils;
import com.welsavel.softbox.personalization.PersonalizationManager;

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
public final class OnboardingCategoriesViewModel_Factory implements Factory<OnboardingCategoriesViewModel> {
  private final Provider<PersonalizationManager> personalizationManagerProvider;

  private final Provider<SoftboxContentLoader> softboxContentLoaderProvider;

  // Named labelLanguageResolver although its type is InterestsLabelUtils; its value becomes the
  // constructor's third argument.
  private final Provider<InterestsLabelUtils> labelLanguageResolverProvider;

  public OnboardingCategoriesViewModel_Factory(
      Provider<PersonalizationManager> personalizationManagerProvider,
      Provider<SoftboxContentLoader> softboxContentLoaderProvider,
      Provider<InterestsLabelUtils> labelLanguageResolverProvider) {
    this.personalizationManagerProvider = personalizationManagerProvider;
    this.softboxContentLoaderProvider = softboxContentLoaderProvider;
    this.labelLanguageResolverProvider = labelLanguageResolverProvider;
  }

  // Returns a new view model on every call, because newInstance always constructs one and nothing
  // is cached here; each provider is asked once per call.
  @Override
  public OnboardingCategoriesViewModel get() {
    return newInstance(personalizationManagerProvider.get(), softboxContentLoaderProvider.get(), labelLanguageResolverProvider.get());
  }

  // javax.inject overload: wraps each provider with Providers.asDaggerProvider, so get behaves as
  // with the Dagger-provider overload.
  public static OnboardingCategoriesViewModel_Factory create(
      javax.inject.Provider<PersonalizationManager> personalizationManagerProvider,
      javax.inject.Provider<SoftboxContentLoader> softboxContentLoaderProvider,
      javax.inject.Provider<InterestsLabelUtils> labelLanguageResolverProvider) {
    return new OnboardingCategoriesViewModel_Factory(Providers.asDaggerProvider(personalizationManagerProvider), Providers.asDaggerProvider(softboxContentLoaderProvider), Providers.asDaggerProvider(labelLanguageResolverProvider));
  }

  // Keeps the Dagger providers as given.
  public static OnboardingCategoriesViewModel_Factory create(
      Provider<PersonalizationManager> personalizationManagerProvider,
      Provider<SoftboxContentLoader> softboxContentLoaderProvider,
      Provider<InterestsLabelUtils> labelLanguageResolverProvider) {
    return new OnboardingCategoriesViewModel_Factory(personalizationManagerProvider, softboxContentLoaderProvider, labelLanguageResolverProvider);
  }

  // Lets callers that already hold the three values build the view model without a factory; the
  // argument order must match the view model's constructor.
  public static OnboardingCategoriesViewModel newInstance(
      PersonalizationManager personalizationManager, SoftboxContentLoader softboxContentLoader,
      InterestsLabelUtils labelLanguageResolver) {
    return new OnboardingCategoriesViewModel(personalizationManager, softboxContentLoader, labelLanguageResolver);
  }
}
