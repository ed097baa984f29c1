/*
 * Runs a parsed ad response through its flow controller after ResponseHandler posts it. It looks
 * up the feature provider for the adapter's placement id and fills a targeting object with the
 * response's demand id and the configured publisher id, which it passes to that provider. It then
 * copies the adapter's mute flag onto the controller and starts the load with an
 * AdRequestCallback, which reports the result to the adapter or the listener.
 */
package com.fyber.marketplace.fairbid.impl;

import com.fyber.inneractive.sdk.config.IAConfigManager;
import com.fyber.inneractive.sdk.config.global.r;
import com.fyber.inneractive.sdk.external.ImpressionData;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.util.IAlog;
import com.fyber.marketplace.fairbid.bridge.MarketplaceAdLoadListener;

/**
 * Loads the parsed ad response through the flow controller.
 */
public final class AdLoadTask implements Runnable {
    public final MarketplaceAdapter adapter;
    public final InneractiveUnitController unitController;
    public final MarketplaceAdLoadListener listener;
    public final com.fyber.inneractive.sdk.response.e adResponse;
    /**
     * Must be a flow.k at run time, because run() and AdRequestCallback both cast it without
     * checking.
     */
    public final com.fyber.inneractive.sdk.interfaces.c flowController;

    public AdLoadTask(MarketplaceAdapter adapter, InneractiveUnitController unitController, MarketplaceAdLoadListener listener, com.fyber.inneractive.sdk.response.e adResponse, com.fyber.inneractive.sdk.interfaces.c flowController) {
        this.adapter = adapter;
        this.adResponse = adResponse;
        this.flowController = flowController;
        this.unitController = unitController;
        this.listener = listener;
    }

    @Override
    public final void run() {
        final MarketplaceAdapter rewardedAdapter = adapter;
        r rewardedFeatureProvider = rewardedAdapter.mMarketplaceAuctionParameters.getFeatureProvider(rewardedAdapter.mPlacementId);
        // No provider is registered for this placement id (getFeatureProvider returned null), so
        // the one from r.a() is used instead.
        if (rewardedFeatureProvider == null) {
            rewardedFeatureProvider = com.fyber.inneractive.sdk.config.global.r.a();
        }
        //pass the demand id and publisher id to the feature provider
        final com.fyber.inneractive.sdk.config.global.e targetingParams = new com.fyber.inneractive.sdk.config.global.e();
        com.fyber.inneractive.sdk.response.e response = adResponse;
        final ImpressionData impressionData = response.t;
        // The demand id stays null when the response carries no impression data.
        targetingParams.a = impressionData != null ? impressionData.getDemandId() : null;
        try {
            // The publisher id is held as a string. If it is not a number, b is left unset and
            // only a log line records it.
            targetingParams.b = Long.valueOf(IAConfigManager.O.d);
        } catch (NumberFormatException e) {
            IAlog.a("invalid publisherId", new Object[0]);
        }
        rewardedFeatureProvider.a(targetingParams);

        final AdRequestCallback adRequestCallback = new AdRequestCallback(this);
        com.fyber.inneractive.sdk.flow.k controller = (com.fyber.inneractive.sdk.flow.k) flowController;
        controller.h = rewardedAdapter.mMuted;
        // Both null arguments are passed as they stand. The feature provider already holds the
        // targeting values set above.
        controller.a(null, response, rewardedFeatureProvider, adRequestCallback, null);
    }
}
