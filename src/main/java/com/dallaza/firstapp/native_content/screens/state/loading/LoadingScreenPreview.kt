/*
 * Exposes LoadingScreen, with no arguments, as a callable composable for preview rendering.
 */
package com.dallaza.firstapp.native_content.screens.state.loading

import androidx.compose.runtime.Composable

class LoadingScreenPreview : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LoadingScreen()
    }
}
