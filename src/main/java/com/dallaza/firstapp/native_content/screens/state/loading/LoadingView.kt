/*
 * Shows a full-screen loading state: a Lottie animation read from a raw resource, centred in a box
 * that fills the available space and looped without end.
 */
package com.dallaza.firstapp.native_content.screens.state.loading

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dallaza.firstapp.R

@Composable
fun LoadingView() {

    // The composition is remembered across recompositions, so the raw resource is parsed once
    // rather than on every redraw.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.app_loader))

    Box(modifier = Modifier.fillMaxHeight().fillMaxWidth(), contentAlignment = Alignment.Center) {
        LottieAnimation(composition = composition, iterations = LottieConstants.IterateForever)
    }

}
