/*
 * Builds WidgetsReporterImpl objects for Dagger from two held providers: each get() pulls a
 * WidgetsClazzProvider and a Context and passes both to the constructor through newInstance. The
 * two create overloads build the same factory. The javax.inject one first wraps each argument with
 * Providers.asDaggerProvider, so the stored fields are always Dagger providers.
 */
package com.dallaza.firstapp.widgets.data.data.analytics.widgets_reporting;

import android.content.Context;

import com.dallaza.firstapp.widgets.essentials.WidgetsClazzProvider;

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
    "rawtypes"
})
public final class WidgetsReporterImpl_Factory implements Factory<WidgetsReporterImpl> {
  private final Provider<WidgetsClazzProvider> clazzProvider;

  private final Provider<Context> contextProvider;

  public WidgetsReporterImpl_Factory(Provider<WidgetsClazzProvider> clazzProvider,
      Provider<Context> contextProvider) {
    this.clazzProvider = clazzProvider;
    this.contextProvider = contextProvider;
  }

  // Nothing here caches the result, so each call asks both providers again and constructs a new
  // WidgetsReporterImpl.
  @Override
  public WidgetsReporterImpl get() {
    return newInstance(clazzProvider.get(), contextProvider.get());
  }

  public static WidgetsReporterImpl_Factory create(
      javax.inject.Provider<WidgetsClazzProvider> clazzProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new WidgetsReporterImpl_Factory(Providers.asDaggerProvider(clazzProvider), Providers.asDaggerProvider(contextProvider));
  }

  public static WidgetsReporterImpl_Factory create(Provider<WidgetsClazzProvider> clazzProvider,
      Provider<Context> contextProvider) {
    return new WidgetsReporterImpl_Factory(clazzProvider, contextProvider);
  }

  // Static route for callers that already hold both dependencies, bypassing the providers;
  // argument order matches the constructor.
  public static WidgetsReporterImpl newInstance(WidgetsClazzProvider clazzProvider,
      Context context) {
    return new WidgetsReporterImpl(clazzProvider, context);
  }
}
