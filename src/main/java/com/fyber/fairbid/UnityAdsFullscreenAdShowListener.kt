/*
 * Forwards Unity Ads show callbacks for a cached fullscreen ad into that ad's event streams. A
 * click sends true to the click stream. A show start sends a success result to the display stream,
 * and a show failure sends a mapped error result to the same stream. On completion, the close
 * callback receives the completion state, and then e() is called on the cached ad.
 */
package com.fyber.fairbid

import com.fyber.fairbid.common.lifecycle.DisplayResult
import com.fyber.fairbid.internal.Logger
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds

class UnityAdsFullscreenAdShowListener(
    private val fullscreenCachedAd: p00,
    private val onCloseAction: (completionState: UnityAds.UnityAdsShowCompletionState?) -> Unit
) : IUnityAdsShowListener {

    override fun onUnityAdsShowClick(placementId: String) {
        Logger.debug("${fullscreenCachedAd.d()} - onClick() for instance id: ${fullscreenCachedAd.e} triggered")
        fullscreenCachedAd.a.clickEventStream.sendEvent(true)
    }

    override fun onUnityAdsShowFailure(
        placementId: String,
        error: UnityAds.UnityAdsShowError,
        message: String
    ) {
        with(fullscreenCachedAd) {
            Logger.debug("${d()} - onShowError() triggered for instance id: $e with message \"$message\"")
            // Maps the Unity Ads show error onto a display error type.
            a.displayEventStream.sendEvent(
                DisplayResult(when (error) {
                    // For example, ALREADY_SHOWING becomes AD_REUSED and NO_CONNECTION becomes
                    // REQUEST_ERROR, each carrying Unity's message and null as the third argument.
                    UnityAds.UnityAdsShowError.ALREADY_SHOWING -> {
                        DisplayResult.Error(DisplayResult.ErrorType.AD_REUSED, message, null)
                    }
                    UnityAds.UnityAdsShowError.NO_CONNECTION -> {
                        DisplayResult.Error(DisplayResult.ErrorType.REQUEST_ERROR, message, null)
                    }
                    // Not-initialized and not-ready errors both report NOT_READY, so listeners
                    // cannot tell them apart.
                    UnityAds.UnityAdsShowError.NOT_INITIALIZED,
                    UnityAds.UnityAdsShowError.NOT_READY -> {
                        DisplayResult.Error(DisplayResult.ErrorType.NOT_READY, message, null)
                    }
                    // Internal, invalid-argument and video player errors all collapse into one
                    // INTERNAL_ERROR type.
                    UnityAds.UnityAdsShowError.INTERNAL_ERROR,
                    UnityAds.UnityAdsShowError.INVALID_ARGUMENT,
                    UnityAds.UnityAdsShowError.VIDEO_PLAYER_ERROR -> {
                        DisplayResult.Error(DisplayResult.ErrorType.INTERNAL_ERROR, message, null)
                    }
                    UnityAds.UnityAdsShowError.TIMEOUT -> {
                        DisplayResult.Error(DisplayResult.ErrorType.TIMEOUT, message, null)
                    }
                })
            )
        }
    }

    override fun onUnityAdsShowStart(placementId: String) {
        Logger.debug("${fullscreenCachedAd.d()} - onImpression() triggered for instance id: ${fullscreenCachedAd.e}")
        fullscreenCachedAd.a.displayEventStream.sendEvent(DisplayResult.SUCCESS)
    }

    override fun onUnityAdsShowComplete(
        placementId: String,
        state: UnityAds.UnityAdsShowCompletionState
    ) {
        // Only this callback logs the placement id; the others log the cached ad's d() and e
        // values.
        Logger.debug("UnityAdsFullscreenAdShowListener - ad for \"$placementId\" was closed with state \"${state.name}\"")
        // The close action runs before e() is called on the cached ad.
        onCloseAction(state)
        fullscreenCachedAd.e()
    }
}
