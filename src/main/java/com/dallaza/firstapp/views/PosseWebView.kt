package com.dallaza.firstapp.views

import android.content.Context
import android.content.MutableContextWrapper
import android.util.AttributeSet
import android.webkit.WebSettings
import androidx.lifecycle.Lifecycle
import com.welsavel.softbox.personalization.PersonalizationManager
import com.google.android.gms.ads.MobileAds
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.dallaza.firstapp.DTBridge
import com.dallaza.firstapp.PageData
import com.dallaza.firstapp.PageDataUrlData
import com.dallaza.firstapp.di.ViewedPreferences
import com.dallaza.firstapp.native_content.bottom_bar.data.NavigationBarDataProvider
import com.dallaza.firstapp.posseCommon.CacheData
import com.dallaza.firstapp.posseCommon.CommonDevice
import com.dallaza.firstapp.posseCommon.CommonLocation
import com.dallaza.firstapp.posseCommon.EmailUtils
import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.posseCommon.NetworkConnectivityManager
import com.dallaza.firstapp.posseCommon.PossePreferences
import com.dallaza.firstapp.posseCommon.Tos
import com.dallaza.firstapp.posseCommon.UrlTemplateUtils
import com.dallaza.firstapp.posseCommon.domain.utm.UtmSourceProvider
import com.dallaza.firstapp.posseCommon.events.EventUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@ExcludeFromJacocoGeneratedReport
@AndroidEntryPoint
class PosseWebView : Hilt_PosseWebView {
    @Inject
    lateinit var tos: Tos

    @Inject
    lateinit var eventUtils: EventUtils

    @Inject
    lateinit var location: CommonLocation

    @Inject
    lateinit var cacheData: CacheData

    @Inject
    lateinit var device: CommonDevice

    @Inject
    lateinit var emailUtils: EmailUtils

    @Inject
    lateinit var networkConnectivityManager: NetworkConnectivityManager

    @ViewedPreferences
    @Inject
    lateinit var viewedPreferences: PossePreferences

    @Inject
    lateinit var firebaseCrashlytics: FirebaseCrashlytics

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var personalizationManager: PersonalizationManager

    @Inject
    lateinit var utmSourceProvider: UtmSourceProvider

    @Inject
    lateinit var navigationBarDataProvider: NavigationBarDataProvider

    @Inject
    lateinit var urlTemplateUtils: UrlTemplateUtils

    internal var dtBridge: DTBridge? = null
        private set

    var optinListener: ((Boolean) -> Unit)? = null
    var secretPageListener: (() -> Unit)? = null
    var inAppReviewListener: (() -> Unit)? = null
    var toggleScrollRefreshListener: ((Boolean) -> Unit)? = null
    var urlChangeListener: ((String) -> Unit)? = null
    var navBarListener: ((Pair<PageData, PageDataUrlData>, Boolean) -> Unit)? = null

    private var requestedUrl = ""
    private var requestedHeaders = emptyMap<String, String>()

    constructor(context: Context) : super(context)

    override fun loadUrl(url: String) {
        loadUrl(url, emptyMap())
    }

    override fun loadUrl(url: String, additionalHeaders: Map<String, String>) {
        loadUrl(url, additionalHeaders, false)
    }

    private fun loadUrl(
        url: String,
        additionalHeaders: Map<String, String>,
        allowJavascript: Boolean = false
    ) {
        if (!allowJavascript && url.trimStart().startsWith("javascript:", true)) {
            return
        } else if (url.isBlank() || !url.trimStart().startsWith("javascript:")) {
            // Keep track of the original url so it can be reloaded.
            // Note: the untrimmed url is stored.
            requestedUrl = url
            requestedHeaders = additionalHeaders
        }

        val isNetworkConnected = networkConnectivityManager.isNetworkConnected()
        if (isNetworkConnected) {
            Log.debug("[PWV] loadUrl, super.loadUrl: nc=$isNetworkConnected ${url}, $additionalHeaders")
            super.loadUrl(url, additionalHeaders)
        } else {
            Log.debug("[PWV] loadUrl, super.loadUrl: nc=$isNetworkConnected Don't load anything")
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: MutableContextWrapper) : super(context)

    fun addPosseInterface(lifecycle: Lifecycle) {
        WebCookieUtil.enableCookies(this)

        with(settings) {
            javaScriptEnabled = true
            databaseEnabled = true
            domStorageEnabled = true
            builtInZoomControls = true
            displayZoomControls = false
            layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
            allowFileAccess = true
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        if (dtBridge == null) {
            dtBridge = DTBridge(
                this, lifecycle, eventUtils, tos, cacheData, emailUtils, device, location,
                viewedPreferences, firebaseCrashlytics, gson, personalizationManager, utmSourceProvider, navigationBarDataProvider,
                urlTemplateUtils,
            )
        }
        dtBridge!!.let { addJavascriptInterface(it, "MP") }

        MobileAds.registerWebView(this)
    }

    fun loadJavascriptUrl(url: String) {
        loadUrl(url, emptyMap(), true)
    }

    override fun reload() {
        val isNetworkConnected = networkConnectivityManager.isNetworkConnected()
        Log.debug("[PWV] loadUrl, super.loadUrl: nc=$isNetworkConnected webviewUrl=${this.url}, requestedUrl=$requestedUrl, originalUrl: $originalUrl")
        // When online, use the WebView's own reload unless the offline page is shown
        // or nothing has been loaded yet.
        if (isNetworkConnected) {
            if (originalUrl.isNetworkOfflineUrl().not() && url?.isBlank()?.not() == true) {
                Log.debug("[PWV] reload, super.reload nc=$isNetworkConnected")
                super.reload()
            } else {
                Log.debug("[PWV] reload, super.loadUrl: nc=$isNetworkConnected $requestedUrl, $requestedHeaders")
                // Load the requested URL if the offline page is shown or nothing is loaded.
                super.loadUrl(requestedUrl, requestedHeaders)
            }
        } else {
            Log.debug("[PWV] reload, super.loadUrl: nc=$isNetworkConnected Don't load anything")
        }
    }

    fun resetUrl() {
        val isNetworkConnected = networkConnectivityManager.isNetworkConnected()
        if (isNetworkConnected) {
            // Check current browser history to see if we just came from an offline page and
            // if we have any last good page to go back to right before the offline page.
            val history = copyBackForwardList()
            if (history.size > 0) {
                val firstHistoryUrl = history.getItemAtIndex(0).originalUrl
                val firstHistoryIsOffline = firstHistoryUrl.isNetworkOfflineUrl()

                if (!firstHistoryIsOffline && history.currentIndex > 0) {
                    // First history entry isn't the offline page and we've navigated forward from
                    // it, so go all the way back to the first entry.
                    goBackOrForward(-history.currentIndex)
                } else if (firstHistoryIsOffline && history.currentIndex > 1) {
                    // First history entry is the offline page and we've navigated forward "too far",
                    // so go all the way back to before the offline page's history entry.
                    goBackOrForward(1 - history.currentIndex)
                } else if (firstHistoryIsOffline && history.currentIndex == 0) {
                    // Still on the offline page as the first entry: load the requested URL instead.
                    super.loadUrl(requestedUrl, requestedHeaders)
                }
            }
        }
    }

    fun retry() {
        val isNetworkConnected = networkConnectivityManager.isNetworkConnected()
        if (isNetworkConnected && originalUrl.isNetworkOfflineUrl()) {
            // Reload the requested URL if we are currently looking at the offline page.
            Log.debug("[PWV] retry, super.loadUrl: $requestedUrl, $requestedHeaders")
            super.loadUrl(requestedUrl, requestedHeaders)
        }
    }
}
