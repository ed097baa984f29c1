/*
 * Builds FsdDeliveryUtils objects for Dagger from a Context and a UrlTemplateUtils. It follows the
 * same steps as the other factories: create stores the two providers, get resolves them, and
 * newInstance calls the constructor.
 */
package com.dallaza.firstapp.fsd;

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
public final class FsdDeliveryUtils_Factory implements Factory<FsdDeliveryUtils> {
  private final Provider<Context> contextProvider;

  private final Provider<UrlTemplateUtils> urlTemplateUtilsProvider;

  public FsdDeliveryUtils_Factory(Provider<Context> contextProvider,
      Provider<UrlTemplateUtils> urlTemplateUtilsProvider) {
    this.contextProvider = contextProvider;
    this.urlTemplateUtilsProvider = urlTemplateUtilsProvider;
  }

  @Override
  public FsdDeliveryUtils get() {
    // The context provider is resolved before the UrlTemplateUtils provider, and each get call
    // returns a new FsdDeliveryUtils.
    return newInstance(contextProvider.get(), urlTemplateUtilsProvider.get());
  }

  public static FsdDeliveryUtils_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<UrlTemplateUtils> urlTemplateUtilsProvider) {
    // Wraps the javax.inject providers into Dagger providers so the constructor receives a single
    // provider type.
    return new FsdDeliveryUtils_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(urlTemplateUtilsProvider));
  }

  public static FsdDeliveryUtils_Factory create(Provider<Context> contextProvider,
      Provider<UrlTemplateUtils> urlTemplateUtilsProvider) {
    return new FsdDeliveryUtils_Factory(contextProvider, urlTemplateUtilsProvider);
  }

  /**
   * Lets callers that already hold both values build the object without providers.
   */
  public static FsdDeliveryUtils newInstance(Context context, UrlTemplateUtils urlTemplateUtils) {
    return new FsdDeliveryUtils(context, urlTemplateUtils);
  }
}
