/*
 * Constructs InterestsScreenViewModel from five dependencies: the concrete ContentRepositoryImpl,
 * a PersonalizationManager, a FirebaseEventUtils, an InterestsLabelUtils and a PageTracker. The
 * factory keeps one provider for each. get() resolves all five left to right in constructor order
 * and forwards them to newInstance, which calls the constructor. create() builds the factory from
 * the same five providers. Neither the scope nor the qualifier metadata is set.
 */
package com.dallaza.firstapp.native_content.screens.interests;

import com.dallaza.firstapp.tracker.PageTracker;
import com.dallaza.firstapp.utils.FirebaseEventUtils;
import com.welsavel.softbox.data.repository.impl.ContentRepositoryImpl;
import com.welsavel.softbox.data.util.InterestsLabelUtils;
import com.welsavel.softbox.personalization.PersonalizationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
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
public final class InterestsScreenViewModel_Factory implements Factory<InterestsScreenViewModel> {
  // Typed to the concrete ContentRepositoryImpl rather than an interface, so the graph must bind
  // that class itself.
  private final Provider<ContentRepositoryImpl> contentRepositoryProvider;
  private final Provider<PersonalizationManager> personalizationManagerProvider;
  // Holds a FirebaseEventUtils under the name eventUtils; the view model constructor receives it
  // as its third argument.
  private final Provider<FirebaseEventUtils> eventUtilsProvider;
  private final Provider<InterestsLabelUtils> interestsLabelUtilsProvider;
  private final Provider<PageTracker> pageTrackerProvider;

  public InterestsScreenViewModel_Factory(Provider<ContentRepositoryImpl> contentRepositoryProvider, Provider<PersonalizationManager> personalizationManagerProvider, Provider<FirebaseEventUtils> eventUtilsProvider, Provider<InterestsLabelUtils> interestsLabelUtilsProvider, Provider<PageTracker> pageTrackerProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.personalizationManagerProvider = personalizationManagerProvider;
    this.eventUtilsProvider = eventUtilsProvider;
    this.interestsLabelUtilsProvider = interestsLabelUtilsProvider;
    this.pageTrackerProvider = pageTrackerProvider;
  }

  @Override
  public InterestsScreenViewModel get() {
    // Every call queries all five providers and builds a new view model. A provider that throws
    // stops the chain before the later ones run.
    return newInstance(contentRepositoryProvider.get(), personalizationManagerProvider.get(), eventUtilsProvider.get(), interestsLabelUtilsProvider.get(), pageTrackerProvider.get());
  }

  public static InterestsScreenViewModel_Factory create(Provider<ContentRepositoryImpl> contentRepositoryProvider, Provider<PersonalizationManager> personalizationManagerProvider, Provider<FirebaseEventUtils> eventUtilsProvider, Provider<InterestsLabelUtils> interestsLabelUtilsProvider, Provider<PageTracker> pageTrackerProvider) {
    return new InterestsScreenViewModel_Factory(contentRepositoryProvider, personalizationManagerProvider, eventUtilsProvider, interestsLabelUtilsProvider, pageTrackerProvider);
  }

  // Direct constructor call for callers that already hold all five dependencies, taking them in
  // the same order that get() passes them.
  public static InterestsScreenViewModel newInstance(ContentRepositoryImpl contentRepository, PersonalizationManager personalizationManager, FirebaseEventUtils eventUtils, InterestsLabelUtils interestsLabelUtils, PageTracker pageTracker) {
    return new InterestsScreenViewModel(contentRepository, personalizationManager, eventUtils, interestsLabelUtils, pageTracker);
  }
}
