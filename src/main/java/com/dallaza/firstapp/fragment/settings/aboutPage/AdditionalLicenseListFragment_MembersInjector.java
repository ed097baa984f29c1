/*
 * Injects the single firebaseEventUtils dependency of AdditionalLicenseListFragment. The injector
 * keeps one provider. Each time injectMembers runs, it calls get on that provider and hands the
 * result to injectFirebaseEventUtils, which writes the field.
 */
package com.dallaza.firstapp.fragment.settings.aboutPage;

import com.dallaza.firstapp.utils.FirebaseEventUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdditionalLicenseListFragment_MembersInjector implements MembersInjector<AdditionalLicenseListFragment> {
  // Lookup is deferred: get is called only from injectMembers, once per injected instance.
  private final Provider<FirebaseEventUtils> firebaseEventUtilsProvider;

  public AdditionalLicenseListFragment_MembersInjector(Provider<FirebaseEventUtils> firebaseEventUtilsProvider) {
    this.firebaseEventUtilsProvider = firebaseEventUtilsProvider;
  }

  public static MembersInjector<AdditionalLicenseListFragment> create(Provider<FirebaseEventUtils> firebaseEventUtilsProvider) {
    return new AdditionalLicenseListFragment_MembersInjector(firebaseEventUtilsProvider);
  }

  // Wraps a javax.inject provider with Providers.asDaggerProvider before building the injector.
  public static MembersInjector<AdditionalLicenseListFragment> create(javax.inject.Provider<FirebaseEventUtils> firebaseEventUtilsProvider) {
    return new AdditionalLicenseListFragment_MembersInjector(Providers.asDaggerProvider(firebaseEventUtilsProvider));
  }

  @Override
  public void injectMembers(AdditionalLicenseListFragment instance) {
    // For example, injecting two fragments calls get twice; whether they share one value depends
    // on the provider's binding.
    injectFirebaseEventUtils(instance, firebaseEventUtilsProvider.get());
  }

  @InjectedFieldSignature("com.dallaza.firstapp.fragment.settings.aboutPage.AdditionalLicenseListFragment.firebaseEventUtils")
  public static void injectFirebaseEventUtils(AdditionalLicenseListFragment instance, FirebaseEventUtils firebaseEventUtils) {
    // Direct field write, so the target field has to remain accessible from this package.
    instance.firebaseEventUtils = firebaseEventUtils;
  }
}
