package com.dallaza.firstapp.views

import android.content.Context
import android.content.pm.ApplicationInfo
import android.webkit.CookieManager
import android.webkit.WebView

/**
 * Turns WebView remote debugging on for debuggable builds; MISSING_WEBVIEW when the device has no
 * usable WebView (its CookieManager cannot be created).
 */
fun Context.configureWebViewDebugging(): WebViewDebugging {
    try {
        CookieManager.getInstance()
    } catch (e: Exception) {
        return WebViewDebugging.MISSING_WEBVIEW
    }
    val debuggable = (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    WebView.setWebContentsDebuggingEnabled(debuggable)
    return if (debuggable) WebViewDebugging.ENABLED else WebViewDebugging.DISABLED
}
