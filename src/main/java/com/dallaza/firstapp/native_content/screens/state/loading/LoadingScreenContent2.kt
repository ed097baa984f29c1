package com.dallaza.firstapp.native_content.screens.state.loading

import androidx.compose.runtime.Composable

/**
 * Same as LoadingScreenPreview: an object that shows LoadingScreen when invoked.
 */
class LoadingScreenContent2 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LoadingScreen()
    }
}
