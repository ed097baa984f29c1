/*
 * Fills the secretPage field of a SettingsActivity. A component builds this injector with a
 * SecretPage provider, and injectMembers pulls one value from it and assigns it.
 */
package com.dallaza.firstapp;

import com.dallaza.firstapp.views.SecretPage;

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
public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  // Read again on every injectMembers call; whether the same SecretPage comes back each time
  // depends on how the binding is scoped, not on this class.
  private final Provider<SecretPage> secretPageProvider;

  public SettingsActivity_MembersInjector(Provider<SecretPage> secretPageProvider) {
    this.secretPageProvider = secretPageProvider;
  }

  public static MembersInjector<SettingsActivity> create(Provider<SecretPage> secretPageProvider) {
    return new SettingsActivity_MembersInjector(secretPageProvider);
  }

  // Overload for javax.inject providers, wrapped into a Dagger provider so the constructor needs
  // only one provider type.
  public static MembersInjector<SettingsActivity> create(javax.inject.Provider<SecretPage> secretPageProvider) {
    return new SettingsActivity_MembersInjector(Providers.asDaggerProvider(secretPageProvider));
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    injectSecretPage(instance, secretPageProvider.get());
  }

  @InjectedFieldSignature("com.dallaza.firstapp.SettingsActivity.secretPage")
  public static void injectSecretPage(SettingsActivity instance, SecretPage secretPage) {
    instance.secretPage = secretPage;
  }
}
