/*
 * Describes one menu button whose title and link are private locale-keyed maps. The getters
 * resolve them through LocaleUtil.getLocalizedValue and return null when a map is absent;
 * useTrustedWebActivity defaults to true.
 */
package com.welsavel.toolbar.common.model.config

import com.welsavel.toolbar.common.util.LocaleUtil
import java.util.Locale

data class MenuButtonModel(
    private val title: Map<String, String>? = null,
    private val link: Map<String, String>? = null,
    val useTrustedWebActivity: Boolean = true
) {
    fun getTitle(locale: Locale, fallbackLocale: Locale?): String? = title?.let { LocaleUtil.getLocalizedValue(it, locale, fallbackLocale) }
    fun getLink(locale: Locale, fallbackLocale: Locale?): String? = link?.let { LocaleUtil.getLocalizedValue(it, locale, fallbackLocale) }
}
