/*
 * Injects four dependencies into LicenseFragment: EventUtils, FirebaseEventUtils, LinkUtils and
 * AboutUsLinkBuilder. The injector holds one provider per field. injectMembers draws one value
 * from each provider in a fixed order and passes it to a matching static setter that writes the
 * field. The two create overloads differ only in whether they take Dagger or javax.inject
 * providers.
 */
package com.dallaza.firstapp.fragment.settings.aboutPage;

import com.dallaza.firstapp.posseCommon.events.EventUtils;
import com.dallaza.firstapp.utils.AboutUsLinkBuilder;
import com.dallaza.firstapp.utils.FirebaseEventUtils;
import com.dallaza.firstapp.utils.LinkUtils;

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
public final class LicenseFragment_MembersInjector implements MembersInjector<LicenseFragment> {
  // The four provider fields are set once in the constructor and never reassigned; each is read
  // only in injectMembers.
  private final Provider<EventUtils> eventUtilsProvider;

  private final Provider<FirebaseEventUtils> firebaseEventUtilsProvider;

  private final Provider<LinkUtils> linkUtilsProvider;

  private final Provider<AboutUsLinkBuilder> linkBuilderProvider;

  public LicenseFragment_MembersInjector(Provider<EventUtils> eventUtilsProvider, Provider<FirebaseEventUtils> firebaseEventUtilsProvider, Provider<LinkUtils> linkUtilsProvider, Provider<AboutUsLinkBuilder> linkBuilderProvider) {
    this.eventUtilsProvider = eventUtilsProvider;
    this.firebaseEventUtilsProvider = firebaseEventUtilsProvider;
    this.linkUtilsProvider = linkUtilsProvider;
    this.linkBuilderProvider = linkBuilderProvider;
  }

  public static MembersInjector<LicenseFragment> create(Provider<EventUtils> eventUtilsProvider, Provider<FirebaseEventUtils> firebaseEventUtilsProvider, Provider<LinkUtils> linkUtilsProvider, Provider<AboutUsLinkBuilder> linkBuilderProvider) {
    return new LicenseFragment_MembersInjector(eventUtilsProvider, firebaseEventUtilsProvider, linkUtilsProvider, linkBuilderProvider);
  }

  // Each javax.inject provider is adapted separately; the argument order matches the other create
  // overload and the constructor.
  public static MembersInjector<LicenseFragment> create(javax.inject.Provider<EventUtils> eventUtilsProvider, javax.inject.Provider<FirebaseEventUtils> firebaseEventUtilsProvider, javax.inject.Provider<LinkUtils> linkUtilsProvider, javax.inject.Provider<AboutUsLinkBuilder> linkBuilderProvider) {
    return new LicenseFragment_MembersInjector(Providers.asDaggerProvider(eventUtilsProvider), Providers.asDaggerProvider(firebaseEventUtilsProvider), Providers.asDaggerProvider(linkUtilsProvider), Providers.asDaggerProvider(linkBuilderProvider));
  }

  @Override
  public void injectMembers(LicenseFragment instance) {
    // Fields are filled in this order: event utils, Firebase event utils, link utils, link
    // builder. A provider that throws leaves the fields after it unset.
    injectEventUtils(instance, eventUtilsProvider.get());
    injectFirebaseEventUtils(instance, firebaseEventUtilsProvider.get());
    injectLinkUtils(instance, linkUtilsProvider.get());
    // For one fragment this makes four get calls, one per provider.
    injectLinkBuilder(instance, linkBuilderProvider.get());
  }

  @InjectedFieldSignature("com.dallaza.firstapp.fragment.settings.aboutPage.LicenseFragment.eventUtils")
  public static void injectEventUtils(LicenseFragment instance, EventUtils eventUtils) {
    // Each setter assigns one field directly, so the fields in LicenseFragment must stay reachable
    // from this package.
    instance.eventUtils = eventUtils;
  }

  @InjectedFieldSignature("com.dallaza.firstapp.fragment.settings.aboutPage.LicenseFragment.firebaseEventUtils")
  public static void injectFirebaseEventUtils(LicenseFragment instance, FirebaseEventUtils firebaseEventUtils) {
    instance.firebaseEventUtils = firebaseEventUtils;
  }

  @InjectedFieldSignature("com.dallaza.firstapp.fragment.settings.aboutPage.LicenseFragment.linkUtils")
  public static void injectLinkUtils(LicenseFragment instance, LinkUtils linkUtils) {
    instance.linkUtils = linkUtils;
  }

  @InjectedFieldSignature("com.dallaza.firstapp.fragment.settings.aboutPage.LicenseFragment.linkBuilder")
  public static void injectLinkBuilder(LicenseFragment instance, AboutUsLinkBuilder linkBuilder) {
    // Usable on its own to set only the link builder, without touching the other three fields.
    instance.linkBuilder = linkBuilder;
  }
}
