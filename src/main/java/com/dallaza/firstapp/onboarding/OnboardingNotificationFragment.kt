/*
 * Runs an onboarding step that asks for notification permission, which matters only on Android 13
 * and above. The container first calls onInitOnboardingStep, which stores the container and sets
 * this step's settings. It then calls beforeContinueOnboardingStep, which launches the permission
 * request instead of continuing while the permission is missing and the refusal count is below
 * two. The launcher's result either advances the page on grant or updates that shared count, which
 * onCreate seeds.
 */
package com.dallaza.firstapp.onboarding

import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import android.content.Context
import com.dallaza.firstapp.R
import com.dallaza.firstapp.databinding.FragmentOnboardingNotificationPermissionsBinding
import com.dallaza.firstapp.posseCommon.DiscoverBarUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OnboardingNotificationFragment : Hilt_OnboardingNotificationFragment() {
    private var _binding: FragmentOnboardingNotificationPermissionsBinding? = null

    private var requestPermissionLauncher: ActivityResultLauncher<String>? = null
    private lateinit var parentContainer: OnboardingDialogFragment
    /**
     * Refusal counter: onCreate seeds it, the result callback increments it, and the continue
     * check reads it against 2.
     */
    private var numberOfTimesAsked = 0

    @Inject
    lateinit var discoverBarUtils: DiscoverBarUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rationale is true only after an earlier denial, so the count starts at 1 and a single
        // further denial reaches 2.
        numberOfTimesAsked = if (shouldShowRequestPermissionRationale(POST_NOTIFICATIONS)) 1 else 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentOnboardingNotificationPermissionsBinding.inflate(inflater)


        return _binding?.root
    }

    override fun beforeContinueOnboardingStep(container: OnboardingDialogFragment): Boolean {
        // Returns false after launching the request, and true when no permission is needed or two
        // refusals are counted.
        return if (requireContext().isPermissionRequired() && numberOfTimesAsked < 2) {
            onGetNotificationClicked()
            false
        } else true
    }

    // Notification permission only has to be requested at runtime from Android 13 on
    private fun Context.isPermissionRequired(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(this, POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED


    override fun onDestroy() {
        super.onDestroy()
        // Releases the launcher registered in onViewCreated.
        requestPermissionLauncher?.unregister()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the animation before the binding is dropped with the view.
        _binding?.notificationAnimationView?.cancelAnimation()
        _binding = null
    }

    private fun onGetNotificationClicked() {
        // The launcher stays null until onViewCreated, so an earlier call launches nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissionLauncher?.launch(POST_NOTIFICATIONS)
        }
    }

    override fun onInitOnboardingStep(container: OnboardingDialogFragment) {
        parentContainer = container
        // The step is enabled only while the permission is still missing on Android 13 or above.
        onboardingFragmentSettings.enabled = container.requireContext().isPermissionRequired()
        onboardingFragmentSettings.overrideContinueText = container.getString(R.string.get_notifications)
        onboardingFragmentSettings.showSkipButton = true
        onboardingFragmentSettings.showStepNav = false

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callback reads parentContainer, so onInitOnboardingStep must have run before a
        // result arrives, or the lateinit access throws.
        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (isGranted) {
                    //permission granted so continue to next page
                    parentContainer.advancePage(false)
                    discoverBarUtils.onNotificationPermissionNewlyGranted(requireContext())
                } else {
                    numberOfTimesAsked++
                    val nextRequestWillBeCompleted = !shouldShowRequestPermissionRationale(POST_NOTIFICATIONS)
                    if (nextRequestWillBeCompleted && numberOfTimesAsked >= 2) {
                        parentContainer.advancePage(false)
                    }
                }
            }
        _binding?.run {
            notificationAnimationView.setOnClickListener {
                // A tap on the animation goes through the same check, and the returned flag is
                // ignored.
                beforeContinueOnboardingStep(parentContainer)
            }
            notificationAnimationView.setAnimation(R.raw.notifications)
            notificationAnimationView.playAnimation()
        }

    }

}
