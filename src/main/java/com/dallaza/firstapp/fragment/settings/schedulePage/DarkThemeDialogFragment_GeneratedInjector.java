/*
 * Entry point installed in the fragment component; Hilt_DarkThemeDialogFragment casts its
 * component to this type and calls its single method to fill the dialog's fields.
 */
package com.dallaza.firstapp.fragment.settings.schedulePage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DarkThemeDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DarkThemeDialogFragment_GeneratedInjector {
  void injectDarkThemeDialogFragment(DarkThemeDialogFragment darkThemeDialogFragment);
}
