/*
 * Declares the entry point, installed in Hilt's fragment component, that lets a
 * WelcomeDialogTesterDialogFragment have its fields filled once its component is cast to this
 * interface.
 */
package com.dallaza.firstapp.welcome;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WelcomeDialogTesterDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WelcomeDialogTesterDialogFragment_GeneratedInjector {
  void injectWelcomeDialogTesterDialogFragment(
      WelcomeDialogTesterDialogFragment welcomeDialogTesterDialogFragment);
}
