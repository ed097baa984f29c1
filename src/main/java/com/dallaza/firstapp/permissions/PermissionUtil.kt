package com.dallaza.firstapp.permissions

import android.app.Activity
import android.os.Build

import com.dallaza.firstapp.posseCommon.ApplicationConstants
import com.dallaza.firstapp.posseCommon.CommonDevice

interface PermissionUtil {

    fun hasPermission(permission: String): Boolean

    fun hasFullscreenIntentPermission(): Boolean

    /**
     * os is an SDK level supplied by the caller, so each version branch can be exercised without
     * matching the device.
     */
    fun hasFullscreenIntentPermissionByOs(os: Int): Boolean

    fun isOverlayPermAccepted(): Boolean

    /**
     * sdkInt defaults to the running OS level; passing another value selects that version's
     * branch.
     */
    fun notificationPermissionStatus(sdkInt: Int = Build.VERSION.SDK_INT): PermissionStatus

    fun shouldRequestOverlayPermission(device: CommonDevice): Boolean

    /**
     * Create permission intent for overlay permission to be returned
     * to the fragment or activity that will handle it.
     * The default request code is used when none is given.
     */
    fun createPermissionIntent(
        activity: Activity,
        requestCode: Int = ApplicationConstants.PERMISSION_MAG_OVERLAY_REQ
    )
}
