/*
 * Removes the splash screen view when invoked as a no-argument function.
 */
package com.dallaza.firstapp

import androidx.core.splashscreen.SplashScreenViewProvider

internal class SplashScreenRemover(private val splashScreenView: SplashScreenViewProvider) : () -> Unit {
    override operator fun invoke() {
        splashScreenView.remove()
    }
}
