/*
 * Receives the result of the load that AdLoadTask started. On success it wraps the unit controller
 * and the flow controller's c in a MarketplaceAdSpot, stores the spot on the adapter and reports
 * it loaded. On failure it tells the listener FAILED_TO_LOAD_AD.
 */
package com.fyber.marketplace.fairbid.impl;

import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveInfrastructureError;
import com.fyber.inneractive.sdk.flow.x;
import com.fyber.marketplace.fairbid.bridge.MarketplaceAdLoadError;

/**
 * Callback for ad request
 */
public final class AdRequestCallback implements com.fyber.inneractive.sdk.interfaces.a {
    public final AdLoadTask task;

    public AdRequestCallback(AdLoadTask task){ this.task = task; }

    @Override
    public final void a(InneractiveAdRequest request) {
        AdLoadTask adLoadTask = task;
        final MarketplaceAdapter rewardedAdapter = adLoadTask.adapter;
        x flowController = ((com.fyber.inneractive.sdk.flow.k) adLoadTask.flowController).c;
        final MarketplaceAdSpot fbAdSpot = new MarketplaceAdSpot(adLoadTask.unitController, flowController);
        // The spot is stored on the adapter before internalOnAdLoaded, so it is already set when
        // that call runs.
        rewardedAdapter.adSpot = fbAdSpot;
        rewardedAdapter.internalOnAdLoaded(fbAdSpot);
    }

    @Override
    public final void a(InneractiveInfrastructureError error) {
        AdLoadTask adLoadTask = task;
        adLoadTask.listener.onAdLoadFailed(MarketplaceAdLoadError.FAILED_TO_LOAD_AD);
    }
}
