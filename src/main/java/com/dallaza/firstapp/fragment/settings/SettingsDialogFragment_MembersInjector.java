package com.dallaza.firstapp.fragment.settings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * injectMembers has an empty body, so this injector sets no fields on the fragment.
 */
@DaggerGenerated
@QualifierMetadata
public final class SettingsDialogFragment_MembersInjector implements MembersInjector<SettingsDialogFragment> {
  @Override
  public void injectMembers(SettingsDialogFragment instance) {
  }
}
