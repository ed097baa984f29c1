/*
 * Entry point installed in FragmentComponent; Hilt_InAppReviewTesterDialogFragment casts its
 * component to this interface and calls the method to inject the fragment.
 */
package com.dallaza.firstapp.fragment.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InAppReviewTesterDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InAppReviewTesterDialogFragment_GeneratedInjector {
  void injectInAppReviewTesterDialogFragment(InAppReviewTesterDialogFragment inAppReviewTesterDialogFragment);
}
