package com.welsavel.softbox.common.util

import java.util.Locale

/**
 * Lookup order for a locale of en_US with fallback fr_FR is "en_US", "en", "fr_FR", "fr", then the
 * language of DEFAULT_LOCALE. The first non-null entry wins.
 */
object LocaleUtil {

    /**
     * Only the language code of this locale is used as a key, never its full tag.
     */
    @JvmField
    val DEFAULT_LOCALE: Locale = Locale.ENGLISH

    /**
     * Retrieves a value from provided map based on the specified locale.
     *
     * Attempts to return the value associated with the given [locale]. If the locale-specific value
     * is not found, falls back to the [fallbackLocale].
     * If neither is available, it defaults to [DEFAULT_LOCALE].
     *
     * @param values The map of localized values keyed by locale or language.
     * @param locale The desired [Locale] for which the value is to be retrieved.
     * @param fallbackLocale An optional [Locale] to be used as a secondary fallback option.
     * @return The value from the [values] map corresponding to the [locale], or a fallback value,
     *  or the default locale's value if all else fails.
     */
    @JvmStatic
    fun getLocalizedValue(
        values: Map<String, Any>,
        locale: Locale,
        fallbackLocale: Locale?,
    ): Any? = values[locale.toString()]
        ?: values[locale.language]
        ?: fallbackLocale?.let { values[it.toString()] ?: values[it.language] }
        ?: values[DEFAULT_LOCALE.language]

}
