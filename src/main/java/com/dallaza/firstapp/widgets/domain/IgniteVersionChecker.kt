/*
 * Exposes one read-only Boolean, isSupportAppBundles, supplied by implementations.
 */
package com.dallaza.firstapp.widgets.domain

interface IgniteVersionChecker {
    val isSupportAppBundles: Boolean
}
