/*
 * Handles the back key on a WebView by jumping to the nearest earlier history entry whose url is
 * neither blank nor the offline asset page. It returns true, consuming the event, only when it
 * performs that jump. In every other case it returns false, so default handling proceeds.
 */
package com.dallaza.firstapp.views

import android.view.KeyEvent
import android.view.View
import android.webkit.WebView

/** Back key listener of web view. */
class BackKeyListener : View.OnKeyListener {
    /**
     * True when both the current and original urls contain "optin-". In that case the custom back
     * navigation is skipped.
     */
    private fun isTosStacking(wv: WebView): Boolean {
        return wv.url!!.contains("optin-") &&
                wv.originalUrl!!.contains("optin-")
    }

    private fun noNetworkUrl(wv: WebView): Boolean {
        return wv.url!!.contains("file:///android_asset/offline.html")
    }

    @SuppressWarnings("ReturnCount")
    override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        // Only the key-down of the back key is handled. Key-up events and other keys fall through
        // to return false.
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            val wv = view as WebView
            if (wv.canGoBack() && !isTosStacking(wv) && !noNetworkUrl(wv)) {
                val histories = wv.copyBackForwardList()
                // i is a negative offset from the current history index, starting at the entry
                // just before the current one.
                var i = -1
                var foundUrl = false
                while (histories.currentIndex + i >= 0 && !foundUrl) {
                    val item = histories.getItemAtIndex(histories.currentIndex + i)
                    val url = item.url
                    foundUrl = !url.isNullOrBlank() &&
                            !url.startsWith("file:///android_asset/offline.html")
                    if (foundUrl) break
                    i--
                }
                if (foundUrl) {
                    // For example, at current index 4, if entry 3 is the offline page and entry 2
                    // has a real url, the loop ends with i = -2 and this call goes back two steps.
                    wv.goBackOrForward(i)
                    return true
                }
            }
        }
        return false
    }
}
