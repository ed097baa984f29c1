package com.dallaza.firstapp.advertising

import android.content.Context
import com.google.android.gms.ads.AdError

/**
 * Custom interstitial callback that loads the next ad once one is shown
 * and runs [onExit] when the ad exits fullscreen.
 * @property context Context
 * @property onExit Function0<Unit>?
 */
class FirstAppInterstitialAdCallback(
    private val context: Context,
    private val adManager: AdManager,
    private val onExit: (() -> Unit)? = null
) : InterstitialAdCallback() {

    /**
     * Runs for every exit status, including SKIPPED when no ad was shown.
     */
    override fun onAdExitedFullscreenContent(status: AdStatus, error: AdError?) {
        onExit?.invoke()
    }

    /**
     * Loads the next ad as soon as this one appears, since the shown ad was just released.
     */
    override fun onAdShowedFullScreenContent() {
        adManager.loadInterstitialAd(context)
    }
}
