package com.dallaza.firstapp.onboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point. Calling it fills OverlayOnboardingFragment's injected fields.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface OverlayOnboardingFragment_GeneratedInjector {
  void injectOverlayOnboardingFragment(OverlayOnboardingFragment overlayOnboardingFragment);
}
