/*
 * Runs the onboarding step that asks for the overlay permission, driven by step hooks that receive
 * the hosting OnboardingDialogFragment. On init the step turns Continue on only if the permission
 * is already granted, relabels it, hides step navigation and shows Skip. Pressing Continue without
 * the permission opens OnboardingOverlayDialogFragment instead of moving on. On resume, a granted
 * permission advances the page. The view binding exists only between onCreateView and
 * onDestroyView, and creating the view marks the overlay prompt as suppressed in the
 * activity-scoped OverlayPermissionViewModel.
 */
package com.dallaza.firstapp.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import com.dallaza.firstapp.R
import com.dallaza.firstapp.databinding.FragmentOnboardingOverlayPermissionsBinding
import com.dallaza.firstapp.viewmodels.OverlayPermissionViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboardingOverlayFragment : Hilt_OnboardingOverlayFragment() {

    companion object {
        const val PERMISSION_OVERLAY_REQUEST_CODE = 4423119
    }

    /**
     * Scoped to the activity, so any fragment in that activity that asks for this view model gets
     * the same instance.
     */
    private val overlayPermissionViewModel: OverlayPermissionViewModel by activityViewModels()

    private var _binding: FragmentOnboardingOverlayPermissionsBinding? = null

    /**
     * Used both by the animation's click listener and by the Continue gate, so both open the same
     * dialog, tagged with its simple class name.
     */
    private fun onUnlockButtonClicked() {
        OnboardingOverlayDialogFragment().show(childFragmentManager, OnboardingOverlayDialogFragment::class.java.simpleName)
    }

    /**
     * Gate for Continue: while the permission is missing it shows the unlock dialog and returns
     * false, so the host stays on this page; otherwise it returns true.
     */
    override fun beforeContinueOnboardingStep(container: OnboardingDialogFragment): Boolean {
        val isOverlayPermAccepted = container.permissionUtil.isOverlayPermAccepted()
        if (!isOverlayPermAccepted) {
            onUnlockButtonClicked()
            return false
        }
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentOnboardingOverlayPermissionsBinding.inflate(inflater)
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelled before the binding is cleared, because afterwards the animation view can no
        // longer be reached.
        _binding?.dailyBriefsAnimationView?.cancelAnimation()
        _binding = null
    }

    override fun onInitOnboardingStep(container: OnboardingDialogFragment) {
        onboardingFragmentSettings.canContinue = container.permissionUtil.isOverlayPermAccepted() // continue is enabled only once the overlay permission is granted
        onboardingFragmentSettings.overrideContinueText = container.getString(R.string.unlock_daily_briefs)
        onboardingFragmentSettings.showStepNav = false
        onboardingFragmentSettings.showSkipButton = true
    }

    override fun onResumeOnboardingStep(container: OnboardingDialogFragment) {
        val status = container.permissionUtil.isOverlayPermAccepted()
        if (status) {
            // Checked again on each resume, so granting the permission elsewhere and coming back
            // moves past this page without a tap.
            container.advancePage(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding?.apply {
            overlaySubtitle.text = String.format(this@OnboardingOverlayFragment.getString(R.string.unlock_daily_briefs_subtitle), this@OnboardingOverlayFragment.getString(R.string.app_name))
            dailyBriefsAnimationView.setOnClickListener { onUnlockButtonClicked() }
            dailyBriefsAnimationView.setAnimation(R.raw.onboarding_newsbrief)
            dailyBriefsAnimationView.playAnimation()

            // Runs each time the view is created, and only while the binding is set.
            overlayPermissionViewModel.markOverlayPromptSuppressed()
        }
    }
}
