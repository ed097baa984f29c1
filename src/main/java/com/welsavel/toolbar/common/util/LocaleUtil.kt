/*
 * Picks a localized value from a map keyed by locale strings and reads the device's primary
 * locale, falling back to the default locale from Constants.
 */
package com.welsavel.toolbar.common.util

import android.content.res.Configuration

import androidx.core.os.LocaleListCompat

import com.welsavel.toolbar.common.constant.Constants

import java.util.Locale

import kotlin.jvm.JvmStatic

object LocaleUtil {
  @JvmStatic
  fun <T> getLocalizedValue(
    values: Map<String, T>,
    locale: Locale?,
    fallbackLocale: Locale?
  ): T? {
    if (locale == null) {
      return values[Constants.DEFAULT_LOCALE.language]
    }

    // Lookup order is the full tag such as en_US, then the language en, then the same two for the
    // fallback locale, then the default language.
    var value =  values[locale.toString()]
    if (value == null) {
      value = values[locale.language]
    }

    if (value == null && fallbackLocale != null) {
      value = values[fallbackLocale.toString()]
      if (value == null) {
        value = values[fallbackLocale.language]
      }
    }

    if (value == null) {
      value = values[Constants.DEFAULT_LOCALE.language]
    }

    return value
  }


  @JvmStatic
  fun getLocale(configuration: Configuration): Locale {
    return LocaleListCompat.wrap(configuration.locales)[0] ?: Constants.DEFAULT_LOCALE
  }
}
