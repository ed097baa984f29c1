/*
 * Constructs InAppReviewViewModel from a Context, an InAppReviewConfigProvider, a PageTracker and
 * an InAppReviewRepository. The factory keeps one provider for each, and get() resolves them left
 * to right in constructor order before forwarding them to newInstance. The config provider and
 * repository are requested by their interface types, so the view model receives whichever
 * implementations the graph binds to them.
 */
package com.dallaza.firstapp.native_content.review;

import android.content.Context;
import com.dallaza.firstapp.tracker.PageTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier metadata records that the Context dependency is the Hilt application context, not
 * an activity context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InAppReviewViewModel_Factory implements Factory<InAppReviewViewModel> {
  // Resolves to the application-qualified Context named in the class's qualifier metadata.
  private final Provider<Context> contextProvider;
  private final Provider<InAppReviewConfigProvider> inAppReviewConfigProviderProvider;
  private final Provider<PageTracker> pageTrackerProvider;
  private final Provider<InAppReviewRepository> repositoryProvider;

  public InAppReviewViewModel_Factory(Provider<Context> contextProvider, Provider<InAppReviewConfigProvider> inAppReviewConfigProviderProvider, Provider<PageTracker> pageTrackerProvider, Provider<InAppReviewRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.inAppReviewConfigProviderProvider = inAppReviewConfigProviderProvider;
    this.pageTrackerProvider = pageTrackerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InAppReviewViewModel get() {
    // A provider that throws stops construction before any later provider is queried, since the
    // arguments are evaluated left to right.
    return newInstance(contextProvider.get(), inAppReviewConfigProviderProvider.get(), pageTrackerProvider.get(), repositoryProvider.get());
  }

  public static InAppReviewViewModel_Factory create(Provider<Context> contextProvider, Provider<InAppReviewConfigProvider> inAppReviewConfigProviderProvider, Provider<PageTracker> pageTrackerProvider, Provider<InAppReviewRepository> repositoryProvider) {
    return new InAppReviewViewModel_Factory(contextProvider, inAppReviewConfigProviderProvider, pageTrackerProvider, repositoryProvider);
  }

  public static InAppReviewViewModel newInstance(Context context, InAppReviewConfigProvider inAppReviewConfigProvider, PageTracker pageTracker, InAppReviewRepository repository) {
    return new InAppReviewViewModel(context, inAppReviewConfigProvider, pageTracker, repository);
  }
}
