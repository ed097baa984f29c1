package com.dallaza.firstapp.onboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point. Calling it fills OverlayOnboardingFragment's injected fields.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = OverlayOnboardingFragment.class)
@GeneratedEntryPoint
public interface OverlayOnboardingFragment_GeneratedInjector {
  void injectOverlayOnboardingFragment(OverlayOnboardingFragment overlayOnboardingFragment);
}
