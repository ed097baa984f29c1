/*
 * Shows one web page in a PosseWebView, loaded from a URL or from inline HTML passed in through
 * arguments built by newInstance. Arguments are read in onAttach, so contentUrl and contentHtml
 * are set before onViewCreated configures the web view, installs the scroll handler, loads the
 * content and logs a load event. The scroll handler slides the bottom navigation bar and the
 * header out of view and back in, and it is kept in scrollChangedListener so that onDestroyView
 * can remove it before destroying the web view. Page navigation passes through
 * ContentWebViewClient, which reports each navigation as an event and hands some URLs to the
 * activity-scoped ContentFragmentViewModel.
 */
package com.dallaza.firstapp.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.transition.ChangeBounds
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.dallaza.firstapp.Device
import com.dallaza.firstapp.LaunchSourceDataProvider
import com.dallaza.firstapp.MainActivity
import com.dallaza.firstapp.R
import com.dallaza.firstapp.content.ContentWebViewEndTransitionListener
import com.dallaza.firstapp.di.ViewedPreferences
import com.dallaza.firstapp.posseCommon.CacheData
import com.dallaza.firstapp.posseCommon.EmailUtils
import com.dallaza.firstapp.posseCommon.EventUtils
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.posseCommon.PosseConfig
import com.dallaza.firstapp.posseCommon.PossePreferences
import com.dallaza.firstapp.posseCommon.Tos
import com.dallaza.firstapp.utils.FsdUtils
import com.dallaza.firstapp.viewmodels.ContentFragmentViewModel
import com.dallaza.firstapp.views.BackKeyListener
import com.dallaza.firstapp.views.EventWebViewClient
import com.dallaza.firstapp.views.PosseWebView
import com.dallaza.firstapp.views.WebCookieUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ContentFragment : Hilt_ContentFragment() {
    @Inject
    lateinit var eventUtils: EventUtils

    @Inject
    @ViewedPreferences
    lateinit var viewedPreferences: PossePreferences

    @Inject
    lateinit var cacheData: CacheData

    @Inject
    lateinit var emailUtils: EmailUtils

    @Inject
    lateinit var tos: Tos

    @Inject
    lateinit var launchSourceDataProvider: LaunchSourceDataProvider

    @Inject
    lateinit var fsdUtils: FsdUtils

    /**
     * Stays empty when the arguments hold no URL; it may later gain launch attribution in
     * onViewCreated.
     */
    private var contentUrl: String = ""
    /**
     * When non-null, this HTML is loaded with contentUrl as its base instead of fetching
     * contentUrl.
     */
    private var contentHtml: String? = null
    /**
     * Assigned in onViewCreated and read only from ContentWebViewClient callbacks. It comes from
     * the activity's ViewModelProvider, so it is shared with whatever else in that activity reads
     * clickedUrl.
     */
    private lateinit var contentViewModel: ContentFragmentViewModel
    /**
     * The same listener is added to every hide or show transition, and its transitioning flag
     * blocks a new transition from starting while it is true.
     */
    private lateinit var listener: ContentWebViewEndTransitionListener
    private var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null

    @SuppressLint
    private fun bottomBarAnimation() {
        val webView = requireView().findViewById<PosseWebView>(R.id.webviewContainer)
        // Returning false leaves each touch unconsumed, so the web view still scrolls and handles
        // taps.
        webView.setOnTouchListener { _, _ -> 
            false 
        }

        val twoNavs = PosseConfig.getBoolean("bottom_nav_visibility")
        val headerNav = PosseConfig.getBoolean("section_bar_active")

        // The scroll handler is installed only when at least one of the two config flags is true.
        // Otherwise both bars are left as they are.
        if (twoNavs || headerNav) {
            val bottomNavigationView =
                requireActivity().findViewById<BottomNavigationView>(com.cricketwireless.thescoop.R.id.bottom_nav)
            val headerView =
                requireActivity().findViewById<ViewGroup>(com.cricketwireless.thescoop.R.id.include_topbar)
            val container = requireView().findViewById<PosseWebView>(R.id.webviewContainer)
            container?.let {
                // The flag order matters: headerNav becomes isHeader and twoNavs becomes isNav.
                onScrollChange(container, bottomNavigationView, headerView, headerNav, twoNavs)
            }
        }
    }

    /**
     * Has to run from onViewCreated, because ContentWebViewClient calls requireView() when it is
     * built to find the swipe container.
     */
    private fun configureWebview() {
        listener = ContentWebViewEndTransitionListener()
        WebCookieUtil.enableCookies(requireView().findViewById<PosseWebView>(R.id.webviewContainer))
        requireView().findViewById<PosseWebView>(R.id.webviewContainer).webViewClient =
            ContentWebViewClient()


        // Compatibility mode lets the page load some insecure subresources on a secure page
        // instead of blocking all of them.
        requireView().findViewById<PosseWebView>(R.id.webviewContainer).settings.setMixedContentMode(
            WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        )

        requireView().findViewById<PosseWebView>(R.id.webviewContainer)
            .addPosseInterface(lifecycle, eventUtils, tos, cacheData, emailUtils)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Reading the arguments this early means contentUrl is ready before any view callback uses
        // it.
        loadArguments()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(
            R.layout.fragment_content,
            container,
            false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()

        val webview = requireView().findViewById<PosseWebView>(R.id.webviewContainer)

        // Removes the scroll listener before the web view is destroyed, and clears the reference
        // so no stale listener stays held by the fragment.
        webview?.let {
            scrollChangedListener?.let { scrollListener ->
                it.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
            }
            scrollChangedListener = null
            it.removeAllViews()
            it.destroy()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        val webview = requireView().findViewById<PosseWebView>(R.id.webviewContainer)

        webview?.let {
            // When hidden, the web view's URL state is reset. When shown again, loading is retried
            // and focus comes back so key events such as back reach the web view.
            if (hidden) {
                it.resetUrl()
            } else {
                it.retry()
                it.requestFocus()
            }

            toggleNoConnectionView()
        }
    }

    override fun onStop() {
        super.onStop()

        val cookieManager = CookieManager.getInstance()
        // Writes in-memory cookies to persistent storage so they survive if the process is killed
        // while stopped.
        cookieManager.flush()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configureWebview()

        bottomBarAnimation()
        // The pending attribution is used by one load only. Clearing the flag stops later
        // fragments from adding it to their URLs again.
        if (launchSourceDataProvider.pendingAttributionForWebView) {
            contentUrl = launchSourceDataProvider.launchSource.addTo(Uri.parse(contentUrl)).toString()
            launchSourceDataProvider.pendingAttributionForWebView = false
        }
        // With HTML, contentUrl serves as both the base URL for relative links and the history
        // URL. Null MIME type and encoding fall back to the WebView defaults. With no HTML,
        // contentUrl is fetched directly.
        contentHtml?.let {
            requireView().findViewById<PosseWebView>(R.id.webviewContainer)
                .loadDataWithBaseURL(contentUrl, it, null, null, contentUrl)
        } ?: requireView().findViewById<PosseWebView>(R.id.webviewContainer).loadUrl(contentUrl)

        contentViewModel = ViewModelProvider(requireActivity()).get(ContentFragmentViewModel::class.java)

        @Suppress("DEPRECATION")
        requireActivity().window.decorView
            .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.keyboard_background_color))
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeContainer)
            .setOnRefreshListener(SwipeRefreshListener())

        logContentDetails()
    }

    /**
     * A missing URL argument becomes an empty string, and a missing HTML argument stays null,
     * which selects the loadUrl path.
     */
    private fun loadArguments() {
        // Obtain args from bundle
        arguments?.let {
            contentUrl = it.getString(CONTENT_URL_ARG) ?: ""
            contentHtml = it.getString(CONTENT_HTML_ARG)
        }
    }

    private fun logContentDetails() {
        // The event is sent on a background dispatcher so the caller is not blocked. The
        // connectivity check below stays on the calling thread because it changes view visibility.
        CoroutineScope(Dispatchers.Default).launch {
            Log.debug("Loading URL: $contentUrl")

            val content = JsonObject()
            content.addProperty("url", contentUrl)
            eventUtils.sendEvent("load_content", content)
        }

        toggleNoConnectionView()
    }

    /**
     * Connectivity is checked again on each refresh, reveal and initial load. The overlay is shown
     * only when the device reports no network.
     */
    private fun toggleNoConnectionView() {
        if (Device.isConnectedToNetwork()) {
            requireView().findViewById<View>(R.id.no_connectivity_view).visibility = View.GONE
        } else {
            requireView().findViewById<View>(R.id.no_connectivity_view).visibility = View.VISIBLE
        }
    }

    private fun onScrollChange(
        container: PosseWebView,
        bottomNavigationView: BottomNavigationView,
        headerView: ViewGroup,
        isHeader: Boolean,
        isNav: Boolean
    ) {
        // Holds the scroll position at which the bars were last hidden or shown, not the previous
        // scroll event. Small back-and-forth scrolls therefore do nothing until the page has moved
        // more than the threshold away from that point.
        var scrollY = 0

        val scrollListener = ViewTreeObserver.OnScrollChangedListener {
            // The work is posted to the container so that bar heights and visibility are read
            // after the current scroll dispatch and layout pass.
            container.post {
                // Scroll threshold: height of the header if it is active, otherwise of the bottom bar
                val x = if (isHeader) headerView.height else bottomNavigationView.height
                when {
                    // Example with a 150 px header: if the last decision was at 0, a scroll to 200
                    // hides the bars and stores 200. Scrolling back up triggers a show only below
                    // 200 - 150 = 50, so any position between 50 and 350 changes nothing.
                    container.scrollY > scrollY + x -> {
                        // Scrolled down: hide the bars
                        var visibleBottomNav = bottomNavigationView.visibility == View.VISIBLE
                        var visibleNav = headerView.visibility == View.VISIBLE
                        Log.debug("ContentFragment:hide " + "container.scrollY=" + container.scrollY + " scrollY=" + scrollY + " thresh=" + x)
                        val transitionSet = TransitionSet().apply {
                            ordering = TransitionSet.ORDERING_TOGETHER
                        }
                        // A bar is slid out only if its feature flag is on and it is currently
                        // visible, so a bar that is already hidden is never animated again.
                        if (isNav && visibleBottomNav) {
                            val slide = Slide(Gravity.BOTTOM).apply {
                                addTarget(bottomNavigationView)
                                duration = DURATION
                            }
                            transitionSet.addTransition(slide)
                        }
                        if (isHeader && visibleNav) {
                            val slide = Slide(Gravity.TOP).apply {
                                addTarget(headerView)
                                duration = DURATION
                            }
                            transitionSet.addTransition(slide)
                        }
                        // An empty set means every targeted bar is already hidden. While a
                        // transition is still running, visibility is left alone, but scrollY below
                        // is still updated, so this scroll step is not retried.
                        if (transitionSet.transitionCount > 0) {
                            if(!listener.transitioning){
                                val transition = ChangeBounds()
                                transition.duration = DURATION
                                transitionSet.addTransition(transition)
                                transitionSet.addListener(listener)
                                // The delayed transition must begin before visibility changes so
                                // that the changes are captured and animated. ChangeBounds makes
                                // the parent's other children resize smoothly into the space the
                                // bars free up.
                                TransitionManager.beginDelayedTransition(
                                    bottomNavigationView.parent as ViewGroup,
                                    transitionSet
                                )
                                listener.transitioning = true
                                if (isNav && visibleBottomNav) {
                                    bottomNavigationView.visibility = View.GONE
                                }
                                if (isHeader && visibleNav) {
                                    headerView.visibility = View.GONE
                                }
                            }
                        }
                        // Updated even when no transition ran, so that the threshold is measured
                        // from this point.
                        scrollY = container.scrollY
                    }
                    container.scrollY < scrollY - x -> {
                        // Scrolled up: show the bars
                        Log.debug("ContentFragment:show " + "container.scrollY=" + container.scrollY + " scrollY=" + scrollY + " thresh=" + x)
                        var visibleNav = headerView.visibility == View.VISIBLE
                        var visibleBottomNav = bottomNavigationView.visibility == View.VISIBLE
                        val transitionSet = TransitionSet().apply {
                            ordering = TransitionSet.ORDERING_TOGETHER
                        }
                        // This mirrors the hide branch. Only bars that are enabled and currently
                        // hidden slide back in, the header from the top and the bottom bar from
                        // the bottom.
                        if (isHeader && !visibleNav) {
                            val slide = Slide(Gravity.TOP).apply {
                                addTarget(headerView)
                                duration = DURATION
                            }
                            transitionSet.addTransition(slide)
                        }
                        if (isNav && !visibleBottomNav) {
                            val slide = Slide(Gravity.BOTTOM).apply {
                                addTarget(bottomNavigationView)
                                duration = DURATION
                            }
                            transitionSet.addTransition(slide)
                        }
                        if (transitionSet.transitionCount > 0) {
                            if(!listener.transitioning){
                                val transition = ChangeBounds()
                                transition.duration = DURATION
                                transitionSet.addTransition(transition)
                                transitionSet.addListener(listener)
                                TransitionManager.beginDelayedTransition(
                                    bottomNavigationView.parent as ViewGroup,
                                    transitionSet
                                )
                                // The flag is set before visibility changes, so another scroll
                                // event posted during this animation cannot start a competing
                                // transition.
                                listener.transitioning = true
                                if (isNav && !visibleBottomNav) {
                                    bottomNavigationView.visibility = View.VISIBLE
                                }
                                if (isHeader && !visibleNav) {
                                    headerView.visibility = View.VISIBLE
                                }
                            }
                        }
                        scrollY = container.scrollY
                    }
                    else -> { /* no-op */ }
                }
            }
        }
        scrollChangedListener = scrollListener
        container.viewTreeObserver.addOnScrollChangedListener(scrollListener)
    }

    // Custom SwipeRefreshListener
    inner class SwipeRefreshListener : SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            // Reloads the current page in place and then updates the offline overlay to match the
            // connection.
            requireView().findViewById<PosseWebView>(R.id.webviewContainer).reload()
            toggleNoConnectionView()
        }
    }

    // Custom WebViewClient
    inner class ContentWebViewClient : EventWebViewClient(
        sourceCategory = "app",
        swipeRefresh = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeContainer),
        eventUtils = eventUtils,
        viewedPreferences = viewedPreferences
    ) {
        override fun getIntent(): Intent? {
            // Hands the hosting activity's launch intent to the base client.
            return requireActivity().intent
        }

        /**
         * Returning false lets the web view load the URL itself, and returning true stops that
         * load.
         */
        override fun shouldOverrideUrlLoading(view: WebView, destinationUrl: String, isUserInitiated: Boolean): Boolean {
            // Discovery bar sites (but not mailto: urls) are loaded in the webview itself
            if (!isUserInitiated && !destinationUrl.startsWith("mailto:") && (PosseConfig.isDTSite(
                    destinationUrl
                ))
            ) {
                showInterstitialAd(destinationUrl)

                eventUtils.sendNavigationEvent(
                    sourceCategory = "category",
                    sourceSource = view.originalUrl ?: contentUrl,
                    destinationCategory = "discovery-bar",
                    destinationSource = destinationUrl
                )

                // Set a back-key listener onto the webview for pages opened inside the discovery bar
                requireView().findViewById<PosseWebView>(R.id.webviewContainer).setOnKeyListener(
                    BackKeyListener()
                )

                return false
            }
            // Ignore if it tries to navigate back to the current url
            if (!isUserInitiated && destinationUrl != contentUrl) {
                eventUtils.sendNavigationEvent(
                    sourceCategory = "category",
                    sourceSource = view.originalUrl ?: contentUrl,
                    destinationCategory = "third-party",
                    destinationSource = destinationUrl
                )

                if (!checkPossiblyEmpty(view.originalUrl, destinationUrl)) {
                    contentViewModel.clickedUrl.value = destinationUrl
                }
                return true
            }

            return false
        }

        // Shows an interstitial ad when hosted in MainActivity
        private fun showInterstitialAd(url: String) {
            // Does nothing when the fragment is detached or its host is not MainActivity.
            activity?.let {
                if (it is MainActivity) {
                    it.showInterstitialAd(url, null)
                }
            }
        }
    }

    companion object {
        /**
         * Duration in milliseconds applied to every slide and ChangeBounds in the scroll
         * transitions.
         */
        const val DURATION = 200L
        private const val CONTENT_URL_ARG = "com.dallaza.firstapp.fragment.ContentFragment.CONTENT_URL"
        private const val CONTENT_HTML_ARG = "com.dallaza.firstapp.fragment.ContentFragment.CONTENT_HTML"

        // Use to get a new instance of this fragment
        fun newInstance(contentUrl: String, contentHtml: String? = null): ContentFragment {
            val args = Bundle().apply {
                putString(CONTENT_URL_ARG, contentUrl)
                putString(CONTENT_HTML_ARG, contentHtml)
            }
            return ContentFragment().apply {
                arguments = args
            }
        }
    }
    
}
