package com.dallaza.firstapp.advertising

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Callback for interstitial ads. Used to trigger events after an ad has been displayed or an
 * ad failed to be displayed.
 */
open class InterstitialAdCallback: FullScreenContentCallback() {

    /**
     * Does nothing by default. Subclasses override it to react to how a full-screen ad ended, with
     * an error when there is one.
     */
    open fun onAdExitedFullscreenContent(
        status: AdStatus,
        error: AdError? = null
    ) {}
}
