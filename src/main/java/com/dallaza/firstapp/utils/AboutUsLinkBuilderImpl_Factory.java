/*
 * Produces AboutUsLinkBuilderImpl objects from a Context and a UrlTemplateUtils. The two providers
 * are kept from construction. get resolves both on each call and forwards them to newInstance,
 * which runs the AboutUsLinkBuilderImpl constructor.
 */
package com.dallaza.firstapp.utils;

import android.content.Context;

import com.dallaza.firstapp.posseCommon.UrlTemplateUtils;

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
public final class AboutUsLinkBuilderImpl_Factory implements Factory<AboutUsLinkBuilderImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<UrlTemplateUtils> urlTemplateUtilsProvider;

  public AboutUsLinkBuilderImpl_Factory(Provider<Context> contextProvider,
      Provider<UrlTemplateUtils> urlTemplateUtilsProvider) {
    this.contextProvider = contextProvider;
    this.urlTemplateUtilsProvider = urlTemplateUtilsProvider;
  }

  @Override
  public AboutUsLinkBuilderImpl get() {
    // Calls contextProvider before urlTemplateUtilsProvider and builds a new
    // AboutUsLinkBuilderImpl on every call. Whether the underlying dependencies are shared between
    // calls depends on the providers.
    return newInstance(contextProvider.get(), urlTemplateUtilsProvider.get());
  }

  public static AboutUsLinkBuilderImpl_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<UrlTemplateUtils> urlTemplateUtilsProvider) {
    // Accepts javax.inject providers and adapts each through Providers.asDaggerProvider before
    // storing it.
    return new AboutUsLinkBuilderImpl_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(urlTemplateUtilsProvider));
  }

  public static AboutUsLinkBuilderImpl_Factory create(Provider<Context> contextProvider,
      Provider<UrlTemplateUtils> urlTemplateUtilsProvider) {
    return new AboutUsLinkBuilderImpl_Factory(contextProvider, urlTemplateUtilsProvider);
  }

  // Builds from resolved values, bypassing the providers. The arguments go to the
  // AboutUsLinkBuilderImpl constructor in the same order.
  public static AboutUsLinkBuilderImpl newInstance(Context context,
      UrlTemplateUtils urlTemplateUtils) {
    return new AboutUsLinkBuilderImpl(context, urlTemplateUtils);
  }
}
