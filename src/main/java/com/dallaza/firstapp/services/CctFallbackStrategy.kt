/*
 * Opens the TWA builder's URL in a Custom Tab when the device supports one, pinning it to the
 * given provider package if there is one. Otherwise it logs a warning and sends an event, and
 * opens nothing.
 */
package com.dallaza.firstapp.services

import android.content.Context

import androidx.browser.trusted.TrustedWebActivityIntentBuilder

import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.posseCommon.events.EventUtils
import com.dallaza.firstapp.views.ChromeCustomTab

class CctFallbackStrategy(
    private val eventUtils: EventUtils,
) : TwaFallbackStrategy {
    override fun launch(
        context: Context,
        builder: TrustedWebActivityIntentBuilder,
        providerPackage: String?,
    ) {
        if (ChromeCustomTab.isSupported(context)) {
            Log.debug("[TWA] launching CCT fallback")
            val intent = builder.buildCustomTabsIntent()
            // With a null provider no package is set on the intent, so Android resolves which app
            // handles the URL.
            if (providerPackage != null) {
                intent.intent.setPackage(providerPackage)
            }
            intent.launchUrl(context, builder.uri)
        } else {
            Log.warn("[TWA] CCT fallback unavailable")
            eventUtils.sendEvent("cct_fallback_unavailable")
        }
    }
}
