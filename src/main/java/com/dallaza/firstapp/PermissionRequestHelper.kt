/*
 * Requests the POST_NOTIFICATIONS runtime permission from the held Activity when it is needed.
 * requestNotificationPermissions first asks shouldRequestNotificationPermission, which checks API
 * level and the current grant. Only when that returns true does it launch the system prompt,
 * tagged with a fixed request code.
 */
package com.dallaza.firstapp

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.dallaza.firstapp.posseCommon.CommonLocation
import com.dallaza.firstapp.posseCommon.DiscoverBarUtils
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.posseCommon.events.EventUtils

@StabilityInferred(parameters = 0)
class PermissionRequestHelper(
    @JvmField val activity: Activity,
    @JvmField val eventUtils: EventUtils,
    @JvmField val discoverBarUtils: DiscoverBarUtils,
    @JvmField val location: CommonLocation
) {

    fun requestNotificationPermissions() {
        val requestNotificationPermission: Boolean = shouldRequestNotificationPermission()
        Log.debug("PermissionRequestHelper: requestNotificationPermission=" + requestNotificationPermission)
        // Returning early means that an already granted permission, or an OS without it, never
        // shows a prompt.
        if (!requestNotificationPermission) return
        // The request is asynchronous, and the user's answer arrives in the activity's permission
        // result callback, not here.
        ActivityCompat.requestPermissions(
            activity,
            listOf(
                Manifest.permission.POST_NOTIFICATIONS
            ).toTypedArray(),
            REQUEST_NOTIFICATION_PERMISSIONS
        )
    }

    fun shouldRequestNotificationPermission(): Boolean {
        // Before Android 13 (TIRAMISU) this is not a runtime permission, so the expression is
        // false. On 13 and later it is true only while the permission is not granted.
        val requestNotificationPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) !=
                PackageManager.PERMISSION_GRANTED
        if (requestNotificationPermission) {
            Log.debug("[PermissionRequestHelper] Requesting post notification permission")
        } else {
            Log.debug("[PermissionRequestHelper] Post notification permission already granted")
        }
        return requestNotificationPermission
    }

    companion object {
        /**
         * Returned to the Activity's onRequestPermissionsResult so it can match the result to this
         * request.
         */
        private const val REQUEST_NOTIFICATION_PERMISSIONS = 201
    }
}
