/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * fills an OnboardingNotificationFragment's injected fields.
 */
package com.dallaza.firstapp.onboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnboardingNotificationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnboardingNotificationFragment_GeneratedInjector {
  /**
   * Takes the notification fragment to fill from the fragment component's bindings.
   */
  void injectOnboardingNotificationFragment(
      OnboardingNotificationFragment onboardingNotificationFragment);
}
