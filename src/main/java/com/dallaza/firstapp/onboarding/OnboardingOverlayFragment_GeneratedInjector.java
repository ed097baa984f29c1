/*
 * Declares the Hilt entry point in FragmentComponent through which an OnboardingOverlayFragment
 * gets its injected members; the component implements the single method.
 */
package com.dallaza.firstapp.onboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = OnboardingOverlayFragment.class)
@GeneratedEntryPoint
public interface OnboardingOverlayFragment_GeneratedInjector {
  void injectOnboardingOverlayFragment(OnboardingOverlayFragment onboardingOverlayFragment);
}
