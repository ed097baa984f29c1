package com.dallaza.firstapp

import android.content.Intent
import android.net.Uri

import androidx.compose.runtime.MutableState

import com.google.android.play.core.review.ReviewManagerFactory
import com.dallaza.firstapp.onboarding.OnboardingOverlayFragment
import com.dallaza.firstapp.posseCommon.Log

/**
 * Click callbacks for the overlay permission and in-app review dialogs; classId selects the action.
 */
class InAppReviewDialogCallback(
    private val activity: MainActivity,
    private val dialogVisible: MutableState<Boolean>,
    private val classId: Int
) : () -> Unit {
    /**
     * Every branch clears dialogVisible first. Branch 0 marks the overlay prompt
     * dismissed or snoozed and logs the click before requesting the permission intent.
     */
    override fun invoke() {
        when (classId) {
            0 -> {
                dialogVisible.value = false
                activity.overlayPermissionViewModel.markOverlayPromptDismissedOrSnoozed()
                activity.eventUtils.sendEvent("overlay_click")
                activity.permissionUtil.createPermissionIntent(activity, OnboardingOverlayFragment.PERMISSION_OVERLAY_REQUEST_CODE)
            }

            // Marks the review completed without showing any review UI.
            1 -> {
                dialogVisible.value = false
                activity.inAppReviewViewModel.markReviewCompleted()
            }

            else -> {
                dialogVisible.value = false
                activity.inAppReviewViewModel.markReviewCompleted()
                // Launch the In-App Review Play Store flow (or Play Store link fallback)
                if (activity.inAppReviewConfigProvider.getConfig().usePlayStoreLink) {
                    Log.debug("[MainActivity] - In-App Review: falling back to Play Store page.")
                    try {
                        val packageName = activity.applicationInfo.packageName
                        val url = "https://play.google.com/store/apps/details?id=$packageName"
                        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (e: Exception) {
                        Log.error("[MainActivity] - Failed to launch Play Store URL", e)
                        activity.firebaseCrashlytics.recordException(e)
                    }
                } else {
                    // Uses the application context, falling back to the activity only when that is
                    // null.
                    val context = activity.applicationContext ?: activity
                    val reviewManager = ReviewManagerFactory.create(context)
                    // The review request completes asynchronously; once it succeeds, the review
                    // flow is launched over the activity.
                    reviewManager.requestReviewFlow().addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            reviewManager.launchReviewFlow(activity, task.result)
                        }
                    }
                }
            }
        }
    }
}
