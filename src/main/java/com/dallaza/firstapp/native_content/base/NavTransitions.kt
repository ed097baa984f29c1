/*
 * Builds the Compose enter and exit transitions used for navigation, all timed by 600 ms tweens:
 * content fades in or out, slides in from the right, or slides right while fading.
 */
package com.dallaza.firstapp.native_content.base

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally

fun fadeIntoContainer(): EnterTransition =
    fadeIn(
        initialAlpha = 0f,
        animationSpec = tween(
            durationMillis = 600
        )
    )

fun fadeOutOfContainer(): ExitTransition =
    fadeOut(
        animationSpec = tween(
            durationMillis = 600
        )
    )

/**
 * The offset lambda returns the full width, so content starts one container width to the right,
 * fully off-screen.
 */
fun slideIntoContainerFromRight(): EnterTransition =
    slideInHorizontally(
        animationSpec = tween(durationMillis = 600)
    ) { it }

fun slideOutOfContainerToRightAndFade(): ExitTransition {
    val slideOut = slideOutHorizontally(
        animationSpec = tween(durationMillis = 600)
    ) { it }

    val fadeOut = fadeOut(
        animationSpec = tween(
            durationMillis = 600
        )
    )

    // Plus merges both transitions, so the slide and fade run at the same time.
    return slideOut.plus(fadeOut)
}
