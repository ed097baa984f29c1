// Stand-in for the Google Mobile Ads SDK (not served by any registry here): SDK-wide calls.
package com.google.android.gms.ads;

import android.webkit.WebView;

public final class MobileAds {
    private MobileAds() {}

    /** The stand-in serves no ads, to test devices or others, so there is nothing to configure. */
    public static void setRequestConfiguration(RequestConfiguration configuration) {}

    /** The stand-in serves no ads into web views, so there is nothing to register. */
    public static void registerWebView(WebView webView) {}
}
