/*
 * Declares the Hilt entry point, installed in FragmentComponent, whose injectTosDialogFragment
 * method sets the injected fields of a given TosDialogFragment.
 */
package com.dallaza.firstapp.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TosDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TosDialogFragment_GeneratedInjector {
  void injectTosDialogFragment(TosDialogFragment tosDialogFragment);
}
