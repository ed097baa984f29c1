/*
 * Holds feature providers per placement and a string-keyed parameter map, and turns chosen entries
 * of such a map into a JSON object. buildJsonParams reads each AuctionParameter's marketPlaceParam
 * key and converts the string with parseValue according to the parameter's type. It stores the
 * result under fairBidParam and leaves out any value that is missing, empty or fails to convert.
 */
package com.fyber.marketplace.fairbid.impl;

import android.text.TextUtils;

import com.fyber.inneractive.sdk.config.global.r;
import com.fyber.marketplace.fairbid.bridge.MarketplaceAuctionParameters;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Auction parameters holding a feature provider per placement id.
 */
public final class FairBidAuctionParameters implements MarketplaceAuctionParameters {
    /**
     * Keyed by placement id. getFeatureProvider returns null for ids that were never added.
     */
    public final HashMap featureProviders = new HashMap();
    public final HashMap parameters = new HashMap();
    public final com.fyber.inneractive.sdk.serverapi.c serverApi;
    public String appKey;

    public FairBidAuctionParameters(final com.fyber.inneractive.sdk.serverapi.c serverApi) {
        this.serverApi = serverApi;
    }

    /**
     * Get the {@link r} of the corresponding {@code placementId}
     *
     * @param placementId placement id
     * @return the r associated with {@code placementId}, or null if there is none.
     */
    @Override
    public final r getFeatureProvider(String placementId) {
        return (r) featureProviders.get(placementId);
    }

    /**
     * Converts a string to an Integer, String or Boolean, comparing types by their toString names.
     * Any other type, an empty or null value, or a failed parse gives null. Booleans accept only
     * "1" (true) and "0" (false), so "true" yields null, while "42" with Integer.class gives 42.
     */
    public static Object parseValue(final Class type, final String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }

        final String typeName = type.toString();
        if (TextUtils.equals(typeName, Integer.class.toString())) {
            try {
                return Integer.valueOf(value);
            } catch (NumberFormatException e) {
                return null;
            }
        } else if (TextUtils.equals(typeName, String.class.toString())) {
            return value;
        } else if (TextUtils.equals(typeName, Boolean.class.toString())) {
            if (value.equalsIgnoreCase("1")) {
                return true;
            } else if (value.equalsIgnoreCase("0")) {
                return false;
            }
            return null;
        }

        return null;
    }

    public static JSONObject buildJsonParams(final HashMap parameters, final AuctionParameter... params) {
        final JSONObject json = new JSONObject();
        for (AuctionParameter param : params) {
            final String marketPlaceParam = (String) parameters.get(param.marketPlaceParam);
            if (!TextUtils.isEmpty(marketPlaceParam)) {
                try {
                    final Object o = parseValue(param.type, marketPlaceParam);
                    if (null != o) {
                        json.put(param.fairBidParam, o);
                    }
                } catch (JSONException ex) {
                }
            }
        }
        return json;
    }
}
