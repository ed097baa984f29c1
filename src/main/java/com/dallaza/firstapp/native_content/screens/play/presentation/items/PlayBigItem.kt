/*
 * Renders a large tappable card for one content event: an image under a gradient overlay, followed
 * by a colored strip holding the title and a glass-styled button. PlayBigItem picks one of three
 * color sets and feeds its brush to ImageWithGradientOverlay, its end color to the strip
 * background and its button color to PlayGlassButton, so all three parts share one palette. A tap
 * anywhere on the card passes the event, position, search query and total to the caller's onClick.
 */
package com.dallaza.firstapp.native_content.screens.play.presentation.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.welsavel.softbox.data.content.AppContentEvent
import com.dallaza.firstapp.native_content.LocalCustomColorsPalette
import com.dallaza.firstapp.native_content.SPACING
import com.dallaza.firstapp.native_content.Typography
import com.dallaza.firstapp.native_content.base.CrossFadeImage
import com.dallaza.firstapp.native_content.base.GenericSpacer
import com.dallaza.firstapp.native_content.fadeOutClick
import com.dallaza.firstapp.native_content.genericRoundedShape
import com.dallaza.firstapp.native_content.screens.play.presentation.generic.PlayGlassButton
import com.dallaza.firstapp.native_content.screens.play.presentation.generic.greenBrush
import com.dallaza.firstapp.native_content.screens.play.presentation.generic.greenBrushEndColor
import com.dallaza.firstapp.native_content.screens.play.presentation.generic.greenButtonColor
import com.dallaza.firstapp.native_content.screens.play.presentation.generic.purpleBrush
import com.dallaza.firstapp.native_content.screens.play.presentation.generic.purpleButtonColor
import com.dallaza.firstapp.native_content.screens.play.presentation.generic.purpleEndColor
import com.dallaza.firstapp.native_content.screens.play.presentation.generic.redBrush
import com.dallaza.firstapp.native_content.screens.play.presentation.generic.redBrushEndColor
import com.dallaza.firstapp.native_content.screens.play.presentation.generic.redButtonColor

import kotlin.random.Random

/**
 * Fixes the image area's height; the card's full height also depends on the title strip below it.
 */
private val CARD_HEIGHT = 280.dp

/**
 * Layers a brush-filled box over an image inside a full-width box of height CARD_HEIGHT, so the
 * overlay covers exactly the image's bounds.
 */
@Composable
fun ImageWithGradientOverlay(url : String, brush: Brush) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(CARD_HEIGHT)
    ) {
        // Declared first, so Box draws it beneath the gradient layer; swapping the two children
        // would hide the image under the overlay.
        CrossFadeImage(url, null)
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(brush)
        )
    }
}

/**
 * The position, searchQuery and total values do not affect the layout; they are only forwarded to
 * onClick, and searchQuery is also passed to fadeOutClick.
 */
@Composable
internal fun PlayBigItem(
    contentEvent: AppContentEvent,
    position : Int,
    searchQuery: String?,
    total : Int?,
    onClick: (AppContentEvent, Int, String?, Int?, Any?) -> Unit
) {

    // Color scheme is picked at random once per composition and remembered
    val (endColor, brush, buttonColor) = remember {
        // The upper bound is exclusive, so selected is 0, 1 or 2 with equal odds; for example, 2
        // picks red, and 0 falls through to the purple set.
        val selected = Random.nextInt(0, 3)
        when (selected) {
            1 -> Triple(greenBrushEndColor, greenBrush, greenButtonColor)
            2 -> Triple(redBrushEndColor, redBrush, redButtonColor)
            else -> Triple(purpleEndColor, purpleBrush, purpleButtonColor)
        }
    }

    // Clipping the outer column gives the image and the strip a single rounded outline.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(genericRoundedShape)
            .fadeOutClick(searchQuery, {
                // The final Any? argument is always null from this card.
                onClick.invoke(contentEvent, position, searchQuery, total, null)
            }),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Uses the remembered brush, so the overlay tint stays stable across recompositions.
        ImageWithGradientOverlay(contentEvent.imageToUse(), brush)


        // Painted with the chosen end color, which keeps the strip in the same palette as the
        // gradient above it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(endColor, RectangleShape),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A single line with an ellipsis keeps long titles from changing the strip's height.
            Text(
                text = contentEvent.title,
                modifier = Modifier.fillMaxWidth(),
                color = LocalCustomColorsPalette.current.text.bigPlayCardText,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Typography.headline_M
            )

            // Adds a fixed SPACING gap between the title and the button.
            Spacer(modifier = Modifier.size(SPACING))

            // Receives the remembered button color, so the button matches the card's color set.
            PlayGlassButton(
                horizontalPadding = 20.dp,
                topPadding = 0.dp,
                textColor = LocalCustomColorsPalette.current.text.bigPlayCardText,
                backgroundColor = buttonColor
            )

            GenericSpacer()
        }
    }
}
