/*
 * Declares how location and notification runtime permissions are checked and requested from an
 * activity; checkRetryCount defaults to true.
 */
package com.dallaza.firstapp.permissions

import android.app.Activity

/** Provides helpers for common permissions. */
interface PermissionRequestHelper {
    fun requestLocationPermissions(activity: Activity, checkRetryCount: Boolean = true)
    fun requestNotificationPermissions(activity: Activity)

    fun shouldRequestLocationPermission(activity: Activity, checkRetryCount: Boolean = true): Boolean
    fun shouldRequestNotificationPermission(): Boolean
}
