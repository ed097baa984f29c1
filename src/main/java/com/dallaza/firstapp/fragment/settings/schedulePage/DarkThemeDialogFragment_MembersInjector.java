package com.dallaza.firstapp.fragment.settings.schedulePage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DarkThemeDialogFragment_MembersInjector implements MembersInjector<DarkThemeDialogFragment> {
  /**
   * Calling this leaves the given instance unchanged.
   */
  @Override
  public void injectMembers(DarkThemeDialogFragment instance) {
  }
}
