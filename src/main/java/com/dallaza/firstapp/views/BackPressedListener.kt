package com.dallaza.firstapp.views

import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback

/**
 * Routes back presses through the web view's history first and hands them to the activity only
 * when there is nowhere to go back to.
 */
internal open class BackPressedListener(
    private val activity: ComponentActivity,
    private val webView: WebView,
    private val interstitialsLaunch: (() -> Unit)? = null
) {
    private var backPressedCallback: OnBackPressedCallback

    init {
        // Initialize the back pressed callback
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleWebViewBackNavigation()
            }
        }

        // Add the callback to the activity's back pressed dispatcher
        backPressedCallback.isEnabled = true
        activity.onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    private fun handleWebViewBackNavigation() {
        if (webView.canGoBack() && !isTosStacking(webView) && !noNetworkUrl(webView)) {
            // Get the WebBackForwardList
            val copyBackForwardList = webView.copyBackForwardList()

            var canNavigateBack = false
            // Offset from the current entry. If currentIndex is 4 and entries 3 and 2 are blank,
            // the loop stops at -3 and entry 1 is loaded.
            var historyIndex = -1

            // Skip over history entries with blank URLs or the offline page
            while (copyBackForwardList.currentIndex + historyIndex >= 0 && !canNavigateBack) {
                val historyUrl =
                    copyBackForwardList.getItemAtIndex(copyBackForwardList.currentIndex + historyIndex).url
                canNavigateBack = !historyUrl.isNullOrBlank() &&
                        !historyUrl.startsWith("file:///android_asset/offline.html")

                if (!canNavigateBack) {
                    historyIndex--
                }
            }

            // If every earlier entry is blank or the offline page, the press is consumed and
            // nothing happens.
            if (canNavigateBack) {
                interstitialsLaunch?.invoke()
                // Navigate back... this will load the one scrolled-to
                webView.goBackOrForward(historyIndex)
            }
        } else {
            // If WebView can't go back, pass the event to the activity
            backPressedCallback.remove() // Remove the callback to prevent looping
            // The callback is removed first so the dispatcher doesn't call it again. After this,
            // back presses reach the activity directly.
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun isTosStacking(wv:WebView): Boolean {
        // Both URLs must contain "optin-". A null URL throws here.
        return wv.url!!.contains("optin-") && wv.originalUrl!!.contains("optin-")
    }
    private fun noNetworkUrl(wv:WebView): Boolean {
        return wv.url!!.contains("file:///android_asset/offline.html")
    }
}
