/*
 * Describes a menu entry whose title and link are stored as per-locale string maps and resolved
 * only when requested; useTrustedWebActivity is true unless it is given explicitly.
 */
package com.welsavel.toolbar.common.model.config

import com.welsavel.toolbar.common.util.LocaleUtil
import java.util.Locale

data class MenuButton(
    private val title: Map<String, String>? = null,
    private val link: Map<String, String>? = null,
    val useTrustedWebActivity: Boolean = true
) {
    /**
     * Returns null when no title map is set; otherwise it passes the map, the requested locale and
     * the optional fallback to LocaleUtil.getLocalizedValue.
     */
    fun getTitle(locale: Locale, fallbackLocale: Locale?): String? {
        return title?.let {
            LocaleUtil.getLocalizedValue(it, locale, fallbackLocale)
        }
    }

    fun getLink(locale: Locale, fallbackLocale: Locale?): String? {
        return link?.let {
            LocaleUtil.getLocalizedValue(it, locale, fallbackLocale)
        }
    }
}
