/*
 * Pairs a URL regex, compiled once at construction, with three numeric settings and two mutable
 * counters that start at zero; an invalid pattern makes construction throw.
 */
package com.dallaza.firstapp.advertising

class InterstitialAdRule(
    urlPattern: String,
    val maxAds: Int,
    val adInterval: Int,
    val adSequence: Array<Int>,
) {
    val urlRegex = urlPattern.toRegex()
    var adRequests = 0
    var adViews = 0

    override fun toString(): String {
        return "InterstitialRule(maxAds=$maxAds, adInterval=$adInterval, adSequence=${
            adSequence.contentToString()
        }, urlRegex=$urlRegex, adRequests=$adRequests, adViews=$adViews)"
    }
}
