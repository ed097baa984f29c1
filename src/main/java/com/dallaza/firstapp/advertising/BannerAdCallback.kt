/*
 * Hooks, empty by default, that showBannerAd calls before it sets up a banner and after it creates
 * a new banner view.
 */
package com.dallaza.firstapp.advertising

import com.google.android.gms.ads.admanager.AdManagerAdView

open class BannerAdCallback {
    open fun onPrepareToShowBannerAd() {}

    open fun onNewBannerAdView(adView: AdManagerAdView) {}
}
