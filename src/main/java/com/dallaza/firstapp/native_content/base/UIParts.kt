/*
 * Provides small Compose building blocks for images and spacing. AutoPanImage loads an image at
 * its original size through Coil, waits for the painter to succeed, and passes the decoded bitmap
 * to PanToCenterScaledBitmap. That composable scales the bitmap to the box height and slowly
 * slides it until its middle lines up with the box's horizontal center. CrossFadeImage shows an
 * image with a short fade-in, GenericSpacer adds default spacing, and noIndicationClickable
 * handles clicks without any press effect.
 */
package com.dallaza.firstapp.native_content.base

import android.graphics.drawable.BitmapDrawable
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.NoInspectorInfo
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import coil.transition.CrossfadeTransition
import com.dallaza.firstapp.native_content.SPACING_REGULAR

@Composable
fun AutoPanImage(image: String, title: String) {
    // Stays null until a load succeeds, so nothing is drawn before then; a failed load or a
    // drawable that is not a BitmapDrawable leaves it null.
    var imageBitmap: ImageBitmap? by remember { mutableStateOf(null) }
    val painter = rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current)
            .data(image)
            .size(Size.ORIGINAL) // Set the target size to load the image at.
            .build()
    )
    // Keyed on the painter so collection restarts only when the painter object changes;
    // snapshotFlow emits each new painter.state.
    LaunchedEffect(painter) {
        snapshotFlow { painter.state }.collect {
            // When the painter state turns to Success, take the loaded bitmap
            if (it is AsyncImagePainter.State.Success) {
                (it.result.drawable as? BitmapDrawable)?.let { drawable ->
                    imageBitmap = drawable.bitmap.asImageBitmap()
                }
            }
        }
    }

    imageBitmap?.let { bitmap ->
        PanToCenterScaledBitmap(
            bitmap = bitmap,
            title = title,
        )
    }
}

@Composable
fun CrossFadeImage(
    imageUrl: String?,
    contentDescription: String?,
    modifier: Modifier = Modifier.fillMaxSize(),
    contentScale: ContentScale = ContentScale.Crop
) {
    // Each load fades in over 100 ms; by default the image fills its parent and is cropped.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(imageUrl)
            .transitionFactory(CrossfadeTransition.Factory(durationMillis = 100))
            .build(),
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = contentScale
    )
}

@Composable
fun GenericSpacer(modifier: Modifier = Modifier.size(SPACING_REGULAR)) {
    Spacer(modifier = modifier)
}

@Composable
fun PanToCenterScaledBitmap(bitmap: ImageBitmap, title: String) {
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        val panX = remember { Animatable(0f) }
        val scale = remember { mutableFloatStateOf(1f) }

        val constraints = constraints
        // Reruns whenever the constraints change, recomputing the scale and animating from the
        // current pan toward the new target. Example: a 1080x1920 box and a 2000x1000 bitmap give
        // scale 1.92 and scaled width 3840, so x = -1920 + 540 = -1380. The tween waits 1000 ms,
        // then moves linearly for 2000 ms.
        LaunchedEffect(constraints) {
            // Calculate the scaling factor to fit the bitmap to the available height
            scale.floatValue = constraints.maxHeight.toFloat() / bitmap.height

            // Calculate how much to pan to center the scaled image horizontally
            val scaledBitmapWidth = bitmap.width * scale.floatValue
            val x = (-scaledBitmapWidth / 2) + (constraints.maxWidth / 2f)
            panX.animateTo(
                targetValue = x,
                animationSpec = tween(2000, 1000, easing = LinearEasing)
            )
        }

        // Reads panX and scale only while drawing, so each animation frame triggers a redraw
        // rather than a recomposition.
        val onDraw: DrawScope.() -> Unit = remember(panX, bitmap) {
            {
                withTransform({
                    // The translation is listed before the scale, so panX stays in unscaled box
                    // pixels, matching the way x was computed.
                    translate(left = panX.value, top = 0f)
                    scale(scale.floatValue, scale.floatValue, pivot = Offset(0f, 0f))
                }) {
                    // Draw the bitmap at the origin, transformations will handle the rest
                    drawImage(image = bitmap)
                }
            }
        }
        Canvas(
            modifier = Modifier.fillMaxSize(),
            contentDescription = title,
            onDraw = onDraw
        )
    }
}

@Composable
fun noIndicationClickable(onClick: () -> Unit): Modifier = Modifier.composed(
    inspectorInfo = NoInspectorInfo
) {
    // Remembered so clicks keep the same interaction source across recompositions; indication null
    // means no ripple is shown.
    val interactionSource = remember { MutableInteractionSource() }
    clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = onClick
    )
}
