/*
 * Small helpers for cutting strings down for analytics, converting sp text sizes to dp, and
 * setting an alarm without throwing.
 */
package com.dallaza.firstapp.widgets.utils

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.util.TypedValue

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import timber.log.Timber

fun formatUrlForAnalytics(url: String): String {
    // The query is dropped before the length cap, so "path?q=1" becomes "path".
    return formatValueForAnalytics(url.split("?")[0])
}

fun formatValueForAnalytics(value: String): String {
    // Keeps at most the first 100 characters; shorter values are returned unchanged.
    return if (value.length >= 100) {
        value.substring(0, 100)
    } else value
}

/**
 * Throws IllegalStateException for a non-sp unit. The value goes to whole pixels and back: 14sp at
 * density 2 and font scale 1 gives 28px, which is 14dp. The result is never below minDp.
 */
inline fun TextUnit.spToDp(context: Context, minDp: Dp = 6.dp): Dp {
    check(type == TextUnitType.Sp) { "This function is intended only for converting Sp units to Dp." }
    val px = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        value,
        context.resources.displayMetrics
    ).toInt()
    return (px / context.resources.displayMetrics.density).coerceAtLeast(minDp.value).dp
}

/**
 * Sets a one-shot wall-clock alarm; a refused alarm (too many set) is logged, not thrown.
 */
fun AlarmManager.setWithTryCatch(triggerAtMillis: Long, operation: PendingIntent) {
    try {
        set(AlarmManager.RTC_WAKEUP, triggerAtMillis, operation)
    } catch (e: Exception) {
        Timber.e(e)
    }
}
