/*
 * Declares an entry point that Hilt installs in FragmentComponent. Calling
 * injectThirdPartyCntDialogFragment on that component sets the injected fields of the given
 * ThirdPartyCntDialogFragment.
 */
package com.dallaza.firstapp.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ThirdPartyCntDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ThirdPartyCntDialogFragment_GeneratedInjector {
  void injectThirdPartyCntDialogFragment(ThirdPartyCntDialogFragment thirdPartyCntDialogFragment);
}
