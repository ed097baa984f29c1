/*
 * Hosts a content screen. On creation it inflates the view binding and reports the launch intent
 * through eventUtils. When the intent carries a "url" extra, it also requests a banner ad into the
 * ad container and posts the URL to the content view model. It then reads the
 * "discover_bar_activation" setting, defaulting to "never", and passes it to discoverBarUtils.
 * Later intents delivered to the running activity are also reported. The banner view kept from the
 * ad callback is destroyed with the activity.
 */
package com.dallaza.firstapp

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels

import com.google.android.gms.ads.admanager.AdManagerAdView
import com.dallaza.firstapp.advertising.AdManager
import com.dallaza.firstapp.advertising.BannerAdCallback
import com.dallaza.firstapp.databinding.ActivityFsdViewBinding
import com.dallaza.firstapp.posseCommon.DiscoverBarUtils
import com.dallaza.firstapp.posseCommon.PosseConfigHolder
import com.dallaza.firstapp.posseCommon.Log.debug
import com.dallaza.firstapp.posseCommon.events.EventUtils
import com.dallaza.firstapp.posseCommon.Log.info
import com.dallaza.firstapp.viewmodels.ContentFragmentViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class FsdViewActivity : Hilt_FsdViewActivity() {

    private val contentViewModel: ContentFragmentViewModel by viewModels()

    // Simplifies views interactions
    private lateinit var binding: ActivityFsdViewBinding

    @Inject
    lateinit var discoverBarUtils: DiscoverBarUtils
    @Inject
    lateinit var posseConfigHolder: PosseConfigHolder
    @Inject
    lateinit var adManager: AdManager
    @Inject
    lateinit var eventUtils: EventUtils
    /**
     * Set by the banner callback when the ad manager delivers a view; it stays null until then, so
     * onDestroy skips the destroy call if no ad arrived.
     */
    private var adView: AdManagerAdView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        debug("[FsdViewActivity] onCreate")
        super.onCreate(savedInstanceState)
        binding = ActivityFsdViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        eventUtils.sendOpenEvent(intent)
        debug("[FsdViewActivity] display intent=" + intent.toString())
        if (intent.hasExtra("url")) {
            val binding = binding // local copy captured by the callback
            adManager.showBannerAd(this, adView, object: BannerAdCallback() {
                override fun onPrepareToShowBannerAd() {
                    binding.adContainer.visibility = View.VISIBLE
                }
                override fun onNewBannerAdView(adView: AdManagerAdView) {
                    // The delivered view is attached to the container and also kept in the field
                    // so that onDestroy can release it.
                    binding.adContainer.addView(adView)
                    this@FsdViewActivity.adView = adView
                }
            })
            // postValue delivers the value asynchronously on the main thread, so observers of
            // contentUrl receive the URL after this call returns rather than immediately.
            contentViewModel.contentUrl.postValue(intent.getStringExtra("url"))
            debug("[FsdViewActivity] showFsdWebViewUrl :: url =" + contentViewModel.contentUrl.value)
        }

        val discoverBarMode = posseConfigHolder.getString("discover_bar_activation", "never")
        info("[FsdViewActivity] discoverBarMode=$discoverBarMode")
        // Update the Discover Bar state for the configured mode
        discoverBarUtils.determineDiscoverBarState(binding.root.context, discoverBarMode)
    }

    /**
     * A relaunch of an already running instance arrives here instead of onCreate; only the open
     * event is sent, and the stored intent and URL stay unchanged.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        debug("[FsdViewActivity] onNewIntent = $intent")
        if (intent != null) {
            eventUtils.sendOpenEvent(intent)
        }
    }

    override fun onStart() {
        super.onStart()
        debug("[FsdViewActivity] onStart")
    }

    override fun onStop() {
        super.onStop()
        debug("[FsdViewActivity] onStop")
    }

    override fun onDestroy() {
        super.onDestroy()
        debug("[FsdViewActivity] onDestroy")

        binding.adContainer.visibility = View.GONE
        adView?.destroy()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        info("[FsdViewActivity] onTrimMemory level=$level")
    }
}
