/*
 * Declares shared top-level string constants, most of them preference key names. The JvmName
 * annotation puts them in a class named PossePreferencesKt, so Java code refers to them as
 * PossePreferencesKt.ADVERTISING_ID and so on.
 */
@file:JvmName("PossePreferencesKt")

package com.dallaza.firstapp.posseCommon

const val ADVERTISING_ID = "advertising_id"
const val ANDROID_GO = "android_go"
const val CARRIER_NAME = "carrier_name"
const val CHROME_VERSION = "chrome_version"
const val COHORT = "cohort"
const val COUNTRY = "country"
const val DARK_THEME = "dark_theme"
/**
 * Unlike the names around it, this value is not its name in lower case.
 */
const val DEFAULT_SIM_OPERATOR = "000000"
const val DEVICE_SECURE = "device_secure"
/**
 * The value is short and does not spell out the name.
 */
const val DO_NOT_TRACK = "dnt"
const val FCM_TOKEN = "fcm_token"
const val FIRST_RUN = "first_run"
const val HAS_LAUNCHED = "has_launched"
const val IMPRESSION_VIEWABLE_EVENT = "impression_viewable_event"
const val IS_LAUNCH_APPLICABLE = "is_launch_applicable"
const val IS_TOS_APPLICABLE = "is_tos_applicable"
const val LANGUAGE = "language"
const val LIGHT_SCHEDULE = "light_schedule"
const val LOCALE = "locale"
const val MCC_MNC = "mcc_mnc"
const val OVERLAY_PERMISSION = "overlay"
const val POST_NOTIFICATIONS_PERMISSIONS = "post_notifications"
const val SAMSUNG_VERSION = "samsung_version"
const val SIM_OPERATOR = "sim_operator"
const val SOURCE = "source"
const val SUCCESS_MID = "success_mid"
const val TIMEZONE = "timezone"
const val UNIQUE_ID = "unique_id"
