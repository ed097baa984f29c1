/*
 * Shows a full-screen loading view on the theme background. It plays a looping animation read from
 * a raw resource, or a progress spinner while that animation is absent.
 */
package com.dallaza.firstapp.native_content.screens.state.loading

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dallaza.firstapp.R
import com.dallaza.firstapp.posseCommon.Log

@Composable
fun LoadingScreen(modifier: Modifier = Modifier) {
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loading))

    // Failure is only logged, because the value below stays null and the spinner takes over.
    if (composition.isFailure) {
        Log.warn("[LoadingScreen] :: Failed to load animation")
    }

    // This is null while the animation is still being parsed and also when loading failed.
    val lottieComposition = composition.value

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background, RectangleShape),
        contentAlignment = Alignment.Center
    ) {
        // Fall back to a plain spinner until the animation is loaded (or if it failed)
        if (lottieComposition != null) {
            // The animation repeats without end for as long as this branch stays composed.
            LottieAnimation(lottieComposition, iterations = LottieConstants.IterateForever)
        }
        else {
            CircularProgressIndicator()
        }
    }
}
