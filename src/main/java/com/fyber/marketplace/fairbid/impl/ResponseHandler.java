/*
 * Turns raw ad response text into a parsed response and, if that works, queues an AdLoadTask for
 * it. The response value selects a factory from the map in d.a.a. That factory supplies both the
 * parser, which is fed a RequestInfo holding the headers and body, and the flow controller. A
 * parse error, a validation error and a missing flow controller each notify the listener through
 * the adapter with their own error code. The task is posted through r.b only when both a parsed
 * response and a flow controller exist.
 */
package com.fyber.marketplace.fairbid.impl;

import com.fyber.inneractive.sdk.external.InneractiveErrorCode;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.util.IAlog;
import com.fyber.inneractive.sdk.util.r;
import com.fyber.marketplace.fairbid.bridge.MarketplaceAdLoadError;
import com.fyber.marketplace.fairbid.bridge.MarketplaceAdLoadListener;

import java.util.HashMap;

/**
 * Parses the response data and hands the parsed response to an {@link AdLoadTask}.
 */
public final class ResponseHandler implements Runnable {
    public final MarketplaceAdapter adapter;
    public final MarketplaceAdLoadListener listener;

    public final com.fyber.inneractive.sdk.response.a response;
    public final String responseData;
    public final HashMap headers;
    public final InneractiveUnitController unitController;

    public ResponseHandler(MarketplaceAdapter adapter, MarketplaceAdLoadListener listener, com.fyber.inneractive.sdk.response.a response, String responseData, HashMap headers, InneractiveUnitController unitController) {
        this.adapter = adapter;
        this.listener = listener;
        this.response = response;
        this.responseData = responseData;
        this.headers = headers;
        this.unitController = unitController;
    }

    @Override
    public final void run() {
        final MarketplaceAdLoadListener listener = this.listener;
        MarketplaceAdapter rewardedAdapter = this.adapter;
        HashMap hashMap = com.fyber.inneractive.sdk.factories.d.a.a;
        com.fyber.inneractive.sdk.response.a response = this.response;
        // The factory map is keyed by the response value. With no entry there, there is neither a
        // parser nor a flow controller.
        com.fyber.inneractive.sdk.factories.e fairBidAdFactory = (com.fyber.inneractive.sdk.factories.e) hashMap.get(response);
        com.fyber.inneractive.sdk.response.b responseParser = null;
        if (fairBidAdFactory != null) {
            responseParser = fairBidAdFactory.b();
        }

        IAlog.a("IA Exchange response handler: final headers: %s", headers);

        //response creation and parsing
        final String responseData = this.responseData;

        if (null != responseParser) {
            final RequestInfo requestInfo = new RequestInfo(headers, responseData);
            // This runs only when a parser exists. a_3 is filled from the parser's own a(), and c
            // wraps the headers and body, before a(responseData) runs.
            responseParser.a_3 = responseParser.a();
            responseParser.c = new com.fyber.inneractive.sdk.response.k(requestInfo);
        }
        com.fyber.inneractive.sdk.response.e ret = null;
        // a missing parser fails inside the try and is reported as a parse failure
        try {
            ret = responseParser.a(responseData);
            // Wrapper query info from the adapter, when present, is attached to the parsed
            // response before it is validated.
            if (null != rewardedAdapter.mWrapperQueryInfo) {
                ret.u = rewardedAdapter.mWrapperQueryInfo;
            }
            // A non-null code from b() means the response parsed but failed validation. The
            // response is dropped and reported as RESPONSE_VALIDATION_FAILED.
            InneractiveErrorCode parsingError = ret.b();
            if (null != parsingError) {
                ret = null;
                rewardedAdapter.notifyFailToListener(MarketplaceAdLoadError.RESPONSE_VALIDATION_FAILED, listener);
                IAlog.a("failed parsing response data with error: %s", parsingError.toString());
            }
        } catch (Exception ex) {
            rewardedAdapter.notifyFailToListener(MarketplaceAdLoadError.FAILED_TO_PARSE_AD_CONTENT, listener);
            String msg = ex.getMessage();
            // An exception with no message is still reported to the listener but is not logged.
            if (null != ex.getMessage()) {
                IAlog.a("failed parsing response data with error: %s", msg);
            }
            ret = null;
        }
        com.fyber.inneractive.sdk.response.e parsedResponse = ret;

        com.fyber.inneractive.sdk.factories.e fbAdFactory = (com.fyber.inneractive.sdk.factories.e) com.fyber.inneractive.sdk.factories.d.a.a.get(response);
        com.fyber.inneractive.sdk.interfaces.c flowController = null;
        if (fbAdFactory != null) {
            flowController = fbAdFactory.a();
        }
        // This check runs whatever the parse outcome was. When parsing failed and there is also no
        // flow controller, notifyFailToListener is called twice.
        if (null == flowController) {
            rewardedAdapter.notifyFailToListener(MarketplaceAdLoadError.UNSUPPORTED_AD_TYPE, listener);
        }

        if (parsedResponse != null && flowController != null) {
            // The task is handed to r.b rather than run here, so loading continues outside this
            // run() call.
            r.b.post(new AdLoadTask(adapter, unitController, listener, parsedResponse, flowController));
        }
    }
}
