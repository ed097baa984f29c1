// Stand-in for the Google Mobile Ads SDK (not served by any registry here): SDK-wide calls.
package com.google.android.gms.ads;

import android.webkit.WebView;

public final class MobileAds {
    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

    private MobileAds() {}

    /** Kept for every later request, as the SDK does; the stand-in serves no ads, to test devices or others. */
    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }

    /** The stand-in serves no ads into web views, so there is nothing to register. */
    public static void registerWebView(WebView webView) {}
}
