/*
 * Serves as the open base for onboarding step fragments. It supplies injected device and location
 * objects and a set of lifecycle hooks that the OnboardingDialogFragment container passes itself
 * to. Every hook does nothing or returns a fixed default until a subclass overrides it.
 */
package com.dallaza.firstapp.onboarding

import androidx.fragment.app.Fragment
import com.dallaza.firstapp.posseCommon.CommonDevice
import com.dallaza.firstapp.posseCommon.CommonLocation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
open class OnboardingFragment : Hilt_OnboardingFragment() {
    @Inject
    lateinit var device: CommonDevice

    @Inject
    lateinit var location: CommonLocation

    /**
     * Not injected; it must be assigned before any code reads it, or the lateinit access throws.
     */
    lateinit var onboardingFragmentSettings: OnboardingFragmentSettings

    open fun beforeContinueOnboardingStep(container: OnboardingDialogFragment): Boolean {
        return true
    }

    /**
     * Null is the default answer for steps that have no checked state.
     */
    open fun isChecked(): Boolean? {
        return null
    }

    open fun isWelcomeFragment(): Boolean {
        return false
    }

    open fun onEnterOnboardingStep(container: OnboardingDialogFragment) {
    }

    open fun onExitOnboardingStep(container: OnboardingDialogFragment, isSkipped: Boolean) {
    }

    open fun onInitOnboardingStep(container: OnboardingDialogFragment) {
    }

    open fun onResumeOnboardingStep(container: OnboardingDialogFragment) {
    }
}
