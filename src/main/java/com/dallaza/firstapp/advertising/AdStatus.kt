/*
 * Outcome passed to onAdExitedFullscreenContent when an interstitial ends.
 */
package com.dallaza.firstapp.advertising

enum class AdStatus {
    SKIPPED,
    DISMISSED,
    ERROR
}
