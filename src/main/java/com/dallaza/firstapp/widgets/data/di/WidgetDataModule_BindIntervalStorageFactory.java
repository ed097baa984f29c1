/*
 * Exposes IntervalStorageImpl as the IntervalStorage interface for Dagger. get() fetches an
 * implementation from its provider and passes it through
 * WidgetDataModule.INSTANCE.bindIntervalStorage. That result must be non-null, or
 * checkNotNullFromProvides throws a NullPointerException.
 */
package com.dallaza.firstapp.widgets.data.di;

import com.dallaza.firstapp.widgets.data.storage.IntervalStorageImpl;
import com.dallaza.firstapp.widgets.domain.storage.IntervalStorage;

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
    "rawtypes"
})
public final class WidgetDataModule_BindIntervalStorageFactory implements Factory<IntervalStorage> {
  private final Provider<IntervalStorageImpl> implProvider;

  public WidgetDataModule_BindIntervalStorageFactory(Provider<IntervalStorageImpl> implProvider) {
    this.implProvider = implProvider;
  }

  // Adds no caching of its own, so any scoping applied by the IntervalStorageImpl provider carries
  // through unchanged.
  @Override
  public IntervalStorage get() {
    return bindIntervalStorage(implProvider.get());
  }

  public static WidgetDataModule_BindIntervalStorageFactory create(
      javax.inject.Provider<IntervalStorageImpl> implProvider) {
    return new WidgetDataModule_BindIntervalStorageFactory(Providers.asDaggerProvider(implProvider));
  }

  public static WidgetDataModule_BindIntervalStorageFactory create(
      Provider<IntervalStorageImpl> implProvider) {
    return new WidgetDataModule_BindIntervalStorageFactory(implProvider);
  }

  // Static route for callers already holding an IntervalStorageImpl, returning the module's result
  // as the interface type.
  public static IntervalStorage bindIntervalStorage(IntervalStorageImpl impl) {
    return Preconditions.checkNotNullFromProvides(WidgetDataModule.INSTANCE.bindIntervalStorage(impl));
  }
}
