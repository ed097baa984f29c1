/*
 * Gathers constants shared across the app in a companion object: strings in Android package-name
 * form, intent extra and argument keys, shared preference keys, location data keys and a
 * permission request code. Every member is a compile-time constant, so its value is inlined
 * wherever it is used, and the class is excluded from coverage reports.
 */
package com.dallaza.firstapp.posseCommon

/**
 * Class for commonly used constants
 */
@ExcludeFromJacocoGeneratedReport
class ApplicationConstants {
    /**
     * Members are read as ApplicationConstants.NAME; the enclosing class holds no state of its
     * own.
     */
    companion object {
        const val ASSISTANT_GO = "com.google.android.apps.assistant"
        const val GMAIL_GO = "com.google.android.gm.lite"
        const val GOOGLE_GO = "com.google.android.apps.searchlite"
        const val YOUTUBE_GO = "com.google.android.apps.youtube.mango"

        /** Key used with intent extra  */
        const val ARG_CONTENT_URL =
            "com.dallaza.firstapp.fragment.ContentFragment.CONTENT_URL"
        /**
         * SETTINGS and SETTINGS_FRAGMENT hold the same string, so both compare equal to the same
         * value.
         */
        const val SETTINGS = "settings"
        const val SECRET_PAGE = "secret_page"

        /** Settings fragment  */
        const val SETTINGS_FRAGMENT = "settings"

        /** Request code for overlay permission  */
        const val PERMISSION_MAG_OVERLAY_REQ = 52123

        /** Shared Pref  */
        const val DARK_THEME_PREF = "dark_theme"
        const val LOCATION_PREF = "location"

        /** Notification prefs  */
        const val FSD_ENABLED_PREF = "fsd_enabled"
        const val UNLOCK_MOMENT_PREF = "unlock_moment"

        /** Location data keys */
        const val DATA_LATITUDE = "lat"
        const val DATA_LONGITUDE = "lng"
        const val DATA_ACCURACY = "acc"
        const val DATA_BEARING = "brng"
        const val DATA_COUNTRY = "country"
        const val DATA_FROM_LAST = "fromLast"
        const val DATA_PROVIDER = "prvdr"
        const val DATA_ENABLED = "enabled"

        /**
         * TOS campaign constants.
         */
        const val TOS_CAMPAIGN_PREFIX = "optin-"
        const val IS_TOS_CAMPAIGN = "isTosCampaign"

        /** Intent extras (utm)  */
        const val QUERY_UTM_SOURCE = "utm_source"
        /**
         * QUERY_UTM_SOURCE and EXTRA_UTM_SOURCE share the value "utm_source", so a query parameter
         * and an intent extra are read under the same key.
         */
        const val EXTRA_UTM_SOURCE = "utm_source"
        const val EXTRA_UTM_CAMPAIGN = "utm_campaign"
        const val EXTRA_UTM_CONTENT = "utm_content"
        const val EXTRA_UTM_MEDIUM = "utm_medium"
        const val EXTRA_UTM_TERM = "utm_term"
        const val EXTRA_SOURCE = "source"
        const val EXTRA_TEMPLATED_URL = "turl"
        const val EXTRA_URL = "url"
        const val EXTRA_MID = "mid"
        const val EXTRA_UPGRADE = "upgrade"
        const val EXTRA_TYPE = "type"
        const val EXTRA_NOTIFICATION_OPEN = "notification_open"
        /**
         * Unlike the other extras, this key's value repeats its own constant name in upper case.
         */
        const val EXTRA_WIDGET_ABOUT_US = "EXTRA_WIDGET_ABOUT_US"

        /** Retry Intent Extras  */
        const val EXTRA_RETRY_TYPE = "retryType"

        /** Twa intent extras  */
        const val EXTRA_TWA_URL = "twaUrl"
    }
}
