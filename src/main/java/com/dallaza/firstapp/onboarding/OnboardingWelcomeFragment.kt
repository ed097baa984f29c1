/*
 * Runs the welcome onboarding step: a consent checkbox that starts out checked, and a legal text
 * that opens the terms-of-service link. On init the step hides step navigation and shows Skip. On
 * exit it copies the checkbox into Settings.Schedule.fsdEnabled. When skipped, it instead sets
 * that flag to false and marks the overlay prompt as suppressed in the activity-scoped
 * OverlayPermissionViewModel. The binding is set only between onCreateView and onDestroyView.
 */
package com.dallaza.firstapp.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import com.dallaza.firstapp.Settings
import com.dallaza.firstapp.databinding.FragmentOnboardingWelcomeBinding
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.utils.AboutUsLinkBuilder
import com.dallaza.firstapp.utils.LinkUtils
import com.dallaza.firstapp.viewmodels.OverlayPermissionViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class OnboardingWelcomeFragment: Hilt_OnboardingWelcomeFragment() {

    companion object {
        private const val TAG = "[WELCOME_FRAG]"
        private const val TOS_LINK_FRAGMENT_TAG = "tos_fragment"
        private const val DEFAULT_CHECKBOX_STATE = true

        fun newInstance() = OnboardingWelcomeFragment()
    }

    /**
     * Falls back to false when the view is gone, so an exit after onDestroyView records fsdEnabled
     * as false.
     */
    override fun isChecked(): Boolean = _binding?.welcomeCheckbox?.isChecked ?: false

    override fun isWelcomeFragment(): Boolean = true

    private val permissionPromptViewModel: OverlayPermissionViewModel by activityViewModels()

    @Inject internal lateinit var linkBuilder: AboutUsLinkBuilder
    @Inject lateinit var linkUtils: LinkUtils

    private var _binding: FragmentOnboardingWelcomeBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentOnboardingWelcomeBinding.inflate(inflater)
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onExitOnboardingStep(container: OnboardingDialogFragment, isSkipped: Boolean) {
        if (isSkipped) {
            // Sets the same activity-scoped suppression flag that the overlay step sets when its
            // view is created.
            permissionPromptViewModel.markOverlayPromptSuppressed()
            Settings.Schedule.fsdEnabled = false
        } else {
            Settings.Schedule.fsdEnabled = isChecked()
        }

        // Reads isChecked() again, so the log shows the live checkbox state even on a skip, where
        // the flag was forced to false.
        Log.debug( "$TAG onExitOnboardingStep :: isSkipped=$isSkipped, isChecked()=${isChecked()} so fsdEnabled=${Settings.Schedule.fsdEnabled}")
    }

    override fun onInitOnboardingStep(container: OnboardingDialogFragment) {
        // configure the host container settings for this step
        onboardingFragmentSettings.apply {
            showStepNav = false
            showSkipButton = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding?.apply {
            welcomeCheckbox.isChecked = DEFAULT_CHECKBOX_STATE
            legalTextView.setOnClickListener {
                // The link is built at click time and opened through the parent fragment manager
                // under a fixed tag.
                val uriString = linkBuilder.buildTermsOfServiceLink()
                linkUtils.openLink(uriString, requireContext(), TOS_LINK_FRAGMENT_TAG, parentFragmentManager)
            }
        }
    }
}
