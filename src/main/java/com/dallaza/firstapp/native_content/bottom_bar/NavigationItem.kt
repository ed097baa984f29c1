package com.dallaza.firstapp.native_content.bottom_bar

import java.util.Locale

import com.dallaza.firstapp.native_content.NativeContentTemplate
import com.dallaza.firstapp.posseCommon.UrlParams
import com.dallaza.firstapp.posseCommon.UrlTemplateUtils

/**
 * Immutable class representing a navigation item in the bottom navigation bar.
 * 
 * This class handles language selection and provides safe access to localized strings.
 */
class NavigationItem(
    val route: String,
    val icon: String,
    val nameMap: Map<String, String>,
    val originalUrl: String,
    val template: NativeContentTemplate,
    val inlineHeadingsMap: List<Map<String, String>>?
) {
    /**
     * Gets a URL for this navigation item with necessary parameters.
     * 
     * @param urlTemplateUtils UrlTemplateUtils instance to use for URL processing
     * @param utmSource The UTM source parameter for tracking
     * @return Formatted URL with all required parameters
     */
    fun getUrl(urlTemplateUtils: UrlTemplateUtils, utmSource: String): String {
        val params = arrayOf(
            Pair(UrlParams.MEDIUM, "inapp"),
            Pair(UrlParams.UTM_MEDIUM, "inapp"),
            Pair(UrlParams.UTM_SOURCE, utmSource),
            Pair(UrlParams.UTM_CAMPAIGN, "app"),
            Pair(UrlParams.DELIVERY_MODE, "webview")
        )

        return urlTemplateUtils.replaceUrlParams(originalUrl, *params)
    }
    
    /**
     * Gets inline headings for the item based on current locale,
     * falling back to English and then to an empty string.
     * 
     * @return List of localized headings
     */
    val inlineHeadings: List<String> get() = buildList {
        // A null list yields an empty result.
        inlineHeadingsMap?.forEach { headingMap ->
            val currentLang = Locale.getDefault().language
            // This adds one entry per heading map, so the result keeps the size and order of
            // inlineHeadingsMap. A map with neither the locale nor "en" gives "" rather than being
            // dropped.
            add(headingMap[currentLang] ?: headingMap["en"] ?: "")
        }
    }
    
    /**
     * Gets the name for the item based on current locale.
     * 
     * @return Localized name
     */
    val name: String get() {
        val currentLang = Locale.getDefault().language
        // The locale language is a bare code such as "fr", not "fr-FR", so map keys must be bare
        // codes. With {"en"="Home"} and a French locale, this returns "Home".
        return nameMap[currentLang] ?: nameMap["en"] ?: ""
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigationItem) return false

        if (route != other.route) return false
        if (icon != other.icon) return false
        if (nameMap != other.nameMap) return false
        if (originalUrl != other.originalUrl) return false
        if (template != other.template) return false
        if (inlineHeadingsMap != other.inlineHeadingsMap) return false

        return true
    }

    /**
     * This uses the same six fields as equals, so equal items hash alike. Keep the two in step.
     */
    override fun hashCode(): Int {
        var result = route.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + nameMap.hashCode()
        result = 31 * result + originalUrl.hashCode()
        result = 31 * result + template.hashCode()
        result = 31 * result + (inlineHeadingsMap?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NavigationItem(route=$route, icon=$icon, nameMap=$nameMap, originalUrl=$originalUrl, template=$template, inlineHeadingsMap=$inlineHeadingsMap)"
    }
}
