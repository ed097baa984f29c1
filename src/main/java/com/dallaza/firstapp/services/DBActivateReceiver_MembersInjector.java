/*
 * Fills the discoverBarUtils field of a DBActivateReceiver that was created elsewhere rather than
 * through a constructor. The provider passed in is kept. Each injectMembers call asks it for one
 * value and hands that to the static injectDiscoverBarUtils, which does the plain field write.
 */
package com.dallaza.firstapp.services;

import com.dallaza.firstapp.posseCommon.DiscoverBarUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class DBActivateReceiver_MembersInjector implements MembersInjector<DBActivateReceiver> {
  private final Provider<DiscoverBarUtils> discoverBarUtilsProvider;

  public DBActivateReceiver_MembersInjector(
      Provider<DiscoverBarUtils> discoverBarUtilsProvider) {
    this.discoverBarUtilsProvider = discoverBarUtilsProvider;
  }

  public static MembersInjector<DBActivateReceiver> create(
      Provider<DiscoverBarUtils> discoverBarUtilsProvider) {
    return new DBActivateReceiver_MembersInjector(discoverBarUtilsProvider);
  }

  // This overload takes a javax.inject provider and wraps it with Providers.asDaggerProvider, so
  // the stored field keeps the dagger.internal.Provider type.
  public static MembersInjector<DBActivateReceiver> create(
      javax.inject.Provider<DiscoverBarUtils> discoverBarUtilsProvider) {
    return new DBActivateReceiver_MembersInjector(Providers.asDaggerProvider(discoverBarUtilsProvider));
  }

  @Override
  public void injectMembers(DBActivateReceiver instance) {
    // Resolves the provider once per call, so injecting the same receiver twice overwrites the
    // field with whatever the provider returns the second time.
    injectDiscoverBarUtils(instance, discoverBarUtilsProvider.get());
  }

  @InjectedFieldSignature("com.dallaza.firstapp.services.DBActivateReceiver.discoverBarUtils")
  public static void injectDiscoverBarUtils(DBActivateReceiver instance,
      DiscoverBarUtils discoverBarUtils) {
    // This is a direct field assignment, so discoverBarUtils must not be private, because it is
    // written from this class in the same package.
    instance.discoverBarUtils = discoverBarUtils;
  }
}
