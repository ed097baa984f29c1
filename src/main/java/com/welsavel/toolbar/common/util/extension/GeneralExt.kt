/*
 * Small shared helpers that report blank strings to Crashlytics as non-fatal exceptions, localize
 * a nullable string map through LocaleUtil, and turn a color string into a color int or null.
 */
package com.welsavel.toolbar.common.util.extension

import android.graphics.Color

import androidx.annotation.ColorInt

import com.welsavel.toolbar.common.util.LocaleUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.Locale

internal fun checkForNullOrEmptyAndReport(name: String, value: String?) {
    if (value.isNullOrEmpty()) {
        FirebaseCrashlytics.getInstance()
            .recordException(Exception("$name is null or empty string: '$value'"))
    }
}

internal fun Map<String, String>?.getLocalized(locale: Locale, fallbackLocale: Locale?) =
    this?.let {
        LocaleUtil.getLocalizedValue(it, locale, fallbackLocale)
    }

@ColorInt
fun String?.parseColorSafely() = try {
    // Any exception thrown while parsing is caught and turned into null, so callers never see a
    // parse failure.
    Color.parseColor(this)
} catch (_: Exception) {
    null
}
