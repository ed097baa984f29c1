/*
 * Hosts a web view inside a frame layout and ties its setup to the hosting activity's lifecycle.
 * Each constructor registers the view as a lifecycle observer. onCreate inflates the layout, wires
 * the custom web client and pull-to-refresh, then subscribes to the activity-scoped view model,
 * and onDestroy destroys the web view. Navigation requests from the page go through the client,
 * which sends them to external apps, opens them as articles, shows an interstitial and lets them
 * load, or leaves them to the web view. The view model supplies the URLs to load and connectivity
 * changes that trigger a retry.
 */
package com.dallaza.firstapp.views

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.core.content.ContextCompat.startActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dallaza.firstapp.R
import com.dallaza.firstapp.FsdViewActivity
import com.dallaza.firstapp.advertising.FirstAppInterstitialAdCallback
import com.dallaza.firstapp.di.ViewedPreferences
import com.dallaza.firstapp.posseCommon.CacheData
import com.dallaza.firstapp.posseCommon.CommonDevice
import com.dallaza.firstapp.posseCommon.CommonLocation
import com.dallaza.firstapp.posseCommon.EmailUtils
import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.posseCommon.PosseConfig
import com.dallaza.firstapp.posseCommon.PossePreferences
import com.dallaza.firstapp.posseCommon.Tos
import com.dallaza.firstapp.posseCommon.events.EventUtils
import com.dallaza.firstapp.posseCommon.removeAndDestroy
import com.dallaza.firstapp.utils.LinkUtils
import com.dallaza.firstapp.viewmodels.ContentFragmentViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@ExcludeFromJacocoGeneratedReport
@AndroidEntryPoint
/**
 * Custom view that hosts the FSD web content.
 */
class FsdCustomView : Hilt_FsdCustomView, DefaultLifecycleObserver, Visibility {
    companion object {
        const val LOG_ID = "FSDCustomView"
    }

    private lateinit var view: View
    private lateinit var webView: PosseWebView
    private var swipeRefresh: SwipeRefreshLayout? = null
    private lateinit var webClient: EventWebViewClient
    private lateinit var contentViewModel: ContentFragmentViewModel

    @Inject
    lateinit var eventUtils: EventUtils

    @Inject
    @ViewedPreferences
    lateinit var viewedPreferences: PossePreferences

    @Inject
    lateinit var emailUtils: EmailUtils

    @Inject
    lateinit var cacheData: CacheData

    @Inject
    lateinit var tos: Tos

    @Inject
    lateinit var device: CommonDevice

    @Inject
    lateinit var location: CommonLocation

    @Inject
    lateinit var linkUtils: LinkUtils

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * Built as an anonymous subclass so its overrides can reach this view's activity, context,
     * device and link helper directly.
     */
    private fun createFsdWebClient(
        swipeRefresh: SwipeRefreshLayout,
        eventUtils: EventUtils,
        preferences: PossePreferences,
    ): EventWebViewClient = object : EventWebViewClient("fsd", swipeRefresh, eventUtils, preferences, device, PosseConfig) {

        // An ad is shown only when the host is an FsdViewActivity, and any other activity or none
        // makes this a no-op. Inside, this@run is the activity and this@with is its ad manager,
        // and both are passed to the callback.
        private fun showInterstitialAd(url: String) {
            (activity as? FsdViewActivity)?.run {
                with(adManager) {
                    showInterstitialAd(
                        this@run,
                        url,
                        FirstAppInterstitialAdCallback(
                            this@run,
                            this@with,
                            null,
                        ),
                    )
                }
            }
        }

        override fun getIntent() = activity?.intent

        // Returning true means this code handles the URL and the web view does not load it, while
        // false lets the web view carry on. Branches are checked in order and the first match
        // wins, so a market: URL that also contains page.link/ takes the market branch.
        override fun shouldOverrideUrlLoading(
            webView: WebView,
            url: String,
            isRedirect: Boolean,
        ): Boolean {
            // Serves as the event source for navigation events, with a marker used when the web
            // view has no original URL.
            val source = webView.originalUrl ?: "#unknown"
            if (isRedirect) {
                return false // allow redirects
            }

            // Every check here is case-sensitive except the page.link/ one, which ignores case. A
            // matching URL is consumed and nothing else is done with it.
            if (url.contains("secret_page", false)) {
                return true
            } else if (url.startsWith("market:", false)) {
                // google play store logic
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(context, browserIntent, null)
                return true
            } else if (url.contains("page.link/", true)) {
                // Firebase (google) dynamic link.
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(context, browserIntent, null)
                return true
            } else if (url.contains("dtignite.com", false)) {
                // opened externally
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(context, browserIntent, null)
                return true
            } else if (url.startsWith("tel:", false)) {
                // ACTION_DIAL opens the dialer with the number filled in rather than placing the
                // call.
                val tel = Intent(Intent.ACTION_DIAL)
                tel.data = Uri.parse(url)
                startActivity(context, tel, null)
                return true
            } else if (url.startsWith("mailto:", false)) {
                // ACTION_SENDTO with mailto: data limits the handlers to mail apps.
                val mail = Intent(Intent.ACTION_SENDTO)
                mail.data = Uri.parse(url)
                startActivity(context, mail, null)
                return true
            } else if (PosseConfig.isDTSite(url)) {
                showInterstitialAd(url)
                eventUtils.sendNavigationEvent("fsd", source, "discovery-bar", url)
                return false
            } else if (url.isNotEmpty()) {
                eventUtils.sendNavigationEvent("fsd", source, "third-party", url)
                if (!checkPossiblyEmpty(source, url)) {
                    activity?.supportFragmentManager?.let {
                        linkUtils.openArticleLink(context, url, it)
                    }
                }
                return true
            }

            // allow the webview to handle other requests
            return false
        }
    }

    /**
     * A view's context may wrap the activity, so this walks the ContextWrapper chain and returns
     * null if no FragmentActivity is found.
     */
    private val fragmentActivity: FragmentActivity?
        get() {
            var ctx = context
            while (ctx is ContextWrapper) {
                if (ctx is FragmentActivity) return ctx
                ctx = ctx.baseContext
            }
            return null
        }

    val activity: FragmentActivity?
        get() = this.fragmentActivity

    /**
     * Read from the config on every access, so it follows the current flag value.
     */
    override val isHeaderVisible: Boolean
        get() = PosseConfig.getBoolean("fsd_webview_header_visible")

    override val isSettingsHeaderVisible: Boolean
        get() = false

    override val isSettingsIconVisible: Boolean
        get() = false

    override val isBottomNavVisible: Boolean
        get() = false

    /**
     * Runs from every constructor, so the context must wrap a FragmentActivity or the !! throws.
     * The lifecycle then calls onCreate, straight away if the activity is already past CREATED.
     */
    private fun init() {
        activity!!.lifecycle.addObserver(this)
    }

    /**
     * Scoping the view model to the activity shares it with everything else in that activity.
     * Observers attach only when a view-tree lifecycle owner is found, and without one no URL
     * arrives.
     */
    private fun setupViewModel() {
        contentViewModel = ViewModelProvider(activity!!).get(ContentFragmentViewModel::class.java)
        findViewTreeLifecycleOwner()?.let { viewTreeLifecycleOwner ->
            contentViewModel.contentUrl.observe(viewTreeLifecycleOwner) { url ->
                Log.debug("FSDCustomView observed FSD url $url")
                // webView is assigned in onCreate before this method runs, so it is initialized
                // here.
                webView.loadUrl(url)
            }
            contentViewModel.isConnected.observe(viewTreeLifecycleOwner) { connected ->
                Log.debug("FSDCustomView Observed FSD connected $connected")
                // Only a change to connected starts a retry, and the client decides whether one is
                // due.
                if (connected) {
                    Log.debug("FSDCustomView Observed FSD connected $connected - reloading")
                    webClient.retryIfAppropriate(webView)
                }
            }
        }
    }

    /**
     * Must run before setupViewModel, because its connectivity observer uses webClient.
     */
    private fun setupWebView(webView: PosseWebView, swipeRefresh: SwipeRefreshLayout) {
        // Compatibility mode lets an HTTPS page load some insecure subresources instead of
        // blocking all of them.
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webClient = createFsdWebClient(swipeRefresh, eventUtils, viewedPreferences)
        webView.addPosseInterface(activity!!.lifecycle)
        webView.webViewClient = webClient
        webView.setOnKeyListener(BackKeyListener())
        // Pull-to-refresh reloads the page currently shown.
        swipeRefresh.setOnRefreshListener {
            webView.reload()
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Inflating with this view as root attaches the layout's children here and returns this
        // view itself.
        view = inflate(context, R.layout.fragment_content, this)
        webView = view.findViewById(R.id.webviewContainer)
        swipeRefresh = view.findViewById(R.id.swipeContainer)
        setupWebView(webView, swipeRefresh!!)
        setupViewModel()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Releases the web view when the observed activity is destroyed.
        webView.removeAndDestroy()
    }
}
