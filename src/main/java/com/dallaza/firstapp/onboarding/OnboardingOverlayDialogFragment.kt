/*
 * Shows a dialog that sends the user to grant overlay permission. When the dialog is created, it
 * marks the overlay prompt as suppressed in an activity-scoped view model. It then builds a view
 * with formatted instructions and a looping animation, and returns a Material alert dialog. Both
 * the positive button and a tap on the animation call onSettingsButtonClicked. That method asks
 * PermissionUtil for the overlay permission intent with a fixed request code, then dismisses the
 * dialog.
 */
package com.dallaza.firstapp.onboarding

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dallaza.firstapp.R
import com.dallaza.firstapp.databinding.DialogOnboardingIntroBinding
import com.dallaza.firstapp.permissions.PermissionUtil
import com.dallaza.firstapp.posseCommon.CommonDevice
import com.dallaza.firstapp.posseCommon.CommonLocation
import com.dallaza.firstapp.viewmodels.OverlayPermissionViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OnboardingOverlayDialogFragment : Hilt_OnboardingOverlayDialogFragment() {
    private var _binding: DialogOnboardingIntroBinding? = null

    @Inject
    lateinit var permissionUtil: PermissionUtil

    @Inject
    lateinit var device: CommonDevice

    @Inject
    lateinit var location: CommonLocation

    private lateinit var overlayPermissionViewModel: OverlayPermissionViewModel

    override fun getTheme(): Int = R.style.OnboardingDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        overlayPermissionViewModel =
            ViewModelProvider(requireActivity())[OverlayPermissionViewModel::class]
        overlayPermissionViewModel.markOverlayPromptSuppressed()

        val binding = DialogOnboardingIntroBinding.inflate(layoutInflater)
        // Inserts the app name into the instructions string's placeholder.
        binding.overlayDialogInstructions.text =
            String.format(getString(R.string.overlay_permission_instructions), getString(R.string.app_name))
        binding.onboardingAnimationView.setAnimation(R.raw.onboarding_settings)
        binding.onboardingAnimationView.playAnimation()
        binding.onboardingAnimationView.setOnClickListener {
            onSettingsButtonClicked()
        }
        // Kept so onDestroy can cancel the animation.
        _binding = binding

        return MaterialAlertDialogBuilder(requireContext(), R.style.OnboardingDialogTheme)
            .setView(binding.root)
            .setPositiveButton(getString(R.string.go_to_settings)) { _, _ ->
                onSettingsButtonClicked()
            }
            .create()

    }




    override fun onDestroy() {
        super.onDestroy()
        // Stops the animation before releasing the binding reference.
        _binding?.onboardingAnimationView?.cancelAnimation()
        _binding = null
    }


    /**
     * The positive button's click: the same settings flow as the animation tap.
     */
    fun onOverlayClick(dialog: DialogInterface, which: Int) {
        onSettingsButtonClicked()
    }

    private fun onSettingsButtonClicked() {
        // request code for the overlay permission screen
        permissionUtil.createPermissionIntent(requireActivity(), OnboardingOverlayFragment.PERMISSION_OVERLAY_REQUEST_CODE)
        // The dialog closes right after handing off the permission request.
        dismiss()
    }
    companion object {
        const val TAG = "OnboardingOverlayDialogFragment"
    }


}
