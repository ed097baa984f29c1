/*
 * Builds LinkUtilsImpl objects for Dagger. It holds one provider per constructor argument, and
 * each get() pulls a value from every provider and passes them to the LinkUtilsImpl constructor.
 * The two create overloads accept either javax.inject or Dagger providers, wrapping the javax ones
 * first. newInstance is the single constructor call, so code that already has the three values can
 * skip the providers.
 */
package com.dallaza.firstapp.utils;

import com.dallaza.firstapp.posseCommon.PosseConfigHolder;
import com.dallaza.firstapp.posseCommon.UrlTemplateUtils;
import com.dallaza.firstapp.posseCommon.domain.utm.UtmSourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LinkUtilsImpl_Factory implements Factory<LinkUtilsImpl> {
  /**
   * Source of the config holder. get() calls it once per object built, so whether objects share
   * one holder depends on the provider's scoping.
   */
  private final Provider<PosseConfigHolder> posseConfigHolderProvider;

  private final Provider<UrlTemplateUtils> urlTemplateUtilsProvider;

  private final Provider<UtmSourceProvider> utmSourceProvider;

  public LinkUtilsImpl_Factory(Provider<PosseConfigHolder> posseConfigHolderProvider,
      Provider<UrlTemplateUtils> urlTemplateUtilsProvider,
      Provider<UtmSourceProvider> utmSourceProvider) {
    this.posseConfigHolderProvider = posseConfigHolderProvider;
    this.urlTemplateUtilsProvider = urlTemplateUtilsProvider;
    this.utmSourceProvider = utmSourceProvider;
  }

  @Override
  public LinkUtilsImpl get() {
    // Arguments are fetched in constructor order: config holder, URL template helper, UTM source
    // provider. Nothing is cached, so each call returns a new LinkUtilsImpl.
    return newInstance(posseConfigHolderProvider.get(), urlTemplateUtilsProvider.get(), utmSourceProvider.get());
  }

  public static LinkUtilsImpl_Factory create(
      javax.inject.Provider<PosseConfigHolder> posseConfigHolderProvider,
      javax.inject.Provider<UrlTemplateUtils> urlTemplateUtilsProvider,
      javax.inject.Provider<UtmSourceProvider> utmSourceProvider) {
    return new LinkUtilsImpl_Factory(Providers.asDaggerProvider(posseConfigHolderProvider), Providers.asDaggerProvider(urlTemplateUtilsProvider), Providers.asDaggerProvider(utmSourceProvider));
  }

  public static LinkUtilsImpl_Factory create(
      Provider<PosseConfigHolder> posseConfigHolderProvider,
      Provider<UrlTemplateUtils> urlTemplateUtilsProvider,
      Provider<UtmSourceProvider> utmSourceProvider) {
    return new LinkUtilsImpl_Factory(posseConfigHolderProvider, urlTemplateUtilsProvider, utmSourceProvider);
  }

  public static LinkUtilsImpl newInstance(PosseConfigHolder posseConfigHolder,
      UrlTemplateUtils urlTemplateUtils, UtmSourceProvider utmSourceProvider) {
    return new LinkUtilsImpl(posseConfigHolder, urlTemplateUtils, utmSourceProvider);
  }
}
