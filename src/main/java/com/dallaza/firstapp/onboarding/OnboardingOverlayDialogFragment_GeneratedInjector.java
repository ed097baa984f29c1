/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which an
 * OnboardingOverlayDialogFragment receives its injected fields; the component implementing it does
 * the injection.
 */
package com.dallaza.firstapp.onboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = OnboardingOverlayDialogFragment.class)
@GeneratedEntryPoint
public interface OnboardingOverlayDialogFragment_GeneratedInjector {
  void injectOnboardingOverlayDialogFragment(OnboardingOverlayDialogFragment onboardingOverlayDialogFragment);
}
