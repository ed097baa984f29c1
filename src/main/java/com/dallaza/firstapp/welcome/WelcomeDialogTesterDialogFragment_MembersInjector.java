/*
 * Fills the linkUtils field of a WelcomeDialogTesterDialogFragment. The injector keeps one
 * LinkUtils provider, and on each injectMembers call it asks that provider for a value and hands
 * it to the static injectLinkUtils, which writes the field.
 */
package com.dallaza.firstapp.welcome;

import com.dallaza.firstapp.utils.LinkUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WelcomeDialogTesterDialogFragment_MembersInjector implements MembersInjector<WelcomeDialogTesterDialogFragment> {
  private final Provider<LinkUtils> linkUtilsProvider;

  public WelcomeDialogTesterDialogFragment_MembersInjector(
      Provider<LinkUtils> linkUtilsProvider) {
    this.linkUtilsProvider = linkUtilsProvider;
  }

  public static MembersInjector<WelcomeDialogTesterDialogFragment> create(
      Provider<LinkUtils> linkUtilsProvider) {
    return new WelcomeDialogTesterDialogFragment_MembersInjector(linkUtilsProvider);
  }

  /**
   * Wraps a javax.inject provider with Providers.asDaggerProvider, so both provider kinds build
   * the same injector.
   */
  public static MembersInjector<WelcomeDialogTesterDialogFragment> create(
      javax.inject.Provider<LinkUtils> linkUtilsProvider) {
    return new WelcomeDialogTesterDialogFragment_MembersInjector(Providers.asDaggerProvider(linkUtilsProvider));
  }

  @Override
  public void injectMembers(WelcomeDialogTesterDialogFragment instance) {
    injectLinkUtils(instance, linkUtilsProvider.get());
  }

  @InjectedFieldSignature("com.dallaza.firstapp.welcome.WelcomeDialogTesterDialogFragment.linkUtils")
  public static void injectLinkUtils(WelcomeDialogTesterDialogFragment instance,
      LinkUtils linkUtils) {
    // A direct field write, so the linkUtils field cannot be private for this to compile.
    instance.linkUtils = linkUtils;
  }
}
