/*
 * Launches the notification permission request when the trigger state is set, then clears the
 * activity's trigger flag.
 */
package com.dallaza.firstapp

import android.Manifest
import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState

suspend fun requestNotificationPermission(
    activity: MainActivity,
    launcher: ManagedActivityResultLauncher<String, Boolean>,
    permissionTrigger: MutableState<Boolean>
) {
    if (permissionTrigger.value) {
        // POST_NOTIFICATIONS exists only from API 33, so older devices skip the launch.
        if (activity.permissionRequestHelper.shouldRequestNotificationPermission() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
        // The flag is cleared even when no request was launched.
        activity.triggerNotificationPermissionRequest.value = false
    }
}
