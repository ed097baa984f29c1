/*
 * Builds ReadContentVm objects for the dependency graph from ten injected providers. create wraps
 * the providers once, and get then runs for each view model requested. get takes one value from
 * every provider and passes them to newInstance, which calls the constructor directly. newInstance
 * is static and accepts the same ten values in the same order when no providers are at hand.
 */
package com.dallaza.firstapp.native_content.screens.read.presentation;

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
@QualifierMetadata("com.dallaza.firstapp.native_content.screens.read.mapper.QReadBlockMapper")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReadContentVm_Factory implements Factory<ReadContentVm> {
  // Providers are stored instead of resolved values, so each get call asks them afresh. Whether a
  // dependency comes back new or shared depends on its scope.
  private final Provider<ContentRepositoryImpl> contentRepositoryProvider;
  private final Provider<InterestsLabelUtils> interestsLabelUtilProvider;
  private final Provider<ContentInteractor> interactorProvider;
  private final Provider<PersonalizationManager> personalizationManagerProvider;
  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;
  private final Provider<Mapper> readItemsMapperProvider;
  private final Provider<PosseConfigHolder> posseConfigHolderProvider;
  private final Provider<PageTracker> pageTrackerProvider;
  private final Provider<FirebaseEventUtils> firebaseEventUtilsProvider;
  private final Provider<MarkupProcessorImpl> markupProcessorProvider;

  // Stores the providers without calling any of them, so constructing the factory resolves
  // nothing. The parameter order matches create and newInstance.
  public ReadContentVm_Factory(Provider<ContentRepositoryImpl> contentRepositoryProvider, Provider<InterestsLabelUtils> interestsLabelUtilProvider, Provider<ContentInteractor> interactorProvider, Provider<PersonalizationManager> personalizationManagerProvider, Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider, Provider<Mapper> readItemsMapperProvider, Provider<PosseConfigHolder> posseConfigHolderProvider, Provider<PageTracker> pageTrackerProvider, Provider<FirebaseEventUtils> firebaseEventUtilsProvider, Provider<MarkupProcessorImpl> markupProcessorProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.interestsLabelUtilProvider = interestsLabelUtilProvider;
    this.interactorProvider = interactorProvider;
    this.personalizationManagerProvider = personalizationManagerProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
    this.readItemsMapperProvider = readItemsMapperProvider;
    this.posseConfigHolderProvider = posseConfigHolderProvider;
    this.pageTrackerProvider = pageTrackerProvider;
    this.firebaseEventUtilsProvider = firebaseEventUtilsProvider;
    this.markupProcessorProvider = markupProcessorProvider;
  }

  // Every call resolves all ten providers from left to right, in argument order, and returns a new
  // ReadContentVm. An exception from any provider propagates, and no view model is built.
  @Override
  public ReadContentVm get() {
    return newInstance(contentRepositoryProvider.get(), interestsLabelUtilProvider.get(), interactorProvider.get(), personalizationManagerProvider.get(), firebaseCrashlyticsProvider.get(), readItemsMapperProvider.get(), posseConfigHolderProvider.get(), pageTrackerProvider.get(), firebaseEventUtilsProvider.get(), markupProcessorProvider.get());
  }

  // Static entry point the graph uses to make this factory once; it only passes the providers on
  // to the constructor.
  public static ReadContentVm_Factory create(Provider<ContentRepositoryImpl> contentRepositoryProvider, Provider<InterestsLabelUtils> interestsLabelUtilProvider, Provider<ContentInteractor> interactorProvider, Provider<PersonalizationManager> personalizationManagerProvider, Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider, Provider<Mapper> readItemsMapperProvider, Provider<PosseConfigHolder> posseConfigHolderProvider, Provider<PageTracker> pageTrackerProvider, Provider<FirebaseEventUtils> firebaseEventUtilsProvider, Provider<MarkupProcessorImpl> markupProcessorProvider) {
    return new ReadContentVm_Factory(contentRepositoryProvider, interestsLabelUtilProvider, interactorProvider, personalizationManagerProvider, firebaseCrashlyticsProvider, readItemsMapperProvider, posseConfigHolderProvider, pageTrackerProvider, firebaseEventUtilsProvider, markupProcessorProvider);
  }

  // Calls the ReadContentVm constructor with the values in exactly this order. Any change to that
  // constructor's parameters must be repeated here, in get, in create and in the fields, or this
  // class no longer compiles.
  public static ReadContentVm newInstance(ContentRepositoryImpl contentRepository, InterestsLabelUtils interestsLabelUtil, ContentInteractor interactor, PersonalizationManager personalizationManager, FirebaseCrashlytics firebaseCrashlytics, Mapper readItemsMapper, PosseConfigHolder posseConfigHolder, PageTracker pageTracker, FirebaseEventUtils firebaseEventUtils, MarkupProcessorImpl markupProcessor) {
    return new ReadContentVm(contentRepository, interestsLabelUtil, interactor, personalizationManager, firebaseCrashlytics, readItemsMapper, posseConfigHolder, pageTracker, firebaseEventUtils, markupProcessor);
  }
}
