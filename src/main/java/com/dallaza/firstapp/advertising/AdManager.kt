/*
 * Decides from remote config whether to show Google Ad Manager banner and interstitial ads, and
 * how. Every getter reads PosseConfigHolder again on each call, so only the interstitial rules
 * stay fixed after the first time they are read. For banners, showBannerAd builds and loads a view
 * only when the caller has none, then hands the new view back through BannerAdCallback. For
 * interstitials, loadInterstitialAd starts a load whose result goes to
 * FirstAppInterstitialAdLoadCallback. showInterstitialAd then shows the ad in interstitialAd only
 * when the first rule that matches the URL allows it. FirstAppFullScreenContentCallback counts
 * each view on that rule and clears interstitialAd.
 */
package com.dallaza.firstapp.advertising

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.fyber.inneractive.sdk.external.ImpressionData
import com.fyber.inneractive.sdk.external.InneractiveAdManager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.dallaza.firstapp.posseCommon.CommonDevice
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.posseCommon.PosseConfigHolder
import com.dallaza.firstapp.posseCommon.events.EventUtils
import javax.inject.Inject

class AdManager @Inject constructor(
    private val eventUtils: EventUtils,
    private val device: CommonDevice,
    private val posseConfigHolder: PosseConfigHolder
) {

    /**
     * Must be non-null for showInterstitialAd to show anything. FirstAppFullScreenContentCallback
     * sets it back to null once an ad goes full screen, so each loaded ad is shown at most once.
     */
    var interstitialAd: InterstitialAd? = null
    /**
     * The rules are parsed once, on first use, and their request and view counters live for the
     * life of this manager. Later config changes to the rules are not picked up.
     */
    private val interstitialAdRules by lazy { loadInterstitialAdRules() }

    init {
        logConfig()
    }

    private fun getBannerAdSize(): AdSize {
        // A missing or unknown name maps to INVALID, and getBannerAdsEnabled treats INVALID as
        // disabled.
        return when (posseConfigHolder.getString("gam_ad_size")) {
            "LARGE_BANNER" -> AdSize.LARGE_BANNER
            "FULL_BANNER" -> AdSize.FULL_BANNER
            "SMART_BANNER" -> AdSize.SMART_BANNER
            "MEDIUM_RECTANGLE" -> AdSize.MEDIUM_RECTANGLE
            "WIDE_SKYSCRAPER" -> AdSize.WIDE_SKYSCRAPER
            "FLUID" -> AdSize.FLUID
            "LEADERBOARD" -> AdSize.LEADERBOARD
            "BANNER" -> AdSize.BANNER
            else -> AdSize.INVALID
        }
    }

    private fun getBannerAdUnitId(): String {
        val configString = posseConfigHolder.getString("gam_ad_unit_id")
        // A value ending in the key name plus a closing brace counts as unset. The empty result
        // makes getBannerAdsEnabled return false.
        return if (configString.endsWith("gam_ad_unit_id}"))
            ""
        else
            configString
    }

    private fun getBannerAdsEnabled(): Boolean {
        val adsEnabled = posseConfigHolder.getBoolean("gam_ad_enabled")
        // Banners need all three: the enabled flag, a known size and a non-blank unit id.
        return adsEnabled
                && getBannerAdSize() != AdSize.INVALID
                && getBannerAdUnitId().isNotBlank()
    }

    private fun getInterstitialAdUnitId(): String {
        val configString = posseConfigHolder.getString("gam_interstitial_ad_unit_id")
        return if (configString.endsWith("gam_interstitial_ad_unit_id}"))
            ""
        else
            configString
    }

    private fun getInterstitialAdsEnabled(): Boolean {
        val adsEnabled = posseConfigHolder.getBoolean("gam_interstitial_ad_enabled")
        // Interstitials need both the flag and a non-blank unit id.
        return adsEnabled && getInterstitialAdUnitId().isNotBlank()
    }

    private fun getTestDeviceIds(): List<String> {
        return posseConfigHolder.getListOfStrings("gam_test_device_ids")

    }

    private fun loadInterstitialAdRules(): MutableList<InterstitialAdRule> {
        val adRules = mutableListOf<InterstitialAdRule>()
        val configObject = posseConfigHolder.getJsonObject("gam_interstitial_ad_rules")
        // Without a "rules" array the list stays empty, so showInterstitialAd finds no match and
        // always skips.
        if (configObject.has("rules")) {
            val rules = configObject.getJSONArray("rules")
            for (i in 0 until rules.length()) {
                val rule = rules.getJSONObject(i)
                // getString throws if url_pattern is absent, and the exception leaves the lazy
                // initializer when showInterstitialAd first reads the rules.
                val urlPattern: String = rule.getString("url_pattern")
                // -1 is the default, and any negative value makes showInterstitialAd show the ad
                // on every matching URL.
                val maxAds: Int = rule.optInt("max_ads", -1)
                // An interval of 0 turns off the every-Nth-request branch and also avoids a modulo
                // by zero.
                val adInterval: Int = rule.optInt("interval", 0)
                var adSequence = mutableListOf<Int>()
                rule.optJSONArray("sequence")?.let { sequence ->
                    for (n in 0 until sequence.length()) {
                        // Each sequence entry must be a JSON integer, because any other type fails
                        // this cast.
                        adSequence += sequence[n] as Int
                    }
                }
                adRules += InterstitialAdRule(urlPattern, maxAds, adInterval, adSequence.toTypedArray())
            }
        }
        Log.debug("${TAG} interstitial ad rules: $adRules")
        return adRules
    }

    private fun logConfig() {
        val adUnitId = "banner_ad_unit_id=${getBannerAdUnitId()}, "
        val adSize = "banner_ad_size=${getBannerAdSize()}, "
        val bannerAdsEnabled = "banner_ads_enabled=${getBannerAdsEnabled()}, "
        val interstitialAdsEnabled = "interstitial_ads_enabled=${getInterstitialAdsEnabled()}, "
        val interstitialAdUnitId = "interstitial_ad_unit_id=${getInterstitialAdUnitId()}, "
        val filteredTestDeviceIds = "test_devices=${getTestDeviceIds()}"
        val message = "$adUnitId$adSize$bannerAdsEnabled$interstitialAdsEnabled$interstitialAdUnitId$filteredTestDeviceIds"
        Log.debug("${TAG} $message")
    }

    private fun setupFyber(userId: String): Bundle {
        // Registers the user id, secure connections and an impression listener that only logs. The
        // returned Bundle is always empty.
        InneractiveAdManager.setUserId(userId)
        InneractiveAdManager.useSecureConnections(true)
        InneractiveAdManager.setImpressionDataListener { spotId: String?, unitId: String?, impressionData: ImpressionData? ->
            logFyberImpression(spotId, unitId, impressionData)
        }
        val networkExtras = Bundle()
        return networkExtras
    }

    private fun logFyberImpression(spotId: String?, unitId: String?, impressionData: ImpressionData?) {
        Log.debug("${TAG} Fyber ad impression: spotId=$spotId, unitId=$unitId, impressionData=$impressionData")
    }

    fun loadInterstitialAd(context: Context) {
        // Does nothing while interstitials are disabled or have no unit id.
        if (getInterstitialAdsEnabled()) {
            Log.debug("${TAG} loading ad")

            // setup Fyber
            setupFyber(device.getId())

            // build ad request
            val request = AdRequest.Builder()
                .build()
            // The load is given the application context, not the caller's context.
            InterstitialAd.load(
                context.applicationContext,
                getInterstitialAdUnitId(),
                request,
                FirstAppInterstitialAdLoadCallback(this, eventUtils)
            )
        }
    }

    fun showBannerAd(activity: Activity, adView: AdManagerAdView?, callback: BannerAdCallback) {
        if (getBannerAdsEnabled()) {
            Log.debug("${TAG} banner ads enabled")

            // Runs on every enabled call, even when an adView already exists. In that case nothing
            // else happens and the existing view is not reloaded.
            callback.onPrepareToShowBannerAd()

            // create new ad view if needed
            var nonNullAdView = adView
            if (adView == null) {
                val adSize = getBannerAdSize()
                val adUnitId = getBannerAdUnitId()
                Log.info("${TAG} initializing banner ad view: adSize=$adSize, adUnitId=$adUnitId")
                nonNullAdView = AdManagerAdView(activity).apply {
                    adListener = BannerAdListener(adUnitId, adSize, eventUtils)
                    setAdSizes(adSize)
                    this.adUnitId = adUnitId

                    // This sets the global request configuration, so the test device ids must be
                    // set before loadAd for this request to use them.
                    MobileAds.setRequestConfiguration(
                        RequestConfiguration.Builder()
                            .setTestDeviceIds(getTestDeviceIds())
                            .build()
                    )
                    loadAd(AdRequest.Builder().build())
                }

                // Only newly created views are passed back, and the caller must keep this view to
                // pass it in next time.
                callback.onNewBannerAdView(nonNullAdView)
            }
        }
    }

    /**
     * Show the interstitial ad.
     * @param activity Activity
     * @param url String
     * @param callback InterstitialAdCallback?
     * @return Boolean true if the ad was shown
     */
    fun showInterstitialAd(activity: Activity, url: String, callback: InterstitialAdCallback? = null): Boolean {
        // Returns true only when show was called. It returns false if ads are off, no ad is
        // loaded, no rule matches, or the matching rule declines.
        val adWasShown = when {
            !getInterstitialAdsEnabled() -> false
            interstitialAd == null -> false
            else -> {
                var result = false
                // Rules are checked in config order, and the first rule whose regex matches the
                // URL decides the outcome. The loop then breaks, so later rules never see that
                // URL.
                for (adRule in interstitialAdRules) {
                    Log.debug("${TAG} evaluating ad rule: $adRule")
                    if (adRule.urlRegex.matches(url)) {
                        Log.debug("${TAG} url matches: $url")
                        // The count goes up before the check, so the first match counts as request
                        // 1. Example: maxAds 3 and interval 2 show on requests 2, 4 and 6 while
                        // adViews is below 3. A sequence of [1,5] shows on requests 1 and 5
                        // whatever maxAds is. Because && binds tighter than ||, the sequence and
                        // negative-maxAds branches ignore the view limit.
                        adRule.adRequests++
                        if (adRule.maxAds < 0
                            || adRule.adViews < adRule.maxAds && adRule.adInterval > 0
                                && adRule.adRequests % adRule.adInterval == 0
                            || adRule.adSequence.contains(adRule.adRequests)
                        ) {
                            // show ad
                            interstitialAd?.apply {
                                // A new callback is attached for each show and carries the matched
                                // rule, so the view is credited to that rule.
                                fullScreenContentCallback = FirstAppFullScreenContentCallback(this@AdManager, callback, adRule, eventUtils)
                                Log.debug("${TAG} showing ad")
                                show(activity)
                                result = true
                                return@apply
                            }
                        }
                        // ad should not be displayed or the interstitial was null
                        break
                    }
                }
                result
            }
        }
        // Skips report SKIPPED here. Shown ads report their exit later through
        // FirstAppFullScreenContentCallback, so the caller gets an exit status on every path.
        if (!adWasShown) {
            Log.debug("${TAG} ad skipped")
            callback?.onAdExitedFullscreenContent(AdStatus.SKIPPED)
        }
        return adWasShown
    }

    companion object {
        private const val TAG = "[AD_MANAGER]"
    }
}
