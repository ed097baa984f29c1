/*
 * Populates five fields of SettingsAboutFragment: FirebaseEventUtils, LinkUtils,
 * AboutUsLinkBuilder, EventUtils and UrlTemplateUtils. Construction stores one provider per field,
 * either directly or after adapting javax.inject providers. injectMembers then asks each provider
 * for a value in declaration order and routes it through a static setter. The setters are public
 * and static, so each field can also be written on its own without a provider.
 */
package com.dallaza.firstapp.fragment.settings.aboutPage;

import com.dallaza.firstapp.posseCommon.UrlTemplateUtils;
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
public final class SettingsAboutFragment_MembersInjector implements MembersInjector<SettingsAboutFragment> {
  // Each provider is final and assigned once; it is consulted only when injectMembers runs.
  private final Provider<FirebaseEventUtils> firebaseEventUtilsProvider;

  private final Provider<LinkUtils> linkUtilsProvider;

  private final Provider<AboutUsLinkBuilder> linkBuilderProvider;

  private final Provider<EventUtils> eventUtilsProvider;

  private final Provider<UrlTemplateUtils> urlTemplateUtilsProvider;

  // Parameters are taken in the same order as the fields and as injectMembers sets them.
  public SettingsAboutFragment_MembersInjector(Provider<FirebaseEventUtils> firebaseEventUtilsProvider, Provider<LinkUtils> linkUtilsProvider, Provider<AboutUsLinkBuilder> linkBuilderProvider, Provider<EventUtils> eventUtilsProvider, Provider<UrlTemplateUtils> urlTemplateUtilsProvider) {
    this.firebaseEventUtilsProvider = firebaseEventUtilsProvider;
    this.linkUtilsProvider = linkUtilsProvider;
    this.linkBuilderProvider = linkBuilderProvider;
    this.eventUtilsProvider = eventUtilsProvider;
    this.urlTemplateUtilsProvider = urlTemplateUtilsProvider;
  }

  public static MembersInjector<SettingsAboutFragment> create(Provider<FirebaseEventUtils> firebaseEventUtilsProvider, Provider<LinkUtils> linkUtilsProvider, Provider<AboutUsLinkBuilder> linkBuilderProvider, Provider<EventUtils> eventUtilsProvider, Provider<UrlTemplateUtils> urlTemplateUtilsProvider) {
    return new SettingsAboutFragment_MembersInjector(firebaseEventUtilsProvider, linkUtilsProvider, linkBuilderProvider, eventUtilsProvider, urlTemplateUtilsProvider);
  }

  // Adapts all five javax.inject providers with Providers.asDaggerProvider, keeping the
  // constructor's parameter order.
  public static MembersInjector<SettingsAboutFragment> create(javax.inject.Provider<FirebaseEventUtils> firebaseEventUtilsProvider, javax.inject.Provider<LinkUtils> linkUtilsProvider, javax.inject.Provider<AboutUsLinkBuilder> linkBuilderProvider, javax.inject.Provider<EventUtils> eventUtilsProvider, javax.inject.Provider<UrlTemplateUtils> urlTemplateUtilsProvider) {
    return new SettingsAboutFragment_MembersInjector(Providers.asDaggerProvider(firebaseEventUtilsProvider), Providers.asDaggerProvider(linkUtilsProvider), Providers.asDaggerProvider(linkBuilderProvider), Providers.asDaggerProvider(eventUtilsProvider), Providers.asDaggerProvider(urlTemplateUtilsProvider));
  }

  @Override
  public void injectMembers(SettingsAboutFragment instance) {
    // Fields are assigned one after another; if a provider's get throws, the fields before it stay
    // set and the ones after it stay untouched.
    injectFirebaseEventUtils(instance, firebaseEventUtilsProvider.get());
    injectLinkUtils(instance, linkUtilsProvider.get());
    injectLinkBuilder(instance, linkBuilderProvider.get());
    injectEventUtils(instance, eventUtilsProvider.get());
    // Worked case: injecting one fragment calls get on each of the five providers exactly once, so
    // three fragments mean fifteen calls in total.
    injectUrlTemplateUtils(instance, urlTemplateUtilsProvider.get());
  }

  @InjectedFieldSignature("com.dallaza.firstapp.fragment.settings.aboutPage.SettingsAboutFragment.firebaseEventUtils")
  public static void injectFirebaseEventUtils(SettingsAboutFragment instance, FirebaseEventUtils firebaseEventUtils) {
    // A plain field store with no null check, so a null from the provider is written as is.
    instance.firebaseEventUtils = firebaseEventUtils;
  }

  @InjectedFieldSignature("com.dallaza.firstapp.fragment.settings.aboutPage.SettingsAboutFragment.linkUtils")
  public static void injectLinkUtils(SettingsAboutFragment instance, LinkUtils linkUtils) {
    instance.linkUtils = linkUtils;
  }

  @InjectedFieldSignature("com.dallaza.firstapp.fragment.settings.aboutPage.SettingsAboutFragment.linkBuilder")
  public static void injectLinkBuilder(SettingsAboutFragment instance, AboutUsLinkBuilder linkBuilder) {
    instance.linkBuilder = linkBuilder;
  }

  @InjectedFieldSignature("com.dallaza.firstapp.fragment.settings.aboutPage.SettingsAboutFragment.eventUtils")
  public static void injectEventUtils(SettingsAboutFragment instance, EventUtils eventUtils) {
    instance.eventUtils = eventUtils;
  }

  @InjectedFieldSignature("com.dallaza.firstapp.fragment.settings.aboutPage.SettingsAboutFragment.urlTemplateUtils")
  public static void injectUrlTemplateUtils(SettingsAboutFragment instance, UrlTemplateUtils urlTemplateUtils) {
    // Like the other setters, this needs the target field to be non-private and within this
    // package's reach.
    instance.urlTemplateUtils = urlTemplateUtils;
  }
}
