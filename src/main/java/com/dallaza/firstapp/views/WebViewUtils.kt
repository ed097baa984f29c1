package com.dallaza.firstapp.views

import android.webkit.CookieManager
import android.webkit.WebView

private const val NETWORK_OFFLINE_URL = "file:///android_asset/offline.html"

object WebCookieUtil {
    /**
     * Lets the web view keep cookies, third-party ones included.
     */
    fun enableCookies(webView: WebView) {
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.setAcceptThirdPartyCookies(webView, true)
    }
}

/**
 * True for the offline page the web views show when there is no network.
 */
fun String?.isNetworkOfflineUrl(): Boolean = this?.startsWith(NETWORK_OFFLINE_URL) == true

fun isNotNetworkOfflineUrl(url: String?): Boolean = !url.isNetworkOfflineUrl()

/**
 * Loads url unless the web view already shows it; true when a load was started.
 */
fun WebView.loadUrlIfChanged(url: String): Boolean {
    if (url == this.url) return false
    loadUrl(url)
    return true
}
