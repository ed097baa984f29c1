/*
 * Runs the onboarding step that asks for permission to draw over other apps. The onboarding
 * container drives it: onInitOnboardingStep sets the step's button texts and whether it is
 * enabled. beforeContinueOnboardingStep opens the system overlay settings screen and holds the
 * step while the permission is missing. onResumeOnboardingStep advances the page once the
 * permission is granted. The view shows an animated image chosen by night mode plus a description
 * naming the app, and the binding exists only between onCreateView and onDestroyView.
 */
package com.dallaza.firstapp.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.dallaza.firstapp.R
import com.dallaza.firstapp.databinding.FragmentOnboardingOverlayBinding
import com.dallaza.firstapp.permissions.PermissionUtil
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.posseCommon.PosseConfigHolder
import com.dallaza.firstapp.posseCommon.UrlTemplateUtils

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class OverlayOnboardingFragment : Hilt_OverlayOnboardingFragment() {

    @Inject
    lateinit var permissionUtil: PermissionUtil

    @Inject
    lateinit var urlTemplateUtils: UrlTemplateUtils

    @Inject
    lateinit var posseConfigHolder: PosseConfigHolder

    /**
     * Night mode selects the dark config key, otherwise the light one; the returned string still
     * holds URL placeholders, which onViewCreated fills in.
     */
    private fun getGifUrl() =
        if (device.isNightMode) {
            posseConfigHolder.getString("overlay_permission_gif_dark")
        } else {
            posseConfigHolder.getString("overlay_permission_gif_light")
        }

    private var _binding: FragmentOnboardingOverlayBinding? = null

    /**
     * Returning false keeps the user on this step while the settings screen is open; once the
     * permission is granted, the next call returns true.
     */
    override fun beforeContinueOnboardingStep(container: OnboardingDialogFragment): Boolean {
        if (!permissionUtil.isOverlayPermAccepted()) {
            permissionUtil.createPermissionIntent(requireActivity(), PERMISSION_OVERLAY_REQUEST_CODE)
            return false
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            PERMISSION_OVERLAY_REQUEST_CODE -> {
                Log.info("OverlayOnboardingFragment activityresult=$resultCode")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentOnboardingOverlayBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onInitOnboardingStep(container: OnboardingDialogFragment) {
        onboardingFragmentSettings.continueText =
            container.getString(R.string.continue_to_permissions)
        // androidGo == false is false for null, so the step is enabled only when the device is
        // known not to be Android Go and the permission is still missing.
        onboardingFragmentSettings.enabled = !permissionUtil.isOverlayPermAccepted() &&
            container.device.androidGo == false

        onboardingFragmentSettings.overrideContinueText =
            container.getString(R.string.permission_go_allow)
    }

    override fun onResumeOnboardingStep(container: OnboardingDialogFragment) {
        super.onResumeOnboardingStep(container)
        // Covers the return from the settings screen: the grant is read again, and if present the
        // page advances with false passed to advancePage.
        if (permissionUtil.isOverlayPermAccepted()) {
            container.advancePage(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding?.apply {
            Glide.with(requireContext())
                .asDrawable()
                .load(
                    urlTemplateUtils.replaceUrlParams(getGifUrl())
                )
                .into(this.imageView)

            textViewDescription.text = getString(R.string.right_at_unlock, getString(R.string.app_name))
        }
    }

    companion object {
        /** Request code for the overlay permission settings screen. */
        private const val PERMISSION_OVERLAY_REQUEST_CODE = 3423954
    }
}
