/*
 * Decides whether to ask for coarse location or notification permission and, if so, launches the
 * runtime request from the given activity. Each request method first calls its matching
 * should-method, which checks the current grant and logs why it will or won't ask. Location
 * requests are also limited by CommonLocation's deny count unless checkRetryCount is false.
 * Notification requests happen only on API 33 and above, where the permission exists. Results
 * reach the activity under the request codes in the companion object.
 */
package com.dallaza.firstapp.permissions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.dallaza.firstapp.posseCommon.CommonLocation
import com.dallaza.firstapp.posseCommon.Log

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

/** Provides helpers for common permissions. */
@Singleton
class PermissionRequestHelperImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val location: CommonLocation,
) : PermissionRequestHelper {

    override fun requestLocationPermissions(
        activity: Activity,
        checkRetryCount: Boolean
    ) {
        val shouldRequestPermission = shouldRequestLocationPermission(activity, checkRetryCount)
        Log.debug("$TAG: requestLocationPermission :: shouldRequestPermission=$shouldRequestPermission")
        if (shouldRequestPermission) {
            // Only coarse location is requested, under request code 101, and the answer is
            // delivered to the activity's permission result callback.
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION),
                REQUEST_CODE_LOCATION_PERMISSION
            )
        }
    }

    override fun requestNotificationPermissions(activity: Activity) {
        val shouldRequest =
            shouldRequestNotificationPermission()
        Log.debug("[PermissionRequestHelper]: requestNotificationPermissions shouldRequest=$shouldRequest")
        // POST_NOTIFICATIONS is a runtime permission only from API 33 on, so older devices never
        // get a prompt here.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU && shouldRequest) {
            val permissionList = listOf(
                Manifest.permission.POST_NOTIFICATIONS
            )

            ActivityCompat.requestPermissions(activity, permissionList.toTypedArray(), REQUEST_CODE_NOTIFICATION_PERMISSION)
        }
    }

    override fun shouldRequestLocationPermission(
        activity: Activity,
        checkRetryCount: Boolean
    ): Boolean {
        return if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Example: with the permission denied and isDenyCountExceeded true, this returns true
            // when checkRetryCount is false and false when it is true.
            if (!checkRetryCount || !location.isDenyCountExceeded()) {
                Log.debug("[PermissionRequestHelper] Requesting location permission")
                true
            } else {
                Log.debug(
                    "[PermissionRequestHelper] Skipping location permission request - max deny count reached"
                )
                false
            }
        } else {
            Log.debug("[PermissionRequestHelper] Location permission already granted")
            false
        }
    }

    override fun shouldRequestNotificationPermission(): Boolean {
        // Below API 33 the && stops before the grant check and the result is false; the grant
        // check uses the application context, not an activity.
        val result =
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(
                    context, Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
        if (result) {
            Log.debug("[PermissionRequestHelper] Requesting post notification permission")
        } else {
            Log.debug("[PermissionRequestHelper] " +
                "Post notification permission already granted or not required for OS version")
        }
        return result
    }

    companion object {
        private const val TAG = "PermissionRequestHelper"
        private const val REQUEST_CODE_LOCATION_PERMISSION = 101
        const val REQUEST_CODE_NOTIFICATION_PERMISSION = 201
    }
}
