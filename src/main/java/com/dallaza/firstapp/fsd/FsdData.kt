/*
 * Holds one message's string map together with the flags and choices worked out while deciding
 * whether and how to deliver it, plus the keys and constants that the delivery code shares.
 * FsdDeliveryUtils reads the broadcast extra names and the url, mid and retryType keys from the
 * companion. The getters at the bottom derive the display mode and message kind from mode and
 * effectiveType.
 */
package com.dallaza.firstapp.fsd

import androidx.compose.runtime.internal.StabilityInferred
import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport

/**
 * Only data is a val. Later steps update the flags on the same instance, and data-class
 * equality compares every one of them.
 */
@ExcludeFromJacocoGeneratedReport
@StabilityInferred(parameters = 0)
data class FsdData(
    val data: MutableMap<String, String>,
    var isValidated: Boolean = false,
    var ignoredReason: String = "",
    var fullscreenPerm: Boolean = false,
    var overlayPerm: Boolean = false,
    var isIgniteAvailable: Boolean = false,
    var ignitePackageName: String? = null,
    var scheduled: Boolean = false,
    var fsdEnabled: Boolean = false,
    var ignoreFsdSchedule: Boolean = false,
    var shouldIgnore: Boolean = false,
    var shouldRetry: Boolean = false,
    var isNotificationOnly: Boolean = false,
    var effectiveType: NotificationType = NotificationType.CAMPAIGN,
    var mode: String = MODE_WEBVIEW,
    var deliveryMechanism: DeliveryMechanism = DeliveryMechanism.OVERLAY,
) {
    companion object {
        /**
         * The launch action and the broadcast permission share the same string value.
         */
        const val INTENT_ACTION_FSD_LAUNCH_REQUEST = "com.dti.phoenix.contentmedia.FIRST_DELIVERY"
        const val BROADCAST_REQUIRED_PERMISSION = "com.dti.phoenix.contentmedia.FIRST_DELIVERY"
        const val BROADCAST_EXTRA_ACTIVITY_TO_LAUNCH = "cm.fsd.activity.NAME"
        const val BROADCAST_EXTRA_PACKAGE_TO_INVOKE = "cm.fsd.package.NAME"
        const val BROADCAST_EXTRA_ACTIVITY_DATA_URI = "cm.fsd.activity.DATA_URI"
        const val BROADCAST_EXTRA_ACTIVITY_PAYLOAD = "cm.fsd.activity.PAYLOAD"

        /**
         * Of these keys, only DATA_URL, DATA_MID and DATA_RETRY_TYPE are read in the delivery code
         * here, always as keys into data.
         */
        const val IGNORE_FSD_SCHEDULE = "ignore_fsd_schedule"
        const val DATA_RETRY_TYPE = "retryType"
        const val DATA_MID = "mid"
        const val DATA_URL = "url"
        const val DATA_TYPE = "type"
        const val DATA_MSG_IGNORED = "msg_ignored"
        const val DATA_MSG_IGNORED_REASON = "msg_ignored_reason"
        const val NOTIFICATIONS = "notifications"
        const val DATA_ZIP_FIELDS = "zipFields"
        const val NOTIFICATION_TITLE = "notification_title"
        const val NOTIFICATION_BODY = "notification_body"
        const val THUMBNAIL_IMAGE = "thumbnail_image"
        const val NOTIFICATION_ONLY = "notification_only"
        const val ENHANCED_TWA_ON_BATTERY = "enhanced_twa_on_battery"
        /**
         * mode holds one of these three values and starts as MODE_WEBVIEW.
         */
        const val MODE_TWA = "twa"
        const val MODE_WEBVIEW = "webview"
        const val MODE_CCT = "cct"
    }

    /**
     * Both checks need an exact, case-sensitive match, so a mode such as "TWA" makes isTwa and
     * isCct false.
     */
    val isTwa get() = mode == MODE_TWA
    val isCct get() = mode == MODE_CCT
    val isCommand get() = effectiveType == NotificationType.COMMAND
    /**
     * Because effectiveType starts as CAMPAIGN, a new instance reports true here until
     * effectiveType is changed.
     */
    val isTosNotification get() = effectiveType == NotificationType.CAMPAIGN
}
