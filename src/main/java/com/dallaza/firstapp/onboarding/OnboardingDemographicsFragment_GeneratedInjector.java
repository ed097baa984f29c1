/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * fills an OnboardingDemographicsFragment's injected fields.
 */
package com.dallaza.firstapp.onboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnboardingDemographicsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnboardingDemographicsFragment_GeneratedInjector {
  /**
   * Takes the fragment to fill from the fragment component's bindings.
   */
  void injectOnboardingDemographicsFragment(
      OnboardingDemographicsFragment onboardingDemographicsFragment);
}
