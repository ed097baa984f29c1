/*
 * Answers permission questions for the app from the application context: single runtime grants,
 * notification status by API level, full-screen intent ability and the draw-over-apps permission.
 * hasFullscreenIntentPermission combines the API-dependent full-screen check with the notification
 * status. shouldRequestOverlayPermission combines device type, remote config, the daily briefs
 * setting, the schedule and the current overlay grant. createPermissionIntent is the only method
 * that starts UI, by opening the system overlay settings page from the caller's activity.
 */
package com.dallaza.firstapp.permissions

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.content.getSystemService

import com.google.common.annotations.VisibleForTesting
import com.dallaza.firstapp.BuildConfig
import com.dallaza.firstapp.fragment.settings.schedulePage.SettingsScheduleUtils
import com.dallaza.firstapp.native_content.overlay.OverlayPermissionConfigProvider
import com.dallaza.firstapp.posseCommon.CommonDevice
import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport
import com.dallaza.firstapp.posseCommon.Log

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PermissionUtilImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val settingsScheduleUtils: SettingsScheduleUtils,
    private val overlayPermissionConfigProvider: OverlayPermissionConfigProvider
) : PermissionUtil {
    /**
     * Checks against the application context, so the answer reflects the app-wide grant state.
     */
    override fun hasPermission(permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * Example: sdkInt 32 gives OTHER without any check; sdkInt 33 gives ENABLED or ELIGIBLE
     * depending on the POST_NOTIFICATIONS grant. The default argument is the running device's
     * level.
     */
    override fun notificationPermissionStatus(sdkInt: Int): PermissionStatus {
        return if (sdkInt >= 33) {
            val hasPermission = hasPermission(Manifest.permission.POST_NOTIFICATIONS)
            if (hasPermission) {
                PermissionStatus.ENABLED
            } else {
                PermissionStatus.ELIGIBLE
            }
        } else {
            PermissionStatus.OTHER
        }
    }

    @VisibleForTesting
    @SuppressLint("NewApi")
    override fun hasFullscreenIntentPermissionByOs(os: Int): Boolean {
        // Three bands by API level. Below 29 the answer is always true. From 29 to 33 it reads the
        // USE_FULL_SCREEN_INTENT grant. From 34 on it asks NotificationManager.
        return when {
            os < Build.VERSION_CODES.Q -> true
            os < 34 -> {
                hasPermission(Manifest.permission.USE_FULL_SCREEN_INTENT)
            }

            else -> {
                canUseFullScreenIntent()
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    private fun canUseFullScreenIntent(): Boolean {
        val nm = context.getSystemService<NotificationManager>() as NotificationManager
        return nm.canUseFullScreenIntent()
    }

    override fun hasFullscreenIntentPermission(): Boolean {
        val hasOsPermission = hasFullscreenIntentPermissionByOs(Build.VERSION.SDK_INT)
        val notificationPermissionStatus = notificationPermissionStatus()
        // OTHER counts as allowed because below API 33 notifications need no runtime grant, so on
        // API 31 the result rests on the USE_FULL_SCREEN_INTENT grant alone.
        val hasAppNotificationPermission =
            notificationPermissionStatus == PermissionStatus.ENABLED ||
                notificationPermissionStatus == PermissionStatus.OTHER

        Log.debug(
            "[PermissionUtil] hasFullscreenIntentPermission " +
                "- hasOsPermission: $hasOsPermission, " +
                "notificationStatus: $notificationPermissionStatus"
        )

        return hasOsPermission && hasAppNotificationPermission
    }

    override fun isOverlayPermAccepted(): Boolean {
        return Settings.canDrawOverlays(context)
    }

    @ExcludeFromJacocoGeneratedReport
    override fun createPermissionIntent(activity: Activity, requestCode: Int) {
        // The package: URI opens the overlay settings page for this app. The outcome reaches the
        // activity's onActivityResult under requestCode, and callers read isOverlayPermAccepted
        // again afterwards, as the onboarding step does on resume.
        val intent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:" + BuildConfig.APPLICATION_ID)
        )
        activity.startActivityForResult(intent, requestCode, null)
    }

    override fun shouldRequestOverlayPermission(device: CommonDevice): Boolean {
        // Overlay is not requested on Android Go devices.
        val isNotAndroidGo = device.androidGo != true

        val isDailyBriefsEnabled = com.dallaza.firstapp.Settings.Schedule.fsdEnabled

        // The nested run blocks make settingsScheduleUtils and its posseConfigHolder the
        // receivers, so getListOfStrings reads the config and this passes the config holder. The
        // || chain stops at the first of the six moment lists that is scheduled.
        val isAnyScheduleEnabled = settingsScheduleUtils.run {
            posseConfigHolder.run {
                com.dallaza.firstapp.Settings.Schedule.isMomentScheduled(
                    getListOfStrings("morning_moments"),
                    this
                ) ||
                    com.dallaza.firstapp.Settings.Schedule.isMomentScheduled(
                        getListOfStrings("late_morning"),
                        this
                    ) ||
                    com.dallaza.firstapp.Settings.Schedule.isMomentScheduled(
                        getListOfStrings("afternoon"),
                        this
                    ) ||
                    com.dallaza.firstapp.Settings.Schedule.isMomentScheduled(
                        getListOfStrings("early_evening"),
                        this
                    ) ||
                    com.dallaza.firstapp.Settings.Schedule.isMomentScheduled(
                        getListOfStrings("late_evening"),
                        this
                    ) ||
                    com.dallaza.firstapp.Settings.Schedule.isMomentScheduled(
                        getListOfStrings("night_time"),
                        this
                    )
            }
        }

        val isOverlayPermissionEnabled = overlayPermissionConfigProvider.isEnabled

        val isOverlayPermNotAccepted = !isOverlayPermAccepted()
        // All five conditions must hold; for example, an Android Go device returns false even when
        // every schedule is on and the overlay grant is missing.
        val shouldRequest =
            isNotAndroidGo &&
                isOverlayPermissionEnabled &&
                isDailyBriefsEnabled &&
                isAnyScheduleEnabled &&
                isOverlayPermNotAccepted

        Log.debug(
            "[PermissionUtil] shouldRequestOverlayPermission returning: $shouldRequest. " +
                "Details:\n  isNotAndroidGo: $isNotAndroidGo" +
                "\n  isOverlayPermissionEnabled: $isOverlayPermissionEnabled" +
                "\n  isDailyBriefsEnabled: $isDailyBriefsEnabled" +
                "\n  isAnyScheduleEnabled: $isAnyScheduleEnabled" +
                "\n  isOverlayPermNotAccepted: $isOverlayPermNotAccepted"
        )

        return shouldRequest
    }
}
