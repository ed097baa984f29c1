/*
 * Contract for opening a builder's URL some other way when a trusted web activity can't be
 * launched.
 */
package com.dallaza.firstapp.services

import android.content.Context

import androidx.browser.trusted.TrustedWebActivityIntentBuilder

interface TwaFallbackStrategy {
    fun launch(
        context: Context,
        builder: TrustedWebActivityIntentBuilder,
        providerPackage: String?,
    )
}
