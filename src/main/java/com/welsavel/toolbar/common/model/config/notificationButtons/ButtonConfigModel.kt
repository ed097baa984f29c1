/*
 * Describes one configurable button whose icon, link and label are maps keyed by locale strings
 * and resolved through LocaleUtil with a requested and a fallback locale. isValid checks for an
 * icon resource or icon link, a first link and a non-empty label, trying the fallback locale's
 * full tag, then its language, then the default locale's language, and stores the outcome in
 * valid. A ThemeSet can supply a category-specific icon link and asset that take precedence.
 * Equality and hashing use only iconRes, icon, link and label.
 */
package com.welsavel.toolbar.common.model.config.notificationButtons

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

import com.welsavel.toolbar.common.constant.Constants
import com.welsavel.toolbar.common.model.config.styling.ThemeSet
import com.welsavel.toolbar.common.util.ConsistencyUtil
import com.welsavel.toolbar.common.util.LocaleUtil

import java.util.Locale

class ButtonConfigModel(
    val id: String = "default",
    val iconRes: String? = null,
    val defaultIconResource: Map<String, String>? = null,
    val icon: Map<String, String>? = null,
    val link: Map<String, List<String>>? = null,
    val label: Map<String, String>? = null,
    val enableTrustedWebActivity: Boolean = true,
    var valid: Boolean = true,
    var useInterstitial: Boolean? = false,
    var category: String? = null,
) {
    var isButtonReplaceable: Boolean = true
    var isOptionForCustomization: Boolean = false
    var positionIndex: Int? = null
    /**
     * Builds a placement-only button: every map and iconRes stay null, so isValid returns false
     * for it because the link and label checks need a non-null map.
     */
    constructor(
        id: String,
        isButtonReplaceable: Boolean,
        isOptionForCustomization: Boolean,
        positionIndex: Int?,
        useInterstitial: Boolean?,
        category: String?
    ) : this(id = id) {
        this.isButtonReplaceable = isButtonReplaceable
        this.isOptionForCustomization = isOptionForCustomization
        this.positionIndex = positionIndex
        this.useInterstitial = useInterstitial
        this.category = category
    }

    private fun getLink(locale: Locale?, fallbackLocale: Locale?): List<String>? {
        return link?.let { LocaleUtil.getLocalizedValue(it, locale, fallbackLocale) }
    }

    fun getLabel(locale: Locale?, fallbackLocale: Locale?): String? {
        return label?.let { LocaleUtil.getLocalizedValue(it, locale, fallbackLocale) }
    }

    private fun isIconLinkValid(fallbackLocale: Locale?): Boolean {
        if (icon != null && icon.isNotEmpty()) {
            if (fallbackLocale != null) {
                // Uri.parse returns a Uri for any non-null string, so this passes whenever the
                // fallback's full tag, such as de_AT, maps to a value, whether or not that value
                // is a well-formed URL.
                if (ConsistencyUtil.safelyPerformBooleanOperation(false) { // check if exact locale match
                        Uri.parse(
                            icon[fallbackLocale.toString()]
                        ) != null
                    }) return true
                if (ConsistencyUtil.safelyPerformBooleanOperation(false) { // check if only locale language match
                        Uri.parse(
                            icon[fallbackLocale.language]
                        ) != null
                    }) return true
            }
            return ConsistencyUtil.safelyPerformBooleanOperation(false) { // check if Default locale match
                Uri.parse(
                    icon[Constants.DEFAULT_LOCALE.language]
                ) != null
            }
        }
        return false
    }

    private fun isIconValid(fallbackLocale: Locale?): Boolean {
        return !getIconResId(
            Constants.DEFAULT_LOCALE,
            fallbackLocale
        ).isNullOrBlank() || isIconLinkValid(fallbackLocale)
    }

    private fun isLabelValid(fallbackLocale: Locale?): Boolean {
        if (label != null && label.isNotEmpty()) {
            if (fallbackLocale != null) {
                // && binds tighter than ||, so this is true when either the full tag (de_AT for
                // Locale("de", "AT")) or the bare language (de) maps to a non-empty label.
                if (label.containsKey(fallbackLocale.toString())
                        && !label[fallbackLocale.toString()].isNullOrEmpty() ||
                        label.containsKey(fallbackLocale.language)
                        && !label[fallbackLocale.language].isNullOrEmpty()) return true
            }
            // Without a fallback hit, only the default locale's language key can make the label
            // valid.
            return label.containsKey(Constants.DEFAULT_LOCALE.language)
                    && !label[Constants.DEFAULT_LOCALE.language].isNullOrEmpty()
        }
        return false
    }

    private fun isLinkValid(fallbackLocale: Locale?): Boolean {
        if (link != null && link.isNotEmpty()) {
            if (fallbackLocale != null) {
                // Only the first URL of each locale's list is tested, matching what getFirstLink
                // returns.
                if (ConsistencyUtil.safelyPerformBooleanOperation(false) { // check if exact locale match
                        Uri.parse(
                            link[fallbackLocale.toString()]?.get(0)
                        ) != null
                    }) return true
                if (ConsistencyUtil.safelyPerformBooleanOperation(false) { // check if only locale language match
                        Uri.parse(
                            link[fallbackLocale.language]?.get(0)
                        ) != null
                    }) return true
            }
            return ConsistencyUtil.safelyPerformBooleanOperation(false) { // check if Default locale match
                Uri.parse(
                    link[Constants.DEFAULT_LOCALE.language]?.get(0)
                ) != null
            }
        }
        return false
    }

    /**
     * Ignores id, flags, category and positionIndex, so buttons with identical content but
     * different ids are equal; hashCode uses the same four fields to stay consistent with this.
     */
    override fun equals(other: Any?): Boolean {
        val button = other as? ButtonConfigModel
        return this === other
                || javaClass == other?.javaClass
                && iconRes == button?.iconRes
                && icon == button?.icon
                && link == button?.link
                && label == button?.label
    }

    fun getAssetFileName(
        locale: Locale?,
        fallbackLocale: Locale?,
        themeSet: ThemeSet?
    ): String? {
        // Returns null when there is no ThemeSet, the category has no entry, or that entry defines
        // no asset map.
        return themeSet?.categories?.get(category)?.asset?.let {
            LocaleUtil.getLocalizedValue(
                it,
                locale,
                fallbackLocale
            )
        }
    }

    fun getFirstLink(locale: Locale?, fallbackLocale: Locale?): String? {
        return getLink(locale, fallbackLocale)?.get(0)
    }

    fun getIconLink(locale: Locale?, fallbackLocale: Locale?, themeSet: ThemeSet?): String? {
        // A theme category's icon map overrides this button's own icon map; the own map is used
        // only when the theme lookup yields null.
        return themeSet?.categories?.get(category)?.icon?.let {
            LocaleUtil.getLocalizedValue(
                it,
                locale,
                fallbackLocale
            )
        } ?: icon?.let { LocaleUtil.getLocalizedValue(it, locale, fallbackLocale) }
    }

    fun getIconResBitmap(context: Context, locale: Locale?, fallbackLocale: Locale?): Bitmap? {
        return getIconResId(locale, fallbackLocale)?.let {
            // Loads <resId>.webp from the app assets; use closes the stream, and runCatching turns
            // a missing file or a decoding error into null.
            kotlin.runCatching { context.assets.open("${it}.webp").use(BitmapFactory::decodeStream) }
                .getOrNull()
        }
    }

    fun getIconResId(locale: Locale?, fallbackLocale: Locale?): String? {
        // Null only when neither iconRes nor defaultIconResource has content. Otherwise the
        // localized defaultIconResource entry wins, and iconRes is returned when locale is null,
        // the map is absent, or the lookup gives null.
        return if (iconRes.isNullOrEmpty() && defaultIconResource.isNullOrEmpty())
            null
        else defaultIconResource?.let { resources ->
            locale?.let { LocaleUtil.getLocalizedValue(resources, locale, fallbackLocale) } ?: return iconRes
        } ?: iconRes
    }

    override fun hashCode(): Int {
        var result = iconRes?.hashCode() ?: 0
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (link?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        return result
    }

    /**
     * Short-circuits on the first failing check and, as a side effect, writes the result to valid.
     */
    fun isValid(fallbackLocale: Locale?) = (isIconValid(fallbackLocale) && isLinkValid(fallbackLocale) &&
            isLabelValid(fallbackLocale)).also { valid = it }

    override fun toString(): String {
        return "ButtonConfig{ id = \'$id\'" +
                "replaceable = \'$isButtonReplaceable\'" +
                "iconRes=\'" + iconRes + '\'' +
                ", icon=" + icon +
                ", link=" + link +
                ", label=" + label +
                " }"
    }
}
