/*
 * Hilt entry point, installed in the fragment component. OnboardingLocationFragment's generated
 * base class casts its component to this interface to inject fields.
 */
package com.dallaza.firstapp.onboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnboardingLocationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnboardingLocationFragment_GeneratedInjector {
  void injectOnboardingLocationFragment(OnboardingLocationFragment onboardingLocationFragment);
}
