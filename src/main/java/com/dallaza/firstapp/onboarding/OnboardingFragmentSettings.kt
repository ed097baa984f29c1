/*
 * Holds one onboarding step's options, with default texts read from the given context's string
 * resources. getContinueText picks the continue label: a non-empty override comes first, then the
 * next step's start or continue text, and otherwise the done string.
 */
package com.dallaza.firstapp.onboarding

import android.content.Context
import com.dallaza.firstapp.R

class OnboardingFragmentSettings(
    var context: Context,
) {
    var enabled: Boolean = true
    var titleText: String = context.getString(R.string.onboarding_step)
    var titleStyle: OnboardingTitleStyle = OnboardingTitleStyle.DEFAULT
    fun getContinueText(nextSettings: OnboardingFragmentSettings? = null, useStartPageText: Boolean): String {
        return when {
            overrideContinueText.isNotEmpty() -> overrideContinueText
            nextSettings != null -> when {
                // Only consulted when a next step exists; true selects its startText instead of
                // its continueText.
                useStartPageText -> nextSettings.startText
                else -> nextSettings.continueText
            }

            else -> context.getString(R.string.onboarding_done)
        }
    }

    var continueText: String = context.getString(R.string.onboarding_next)
    var startText: String = context.getString(R.string.onboarding_start)
    var skipButtonText: String? = null
    var showSkipButton: Boolean? = null

    var overrideContinueText = ""
    var showStepNav = true
    var canContinue = true

}
