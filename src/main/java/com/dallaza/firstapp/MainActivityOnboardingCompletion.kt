/*
 * Completes onboarding for MainActivity. If the terms screen was shown, its fragment tagged "TOS"
 * is first removed with no transition. In both cases activity.onOnboardingDone() then runs.
 */
package com.dallaza.firstapp

import androidx.fragment.app.FragmentTransaction
import com.dallaza.firstapp.onboarding.OnboardingDialogFragment

class MainActivityOnboardingCompletion(
    private val wasTosShown: Boolean,
    private val activity: MainActivity,
) : OnboardingDialogFragment.CompletionHandler {

    override fun onOnboardingCompleted() {
        if (wasTosShown) {
            // Remove the TOS fragment
            val fragmentTransaction = activity.supportFragmentManager.beginTransaction()
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_NONE)
            val tosFragment = activity.supportFragmentManager.findFragmentByTag("TOS")
            // If no fragment has the tag, the empty transaction is still committed.
            if (tosFragment != null) {
                fragmentTransaction.remove(tosFragment)
            }
            // commit() only schedules the removal, so the fragment may still be attached when
            // onOnboardingDone runs.
            fragmentTransaction.commit()

            // Continue with the onboarding completion
            activity.onOnboardingDone()
        } else {
            // Continue with the onboarding completion
            activity.onOnboardingDone()
        }
    }
}
