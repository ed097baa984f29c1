/*
 * Fills the firebaseEventUtils field of an AdditionalLicenseFragment. Either create overload
 * builds the injector around one provider. injectMembers asks that provider for a value on each
 * call and passes it to the static setter.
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
public final class AdditionalLicenseFragment_MembersInjector implements MembersInjector<AdditionalLicenseFragment> {
  // Kept as a provider so the dependency is resolved only when injectMembers runs, not when the
  // injector is built.
  private final Provider<FirebaseEventUtils> firebaseEventUtilsProvider;

  public AdditionalLicenseFragment_MembersInjector(Provider<FirebaseEventUtils> firebaseEventUtilsProvider) {
    this.firebaseEventUtilsProvider = firebaseEventUtilsProvider;
  }

  public static MembersInjector<AdditionalLicenseFragment> create(Provider<FirebaseEventUtils> firebaseEventUtilsProvider) {
    return new AdditionalLicenseFragment_MembersInjector(firebaseEventUtilsProvider);
  }

  // Adapts a javax.inject provider to Dagger's Provider type, so callers holding either kind get
  // the same injector.
  public static MembersInjector<AdditionalLicenseFragment> create(javax.inject.Provider<FirebaseEventUtils> firebaseEventUtilsProvider) {
    return new AdditionalLicenseFragment_MembersInjector(Providers.asDaggerProvider(firebaseEventUtilsProvider));
  }

  @Override
  public void injectMembers(AdditionalLicenseFragment instance) {
    injectFirebaseEventUtils(instance, firebaseEventUtilsProvider.get());
  }

  @InjectedFieldSignature("com.dallaza.firstapp.fragment.settings.aboutPage.AdditionalLicenseFragment.firebaseEventUtils")
  public static void injectFirebaseEventUtils(AdditionalLicenseFragment instance, FirebaseEventUtils firebaseEventUtils) {
    // Assigns the field directly, so the field must stay non-private for this same-package class
    // to compile.
    instance.firebaseEventUtils = firebaseEventUtils;
  }
}
