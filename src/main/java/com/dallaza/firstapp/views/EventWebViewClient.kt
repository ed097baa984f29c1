/*
 * Times each WebView page load and reports its outcome as analytics events. onPageStarted stamps
 * the start time and keeps the first URL of the navigation. Main-frame errors set fatalError and
 * send content_failure. onPageCommitVisible sends a success or refresh event unless that flag is
 * set, then resets the per-load state for the next navigation. Both shouldOverrideUrlLoading
 * overrides clear startedUrl and hand off to the open three-argument hook, and URL tracking
 * appends resource URLs to a list shared by every instance.
 */
package com.dallaza.firstapp.views

import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.CallSuper
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.dallaza.firstapp.di.ViewedPreferences
import com.dallaza.firstapp.posseCommon.CommonDevice
import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.posseCommon.PosseConfigHolder
import com.dallaza.firstapp.posseCommon.PossePreferences
import com.dallaza.firstapp.posseCommon.events.EventUtils
import com.dallaza.firstapp.posseCommon.formatCurrentDate
import com.dallaza.firstapp.posseCommon.getFcmId
import com.dallaza.firstapp.posseCommon.getFcmRetryType
import com.dallaza.firstapp.posseCommon.isFound
import com.dallaza.firstapp.posseCommon.models.StringListDto
import com.dallaza.firstapp.posseCommon.models.WebActivityReportDto

/**
 * Base WebViewClient that measures page load time and reports content success and failure
 * events for the loaded content.
 */
@ExcludeFromJacocoGeneratedReport
abstract class EventWebViewClient (
    private var contentSource: String? = null,
    private var swipeRefresh: SwipeRefreshLayout? = null,
    private val eventUtils: EventUtils,
    @ViewedPreferences private val viewedPreferences: PossePreferences,
    private val device: CommonDevice,
    private val posseConfigHolder: PosseConfigHolder
    ) : WebViewClient() {


    // could use a setter to save the activity source after subclass construction
    open var messageId: String? = null
    /**
     * Load start time in epoch millis; it is reset to 0 at each commit and set again by the next
     * onPageStarted.
     */
    private var pageStartMillis: Long = 0
    /**
     * Set by main-frame errors and never cleared in this class, so it stays true once any load has
     * failed.
     */
    var fsdLoadingPageError: Boolean = false
    /**
     * Set by main-frame errors and cleared at commit; it blocks the success event for the failed
     * load and drives retryIfAppropriate.
     */
    private var fatalError: Boolean = false
    /**
     * A random UUID with dashes removed (32 hex characters), used only to tell instances apart in
     * log lines.
     */
    private val id = java.util.UUID.randomUUID().toString().replace("-", "")
    /**
     * First URL of the current navigation; it is cleared at override time and at commit so the
     * next onPageStarted can record a fresh one.
     */
    private var startedUrl: String? = null

    /**
     * Source of the launching Intent, from which the FCM id and retry type are read for the
     * events.
     */
    abstract fun getIntent() : Intent?

    private fun isRedirect(request: WebResourceRequest) : Boolean {
        Log.debug("[EWVC::$id] redirect: " + request.isRedirect)
        return request.isRedirect
    }

    @Deprecated("Deprecated in Java")
    override  fun shouldInterceptRequest(view: WebView?, url: String?)
            : WebResourceResponse? {
        return super.shouldInterceptRequest(view, url)
    }

    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?)
            : WebResourceResponse? {
        if (request != null && request.isForMainFrame) {
            Log.debug("[EWVC::$id] main frame: ${request.url}")
        }
        return super.shouldInterceptRequest(view, request)
    }

    /**
     * Subclass hook reached from both platform overrides; returning false lets the WebView load
     * the URL itself, while true means the subclass handled it.
     */
    open fun shouldOverrideUrlLoading(webView: WebView, url: String, isRedirect: Boolean): Boolean {
        return false
    }

    /**
     * Routes the request to [shouldOverrideUrlLoading] with the URL string and the request's
     * redirect flag.
     */
    final override fun shouldOverrideUrlLoading(webView: WebView, request: WebResourceRequest): Boolean {
        Log.debug("[EWVC::$id] override: " + request.url)
        return shouldOverrideUrl(webView, request.url.toString(), isRedirect(request))
    }

    /**
     *  Treats the load as a redirect when it differs from the started URL and the started URL
     *  is not a DT site. */
    private fun isRedirect(url: String) : Boolean {
        return if (startedUrl != null && !(startedUrl.equals(url))
            && !posseConfigHolder.isDTSite(startedUrl!!)) {
            Log.debug( "[EWVC::$id] redirect (dep): true")
            true
        } else {
            Log.debug( "[EWVC::$id] redirect (dep): false")
            false
        }
    }

    @Deprecated("Deprecated in Java")
    final override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
        Log.debug("[EWVC::$id] override (dep): $url")
        return shouldOverrideUrl(webView, url, isRedirect(url))
    }

    /** Records the loaded URL when URL tracking is enabled. */
    override fun onLoadResource(view: WebView?, url: String?) {
        super.onLoadResource(view, url)
        // Resource URLs are recorded only when the device has URL tracking turned on.
        if (!device.isUrlTrackingEnabled) return
        recordWebViewUrls(url)
    }

    override fun onPageCommitVisible(view: WebView?, url: String) {
        super.onPageCommitVisible(view, url)
        Log.debug("[EWVC::$id] WebviewPageCommitVisible: $url")
        // Read before clearing the spinner so the event can still tell a pull-to-refresh from a
        // normal load.
        val wasRefreshing = swipeRefresh?.isRefreshing ?: false
        if (wasRefreshing ) {
            swipeRefresh?.isRefreshing = false
        }
        if (!fatalError && isNotNetworkOfflineUrl(url)) {
            // Example: started at 1000 ms and visible at 1850 ms gives a load time of 850.
            val loadTime = System.currentTimeMillis() - pageStartMillis
            contentSuccess(url, loadTime, wasRefreshing)
        }

        // All three fields are reset so the next navigation starts with no error, no start time
        // and no started URL.
        fatalError = false
        pageStartMillis = 0
        startedUrl = null
        Log.debug("[EWVC::$id] WebviewPage CommitVisible: $url")
    }



    @CallSuper
    override fun onPageFinished(view: WebView, url: String) {
        Log.debug("[EWVC::$id] WebviewPagefinished: $url")
    }

    @CallSuper
    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        Log.debug("[EWVC::$id] WebviewPagestarted: $url")
        // Each onPageStarted, including one after a redirect, restarts the timer, so load time
        // counts from the last start.
        pageStartMillis = System.currentTimeMillis()
        // Only the first start is kept, so a later redirect still compares against the URL that
        // began the load.
        if (startedUrl == null) {
            startedUrl = url
        }
    }

    @CallSuper
    override fun onReceivedError(view: WebView?, request: WebResourceRequest,
                                 error: WebResourceError) {
        super.onReceivedError(view, request, error)
        Log.debug("[EWVC::$id] error: [${error.description}] " + request.url)
        // Subresource errors are only logged; only a main-frame failure marks the load as failed
        // and is reported.
        if (request.isForMainFrame) {
            fatalError = true
            fsdLoadingPageError = true
            val errorCode = error.errorCode
            val errorDesc = error.description.toString()
            val url = request.url.toString()
            val loadTime = System.currentTimeMillis() - pageStartMillis
            contentFailure(errorCode, errorDesc, url, loadTime)
        }
    }

    @CallSuper
    override fun onReceivedHttpError(view: WebView, request: WebResourceRequest,
                                     errorResponse: WebResourceResponse) {
        super.onReceivedHttpError(view, request, errorResponse)
        Log.debug("[EWVC::$id] http error: [${errorResponse.statusCode}] " + request.url)
        // Same handling as onReceivedError, with the HTTP status code and reason phrase as the
        // error details.
        if (request.isForMainFrame) {
            fatalError = true
            fsdLoadingPageError = true
            val errorCode = errorResponse.statusCode
            val errorDesc = errorResponse.reasonPhrase
            val url = request.url.toString()
            val loadTime = System.currentTimeMillis() - pageStartMillis
            contentFailure(errorCode, errorDesc, url, loadTime)
        }
    }


    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        // The base WebViewClient cancels the request, so the page does not load past an SSL error;
        // the event records the URL and the primary error code.
        super.onReceivedSslError(view, handler, error)
        debugSslErrorIfDebug(error)
        val sslErrorObj = JsonObject().apply {
            addProperty("url", error?.url)
            addProperty("primary", error?.primaryError)
        }
        eventUtils.sendEvent("webview_error_ssl", sslErrorObj)
    }

    /***************
     * internal ****
     ***************/
    private fun shouldOverrideUrl(
        view: WebView,
        pageUrl: String,
        isRedirect: Boolean
    ): Boolean {
        // Clearing here lets the onPageStarted that follows the override record the new target as
        // the started URL.
        startedUrl = null
        val rv =  shouldOverrideUrlLoading(view, pageUrl, isRedirect)
        return rv
    }

    /**
     * Logs and reports whether the URL is a "data:" URL, which may indicate empty content.
     */
    fun checkPossiblyEmpty(originalUrl: String?, url: String): Boolean {
        // The prefix check is case-sensitive, so only lowercase "data:" is flagged.
        val suspicious = url.startsWith("data:")
        if (suspicious) {
            Log.error("Possibly Empty Url: from:$originalUrl third-party to:$url")
        }
        return suspicious
    }


    /***********
     * events **
     ***********/
    private fun contentFailure(errorCode: Int, errorDesc: String, url: String, loadTime: Long) {
        val data = JsonObject().apply {
            addProperty("source", contentSource)
            // The "HH00" pattern buckets by hour, for example "1400" for a failure at 14:37.
            addProperty("timeslot", formatCurrentDate("HH00"))
            addProperty("error_code", errorCode)
            addProperty("error_desc", errorDesc)
            addProperty("url", url)
            addProperty("load_time", loadTime)

            // The mid is added only when an Intent exists and its FCM id is non-empty.
            val contentMid = getIntent()?.getFcmId()
            if (contentMid != null && contentMid.isNotEmpty()) {
                addProperty("mid", contentMid)
            }
        }
        eventUtils.sendEvent("content_failure", data)
        // Any pending viewed state is dropped after a failure.
        viewedPreferences.edit().clear().apply()
    }

    private fun contentSuccess(url: String, loadTime: Long, isRefresh: Boolean? = false ) {
        JsonObject().apply {
            addProperty("source", contentSource)
            addProperty("timeslot", formatCurrentDate("HH00"))
            addProperty("url", url)
            addProperty("load_time", loadTime)

            // Without a non-empty messageId nothing is sent, and the object built above is
            // discarded.
            if (messageId?.isNotEmpty() == true) {
                addProperty("mid", messageId)

                val intent = getIntent()
                val retry = intent?.getFcmRetryType()
                // A non-empty FCM retry type on the Intent marks the content as deferred;
                // otherwise it is standard.
                if (intent != null && retry != null && retry.isNotEmpty()) {
                    addProperty("type", "deferred")
                } else {
                    addProperty("type", "standard")
                }

                // Gives "content_refresh" when the load came from a pull-to-refresh, else
                // "content_success".
                val eventName = "content_${if (isRefresh == true) "refresh" else "success"}"
                eventUtils.sendEvent(eventName, this)

                // While the device is in use, the viewed event is sent now; otherwise the mid and
                // source are saved synchronously for a later send.
                when (device.inUse()) {
                    true -> {
                        // The impression flag is read before the preferences are cleared on the
                        // next lines.
                        val isImpressionEvent = viewedPreferences.get<Boolean>("impression_viewable_event") == true
                        eventUtils.sendContentViewedEvent(messageId!!, contentSource, isImpressionEvent)
                        viewedPreferences.edit().clear().apply()
                    }
                    else -> {
                        viewedPreferences.edit().put("success_mid", messageId)
                            .put("source", contentSource)
                            .commit()
                    }
                }
            }
        }
    }

    private fun debugSslErrorIfDebug(error: SslError?) {
    }

    fun retryIfAppropriate(webView: WebView) {
        // Reload the current page after a main-frame load failure
        if (fatalError) {
            Log.debug("[EWVC::URL] retrying page")
            webView.reload()
        }
    }

    companion object {
        /**
         * Lives in the companion object, so URLs from every instance collect in one list.
         */
        val loadedUrls: MutableList<WebActivityReportDto> = mutableListOf()
    }

    private fun recordWebViewUrls(pageUrl: String?) {
        val sitesJson = posseConfigHolder.getString("whiteListedSites")
        if (pageUrl == null || startedUrl == null) {
            return
        }
        // The configured site list is parsed as a StringListDto, and its sites are the URLs
        // excluded from recording.
        val uris: List<String> = Gson().fromJson(sitesJson, StringListDto::class.java).sites

        // A URL is appended only if it matches no listed site and differs from the started URL.
        if (!uris.isFound(pageUrl)) {
            if (pageUrl.compareTo(startedUrl!!) != 0) {
                loadedUrls.add(WebActivityReportDto(pageUrl))
            }
        }
    }
}
