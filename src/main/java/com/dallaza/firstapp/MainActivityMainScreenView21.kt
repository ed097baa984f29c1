/*
 * Decides which startup prompt, if any, to show, testing them in a fixed priority order. The order
 * is notification permission, then overlay permission, then in-app review. Each early return
 * leaves startupChecksCompleted false, so a later run can try again.
 */
package com.dallaza.firstapp

import android.Manifest
import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import com.dallaza.firstapp.posseCommon.Log

private fun checkStartupPrompts(
    activity: MainActivity,
    notificationPermissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    suppressNotificationPrompts: MutableState<Boolean>,
    shouldShowWelcomeDialog: MutableState<Boolean>,
    notificationPromptCompleted: MutableState<Boolean>,
    showOverlayDialog: MutableState<Boolean>,
    showInAppReviewDialog: MutableState<Boolean>,
    startupChecksCompleted: MutableState<Boolean>,
) {
    Log.debug("[MainActivity] Prompts LaunchedEffect lifecycle state: ${activity.lifecycle.currentState}")
    // Lifecycle states are ordered, so any state below RESUMED, such as STARTED or CREATED, skips
    // the checks.
    if (activity.lifecycle.currentState < Lifecycle.State.RESUMED) {
        Log.debug("[MainActivity] Activity is in background, skipping startup checks.")
        return
    }

    if (suppressNotificationPrompts.value) {
        Log.debug("[MainActivity] Notification prompts suppressed.")
        return
    }
    
    // While the welcome dialog is pending, it takes precedence, and no other prompt is shown yet.
    if (shouldShowWelcomeDialog.value) {
        return
    }
    
    // The POST_NOTIFICATIONS runtime permission exists only from API 33 (TIRAMISU). The completed
    // flag keeps the request from being launched again once it has finished.
    if (activity.permissionRequestHelper.shouldRequestNotificationPermission() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !notificationPromptCompleted.value) {
        Log.debug("[MainActivity] Showing notification permission dialog.")
        notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        return
    }

    if (!activity.overlayPermissionViewModel.shouldSuppressOverlayPermissionDialog() && activity.permissionUtil.shouldRequestOverlayPermission(activity.getDevice())) {
        Log.debug("[MainActivity] Showing overlay permission dialog.")
        showOverlayDialog.value = true
        return
    }

    // The review dialog does not return early, so asking for a review still marks the startup
    // checks as done.
    if (activity.inAppReviewViewModel.shouldShowReviewDialog()) {
        Log.debug("[MainActivity] Showing in-app review dialog.")
        showInAppReviewDialog.value = true
    }
    
    startupChecksCompleted.value = true
}
