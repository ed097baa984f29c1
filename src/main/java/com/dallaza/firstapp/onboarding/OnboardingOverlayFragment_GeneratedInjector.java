package com.dallaza.firstapp.onboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point. Calling it fills OnboardingOverlayFragment's injected fields.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface OnboardingOverlayFragment_GeneratedInjector {
  void injectOnboardingOverlayFragment(OnboardingOverlayFragment onboardingOverlayFragment);
}
