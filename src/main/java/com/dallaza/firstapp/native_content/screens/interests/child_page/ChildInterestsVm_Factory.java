/*
 * Builds ChildInterestsVm objects for the dependency graph from ten injected providers. The graph
 * calls create once to wrap the providers, then calls get each time it needs a view model. get
 * pulls one value from every provider and hands them to newInstance, which calls the constructor
 * directly. Because newInstance is static, it can also be called without any providers, given the
 * same ten values in the same order.
 */
package com.dallaza.firstapp.native_content.screens.interests.child_page;

import com.dallaza.firstapp.base.Mapper;
import com.dallaza.firstapp.posseCommon.PosseConfigHolder;
import com.dallaza.firstapp.tracker.PageTracker;
import com.dallaza.firstapp.utils.FirebaseEventUtils;
import com.dallaza.firstapp.utils.MarkupProcessorImpl;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.welsavel.softbox.data.repository.impl.ContentRepositoryImpl;
import com.welsavel.softbox.data.util.InterestsLabelUtils;
import com.welsavel.softbox.domain.interactor.ContentInteractor;
import com.welsavel.softbox.personalization.PersonalizationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.dallaza.firstapp.native_content.screens.interests.child_page.mapper.QChildPageContentMapper")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChildInterestsVm_Factory implements Factory<ChildInterestsVm> {
  // The factory keeps each provider rather than a resolved value, so every get call asks the
  // provider again. Whether that returns a new object or a shared one depends on how the
  // dependency is scoped.
  private final Provider<ContentRepositoryImpl> contentRepositoryProvider;
  private final Provider<InterestsLabelUtils> interestsLabelUtilProvider;
  private final Provider<ContentInteractor> interactorProvider;
  private final Provider<PersonalizationManager> personalizationManagerProvider;
  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;
  private final Provider<Mapper> childPageBlockMapperProvider;
  private final Provider<PosseConfigHolder> posseConfigHolderProvider;
  private final Provider<PageTracker> pageTrackerProvider;
  private final Provider<FirebaseEventUtils> firebaseEventUtilsProvider;
  private final Provider<MarkupProcessorImpl> markupProcessorProvider;

  // Only stores the providers and calls none of them, so building the factory resolves nothing.
  // The parameter order matches create and newInstance.
  public ChildInterestsVm_Factory(Provider<ContentRepositoryImpl> contentRepositoryProvider, Provider<InterestsLabelUtils> interestsLabelUtilProvider, Provider<ContentInteractor> interactorProvider, Provider<PersonalizationManager> personalizationManagerProvider, Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider, Provider<Mapper> childPageBlockMapperProvider, Provider<PosseConfigHolder> posseConfigHolderProvider, Provider<PageTracker> pageTrackerProvider, Provider<FirebaseEventUtils> firebaseEventUtilsProvider, Provider<MarkupProcessorImpl> markupProcessorProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.interestsLabelUtilProvider = interestsLabelUtilProvider;
    this.interactorProvider = interactorProvider;
    this.personalizationManagerProvider = personalizationManagerProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
    this.childPageBlockMapperProvider = childPageBlockMapperProvider;
    this.posseConfigHolderProvider = posseConfigHolderProvider;
    this.pageTrackerProvider = pageTrackerProvider;
    this.firebaseEventUtilsProvider = firebaseEventUtilsProvider;
    this.markupProcessorProvider = markupProcessorProvider;
  }

  // Each call resolves all ten providers from left to right, in argument order, and builds a fresh
  // ChildInterestsVm. If any provider throws, no view model is built and the exception reaches the
  // caller.
  @Override
  public ChildInterestsVm get() {
    return newInstance(contentRepositoryProvider.get(), interestsLabelUtilProvider.get(), interactorProvider.get(), personalizationManagerProvider.get(), firebaseCrashlyticsProvider.get(), childPageBlockMapperProvider.get(), posseConfigHolderProvider.get(), pageTrackerProvider.get(), firebaseEventUtilsProvider.get(), markupProcessorProvider.get());
  }

  // Static entry point the graph uses to make this factory once; it only forwards the providers to
  // the constructor.
  public static ChildInterestsVm_Factory create(Provider<ContentRepositoryImpl> contentRepositoryProvider, Provider<InterestsLabelUtils> interestsLabelUtilProvider, Provider<ContentInteractor> interactorProvider, Provider<PersonalizationManager> personalizationManagerProvider, Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider, Provider<Mapper> childPageBlockMapperProvider, Provider<PosseConfigHolder> posseConfigHolderProvider, Provider<PageTracker> pageTrackerProvider, Provider<FirebaseEventUtils> firebaseEventUtilsProvider, Provider<MarkupProcessorImpl> markupProcessorProvider) {
    return new ChildInterestsVm_Factory(contentRepositoryProvider, interestsLabelUtilProvider, interactorProvider, personalizationManagerProvider, firebaseCrashlyticsProvider, childPageBlockMapperProvider, posseConfigHolderProvider, pageTrackerProvider, firebaseEventUtilsProvider, markupProcessorProvider);
  }

  // Calls the ChildInterestsVm constructor with the values in exactly this order. A change to that
  // constructor's parameter list must be mirrored here, in get, in create and in the fields, or
  // this class stops compiling.
  public static ChildInterestsVm newInstance(ContentRepositoryImpl contentRepository, InterestsLabelUtils interestsLabelUtil, ContentInteractor interactor, PersonalizationManager personalizationManager, FirebaseCrashlytics firebaseCrashlytics, Mapper childPageBlockMapper, PosseConfigHolder posseConfigHolder, PageTracker pageTracker, FirebaseEventUtils firebaseEventUtils, MarkupProcessorImpl markupProcessor) {
    return new ChildInterestsVm(contentRepository, interestsLabelUtil, interactor, personalizationManager, firebaseCrashlytics, childPageBlockMapper, posseConfigHolder, pageTracker, firebaseEventUtils, markupProcessor);
  }
}
