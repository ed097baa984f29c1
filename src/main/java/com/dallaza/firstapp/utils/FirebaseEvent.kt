/*
 * Holds the string keys and event names used in analytics payloads, grouped by role. The strings
 * themselves, not the constant names, are what gets sent, and several differ from their names.
 * CommonParam holds the keys EventUtilsImpl adds to events through addCommonProperties and
 * addCommonWebProperties. Param holds per-event keys, Name holds event names, and CommonValues
 * holds labels for where a view was shown.
 */
package com.dallaza.firstapp.utils

@Suppress("UnusedPrivateMember")
object FirebaseEvent {

    /**
     * These keys are written by addCommonProperties and addCommonWebProperties; a payload key with
     * the same name is overwritten.
     */
    object CommonParam {
        /**
         * Filled with a random UUID for each event.
         */
        const val ITEM_ID = "id"
        const val DOZE_MODE = "doze_mode"
        const val PLUGGED_IN = "plugged_in"
        const val NETWORK_METERED = "network_metered"
        const val LAUNCH_SOURCE = "launch_source"
        /**
         * Only the JSON path adds this key; web events do not carry it.
         */
        const val IGNITE_VERSION = "ignite_version"
    }

    /**
     * The two possible view-source labels, one for native screens and one for webviews.
     */
    object CommonValues {
        const val VIEW_SOURCE_NATIVE = "android_native"
        const val VIEW_SOURCE_WEBVIEW = "webview"
    }

    /**
     * Keys for fields inside a single event.
     */
    object Param {
        const val IMPRESSION_VIEWABLE_EVENT = "impression_viewable_event"

        const val MID = "mid"
        const val SOURCE = "source"
        const val TIMESLOT = "timeslot"

        const val FROM = "from"
        /**
         * The key string is "interest_label", not "label".
         */
        const val LABEL = "interest_label"
        const val TO = "to"
        const val TYPE = "type"
        /**
         * The key string is "interest_uid".
         */
        const val UID = "interest_uid"
        const val URL = "url"
        const val PAGE_NAME = "page_name"

        const val FCM_TOKEN = "fcm_token"

        /**
         * sendOpenEvent renames notification_title to this same "title" string.
         */
        const val TITLE = "title"

        const val AD_UNIT_ID = "ad_unit_id"
        const val AD_ERROR_CODE = "ad_error_code"
        const val AD_ERROR_MESSAGE = "ad_error_message"
        const val AD_ERROR_DOMAIN = "ad_error_domain"
        const val AD_ERROR_CAUSE = "ad_error_cause"
        const val LOAD_TIME = "load_time"

        const val NOTIFICATIONS = "notifications"

        const val CLEARED_BY_USER = "cleared_by_user"

        const val TAB_INDEX = "tab_index"
        const val MODE = "mode"
        const val PRIMARY = "primary"

        const val DIALOG_STEP = "dialog_step"
        const val STEP_INDEX = "step_index"
        const val STEP_NAME = "step_name"

        const val ACTION = "action"

        const val ERROR_CODE = "error_code"
        const val ERROR_DESC = "error_desc"

        const val SUCCESS = "success"

        const val POSITION = "position"
        const val FEEDBACK_REASON = "feedback_reason"

        const val SCREEN_ON = "screen_on"
        /**
         * This is the same string as CommonParam.PLUGGED_IN, so in a JSON payload the shared value
         * written by addCommonProperties wins over this key.
         */
        const val PLUGGED_IN = "plugged_in"

        /**
         * The key string is "publisher_id", not "publisher_uid".
         */
        const val PUBLISHER_UID = "publisher_id"
        const val PUBLISHER_LABEL = "publisher_label"

        const val SUBDOMAIN_DOMAIN = "subdomain_domain"
        const val TAG = "tag"

        const val AD_SIZE = "ad_size"

        /**
         * The same string is also used as Name.LOCATION_GRANTED, once as a key and once as an
         * event name.
         */
        const val LOCATION_GRANTED = "location_granted"

        const val URL_PARAMETER = "url_parameter"

        const val PROMOTE = "promote"
        const val NEW_VERSION = "new_version"

        const val NEW_TABS = "new_tabs"

        const val ERROR = "error"

        const val PATH = "path"

        const val VIEW_SOURCE = "view_source"
        /**
         * sendOpenEvent renames a notification's "url" field to this same "link" string.
         */
        const val LINK = "link"
    }

    /**
     * Event names passed as the first argument to sendEvent or sendWebEvent.
     */
    object Name {
        const val AD_LOADED = "ad_loaded"
        const val AD_OPENED = "ad_opened"
        const val AD_IMPRESSION = "ad_impression"
        const val AD_CLICKED = "ad_clicked"
        const val AD_CLOSED = "ad_closed"
        const val AD_LOAD_ERROR = "ad_load_error"

        const val INTERSTITIAL_AD_SHOWN = "interstitial_ad_shown"
        const val INTERSTITIAL_AD_IMPRESSION = "interstitial_ad_impression"
        const val INTERSTITIAL_AD_DISMISSED = "interstitial_ad_dismissed"
        const val INTERSTITIAL_AD_FAILED_TO_LOAD = "interstitial_ad_failed_to_load"
        const val INTERSTITIAL_AD_FAILED_TO_SHOW = "interstitial_ad_failed_to_show"

        const val CLEAR_CACHE = "clear_cache"

        const val MSG_RECEIVED = "msg_received"
        const val MSG_OPEN = "msg_open"

        const val SHARE_LINK = "share_link"

        const val TOS_ACCEPTED = "tos_accepted"

        const val IN_APP_REVIEW_ACTION = "in_app_review_action"

        /**
         * CONTENT_PREFIX is a fragment rather than a full name and already ends in an underscore.
         */
        const val CONTENT_PREFIX = "content_"
        const val PAGE_VIEW = "page_view"
        const val TOKEN_RECEIVED = "token_received"
        const val IGNITE_PIA_ACTIVITY = "ignite_pia_activity"
        const val DEVICE_MIGRATED = "device_migrated"

        const val CONTENT_SKIPPED = "content_skipped"
        const val UNLOCK_MOMENT = "unlock_moment"

        const val CONTENT_VIEWED = "content_viewed"
        const val CONTENT_TAP = "content_tap"

        const val TABS_CHANGED = "tabs_changed"

        /**
         * These two are fragments too, and neither has a leading underscore.
         */
        const val REFRESH_SUFFIX = "refresh"
        const val SUCCESS_SUFFIX = "success"

        const val CONTENT_FAILURE = "content_failure"
        const val CONTENT_ABORTED = "content_aborted"
        const val CONTENT_SUCCESS = "content_success"

        const val NATIVE_TOS = "native_tos"
        const val TOS_REFUSED = "tos_refused"

        const val SYSTEM_LIGHT = "system_light"
        const val SYSTEM_DARK = "system_dark"

        const val USER_LIGHT = "user_light"
        const val USER_DARK = "user_dark"

        const val LOCAL_DATA_CLEARED = "local_data_cleared"

        const val FSD_ENABLED = "fsd_enabled"
        const val FSD_DISABLED = "fsd_disabled"

        const val POST_NOTIFICATIONS_GRANTED = "post_notifications_granted"
        const val POST_NOTIFICATIONS_REFUSED = "post_notifications_refused"

        const val LOCATION_GRANTED = "location_granted"
        const val LOCATION_REFUSED = "location_refused"

        const val DEVICE_BOOT = "device_boot"

        const val WEBVIEW_ERROR_SSL = "webview_error_ssl"

        const val NAVIGATION = "navigation"

        const val ONBOARDING_STARTED = "onboarding_started"
        const val ONBOARDING_STEP_VIEWED = "onboarding_step_viewed"
        const val ONBOARDING_STEP_NEXT = "onboarding_step_next"
        const val ONBOARDING_STEP_BACK = "onboarding_step_back"
        const val ONBOARDING_STEP_SKIPPED = "onboarding_step_skipped"
        const val ONBOARDING_COMPLETED = "onboarding_completed"

        const val BOOST_OTA = "boost_ota"
        const val IGNITE_OTA = "ignite_ota"
        const val CCT_FALLBACK_UNAVAILABLE = "cct_fallback_unavailable"

        const val DISCOVERBAR_ACTIVATED = "discoverbar_activated"
        const val USER_DISCOVERBAR_DEACTIVATED = "user_discoverbar_deactivated"
        const val DISCOVERBAR_DEACTIVATED = "discoverbar_deactivated"
        const val USER_DISCOVERBAR_ACTIVATED = "user_discoverbar_activated"

        const val SECTIONBAR_ONBOARDING_TOPIC_CLICK = "sectionbar_onboarding_topic_click"
        /**
         * The sent string ends in "added", unlike the constant name.
         */
        const val SECTIONBAR_ONBOARDING_TOPIC_ADD = "sectionbar_onboarding_topic_added"
        const val SECTIONBAR_ONBOARDING_TOPIC_REMOVED = "sectionbar_onboarding_topic_removed"

        const val DATA_INTERCEPT = "data_intercept"

        const val OVERLAY_CLICK = "overlay_click"
        const val OVERLAY_VIEW = "overlay_view"
        const val OVERLAY_IGNORE = "overlay_ignore"
        const val OVERLAY_DENY = "overlay_deny"
    }
}
