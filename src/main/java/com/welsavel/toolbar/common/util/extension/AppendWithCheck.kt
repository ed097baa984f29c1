/*
 * Adds query parameters to a Uri.Builder only when their values are usable, logging each key and
 * value first, and returns the same builder so calls can be chained.
 */
package com.welsavel.toolbar.common.util.extension

import android.net.Uri

import com.dallaza.firstapp.posseCommon.Log

fun Uri.Builder.appendWithCheck(key: String, value: String?): Uri.Builder {
    Log.debug("launchTrustedWebActivity Append with check $key - $value")
    // A null or empty value is skipped and leaves the builder unchanged.
    value?.let {
        if (it.isNotEmpty()) {
            appendQueryParameter(key, value)
        }
    }
    return this
}

fun Uri.Builder.appendWithCheck(parameters: Map<String, String?>): Uri.Builder {
    for ((key, value) in parameters) {
        Log.debug("launchTrustedWebActivity Append with check map $key - $value")
    }
    // The map is all-or-nothing: if any value is null, empty or the literal text "null", none of
    // its parameters are added, so {a=1, b=""} appends nothing at all.
    if (parameters.values.any { it == null || it.isEmpty() || it == "null" }) {
        return this
    }
    for ((key, value) in parameters) {
        appendQueryParameter(key, value)
    }
    return this
}
