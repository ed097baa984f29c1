package com.dallaza.firstapp.fragment.settings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * injectMembers has an empty body, so this injector sets no fields on the fragment.
 */
@DaggerGenerated
@QualifierMetadata
public final class InAppReviewTesterDialogFragment_MembersInjector implements MembersInjector<InAppReviewTesterDialogFragment> {
  @Override
  public void injectMembers(InAppReviewTesterDialogFragment instance) {
  }
}
