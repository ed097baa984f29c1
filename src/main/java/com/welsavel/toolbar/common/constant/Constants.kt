/*
 * Collects shared constants: the HTTP cache size, notification channel ids, parameter names and
 * values, Intent extra keys for the toolbar service, and a mutable default locale. The extra keys
 * are computed from ToolbarService's class name when the object is first loaded, so they are val
 * rather than const. They are unique to that class.
 */
package com.welsavel.toolbar.common.constant

import com.welsavel.toolbar.background.toolbar.ToolbarService

import java.util.Locale

import kotlin.jvm.JvmField

object Constants {
    // http
    const val HTTP_CACHE_SIZE = 10L * 1024L * 1024L  // 10MiB

    const val LEGACY_SERVICE_NOTIFICATION_CHANNEL_ID = "discover_bar_service"
    const val DISCOVER_BAR_NOTIFICATION_CHANNEL_ID = "discover_bar_default"


    const val PARAM_ID = "id"
    const val PARAM_MPID = "mpid"
    const val PARAM_SOURCE = "source"
    const val PARAM_APP_VERSION = "app_version"
    const val PARAM_REFERRER = "referrer"
    const val PARAM_DARK_MODE = "darkMode"

    const val PARAM_UTM_SOURCE = "utm_source"
    const val PARAM_UTM_MEDIUM = "utm_medium"
    const val PARAM_UTM_CAMPAIGN = "utm_campaign"

    const val PARAM_MCC_MNC = "mcc_mnc"
    const val PARAM_FB_EXPERIMENT = "fb_experiment"
    const val PARAM_FB_VARIANT = "fb_variant"

    const val PARAM_LATITUDE = "lat"
    const val PARAM_LONGITUDE = "lng"

    const val PARAM_SESSIONID = "sessionid"
    /**
     * This is a parameter value rather than a key, and it matches Analytics.PARAM_IS_DISCOVER_BAR.
     */
    const val PARAM_VALUE_DBAR = "discover_bar"

    /**
     * For example, this yields
     * com.welsavel.toolbar.background.toolbar.ToolbarService.EXTRA_BUTTON_INDEX. Moving or
     * renaming ToolbarService changes every key, so intents built with the old keys would no
     * longer match.
     */
    val EXTRA_BUTTON_INDEX = ToolbarService::class.java.name + ".EXTRA_BUTTON_INDEX"
    val EXTRA_BUTTON_ICON_LINK = ToolbarService::class.java.name + ".EXTRA_BUTTON_ICON_LINK"
    val EXTRA_BUTTON_ICON_RES = ToolbarService::class.java.name + ".EXTRA_BUTTON_ICON_RES"
    val EXTRA_BUTTON_LINK = ToolbarService::class.java.name + ".EXTRA_BUTTON_LINK"
    val EXTRA_BUTTON_LABEL = ToolbarService::class.java.name + ".EXTRA_BUTTON_LABEL"
    val EXTRA_USE_TRUSTED_WEB_ACTIVITY = ToolbarService::class.java.name + ".EXTRA_USE_TRUSTED_WEB_ACTIVITY"

    val EXTRA_UTM_SOURCE = ToolbarService::class.java.name + ".EXTRA_UTM_SOURCE"
    val EXTRA_UTM_MEDIUM = ToolbarService::class.java.name + ".EXTRA_UTM_MEDIUM"
    val EXTRA_UTM_CAMPAIGN = ToolbarService::class.java.name + ".EXTRA_UTM_CAMPAIGN"
    val EXTRA_ICON_DEFAULT_LABEL = ToolbarService::class.java.name + ".EXTRA_ICON_DEFAULT_LABEL"

    val EXTRA_FB_EXPERIMENT = ToolbarService::class.java.name + ".EXTRA_FB_EXPERIMENT"
    val EXTRA_FB_VARIANT = ToolbarService::class.java.name + ".EXTRA_FB_VARIANT"

    val EXTRA_LATITUDE = ToolbarService::class.java.name + ".EXTRA_LATITUDE"
    val EXTRA_LONGITUDE = ToolbarService::class.java.name + ".EXTRA_LONGITUDE"

    val EXTRA_IS_SCREEN_LOCKED = ToolbarService::class.java.name + ".EXTRA_IS_SCREEN_LOCKED"

    val EXTRA_SERVICE_BUTTON_URL = ToolbarService::class.java.name + ".EXTRA_SERVICE_BUTTON_URL"
    val EXTRA_SERVICE_BUTTON_NAME_EN = ToolbarService::class.java.name + ".EXTRA_SERVICE_BUTTON_NAME_EN"

    @JvmField
    var DEFAULT_LOCALE: Locale = Locale.ENGLISH
}
