/*
 * Holds the text of the customize screen as nullable, mutable maps keyed by String. Each getter
 * resolves one String for a locale by passing its map, the locale and an optional fallback locale
 * to LocaleUtil.getLocalizedValue. A getter returns null when its map is null.
 */
package com.welsavel.toolbar.common.model.config

import com.welsavel.toolbar.common.util.LocaleUtil
import java.util.Locale

/**
 * Every field defaults to null, so an instance can be built with no arguments. Because the fields
 * are var, each map can be replaced after construction.
 */
data class CustomizeScreenConfig(
    var previewLabel: Map<String, String>? = null,
    var viewLabel: Map<String, String>? = null,
    var topHeader: Map<String, String>? = null,
    var topHeaderV3: Map<String, String>? = null,
    var bottomHeader: Map<String, String>? = null,
    var bottomHeaderV3: Map<String, String>? = null,
    var errorMessageLabel: Map<String, String>? = null,
    var errorMessageTooManyTopicsLabel: Map<String, String>? = null,
    var dragHereLabel: Map<String, String>? = null,
    var dragHereLabelV3: Map<String, String>? = null
) {
    /**
     * The safe call skips LocaleUtil entirely when the map is null; otherwise the result is
     * whatever LocaleUtil picks for the locale and fallback.
     */
    fun getTopHeaderV3(locale: Locale, fallbackLocale: Locale?): String? = topHeaderV3?.let {
        LocaleUtil.getLocalizedValue(it, locale, fallbackLocale)
    }

    fun getBottomHeaderV3(locale: Locale, fallbackLocale: Locale?): String? = bottomHeaderV3?.let {
        LocaleUtil.getLocalizedValue(it, locale, fallbackLocale)
    }

    fun getDragHereLabelV3(locale: Locale, fallbackLocale: Locale?): String? = dragHereLabelV3?.let {
        LocaleUtil.getLocalizedValue(it, locale, fallbackLocale)
    }

    fun getErrorMessageLabel(locale: Locale, fallbackLocale: Locale?): String? = errorMessageLabel?.let {
        LocaleUtil.getLocalizedValue(it, locale, fallbackLocale)
    }

    /**
     * Despite the shorter method name, this reads errorMessageTooManyTopicsLabel.
     */
    fun getTooManyTopicsLabel(locale: Locale, fallbackLocale: Locale?): String? = errorMessageTooManyTopicsLabel?.let {
        LocaleUtil.getLocalizedValue(it, locale, fallbackLocale)
    }
}
