/*
 * Lays out two equal-width cards side by side, each showing a blurred copy of its event image as
 * background, a sharp inset copy on top and a glass button near the bottom. PlaySmallItem hands
 * each event and index to SmallBlockColumn, along with the shared name, contentType and onClick.
 * The click callback is remembered per card, so it is rebuilt only when one of its inputs changes.
 */
package com.dallaza.firstapp.native_content.screens.play.presentation.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.welsavel.softbox.data.content.AppContentEvent
import com.dallaza.firstapp.native_content.fadeOutClick
import com.dallaza.firstapp.native_content.genericRoundedShape
import com.dallaza.firstapp.native_content.base.CrossFadeImage
import com.dallaza.firstapp.native_content.base.GenericSpacer
import com.dallaza.firstapp.native_content.screens.play.presentation.generic.PlayGlassButton

/**
 * The nested image's 180dp includes its 8dp top padding, which leaves 240 - 180 - 8 = 52dp of the
 * card for the spacer and the button area.
 */
private val CARD_HEIGHT = 240.dp
val NESTED_CARD_HEIGHT = 180.dp
val BLUR_RADIUS = 15.dp
val BUTTON_PADDING = 8.dp

@Composable
fun PlaySmallItem(
    leftContentEvent: AppContentEvent,
    leftIndex: Int,
    rightContentEvent: AppContentEvent,
    rightIndex: Int,
    name: String?,
    contentType: Int?,
    onClick: (AppContentEvent, Int, String?, Int?) -> Unit
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // One weight(1f) modifier is used for both cards, so they split the row's width equally
        // after the spacer. Weight belongs to RowScope, so this must stay inside the Row block.
        val modifier = Modifier.weight(1f)
        SmallBlockColumn(leftContentEvent, leftIndex, name, contentType, onClick, modifier)

        GenericSpacer()

        SmallBlockColumn(rightContentEvent, rightIndex, name, contentType, onClick, modifier)
    }
}

@Composable
fun SmallBlockColumn(
    event: AppContentEvent,
    index: Int,
    name: String?,
    contentType: Int?,
    onClick: (AppContentEvent, Int, String?, Int?) -> Unit,
    modifier: Modifier
) {
    // The remember keys include onClick and every argument the lambda captures, so a changed
    // parent callback or event never leaves a stale lambda behind.
    val clickModifier = modifier.fadeOutClick(
        name,
        remember(contentType, onClick, event, index, name) {
            {
                onClick(event, index, name, contentType)
            }
        }
    )
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = clickModifier
    ) {
        // Clipping the Box keeps the blurred background inside the rounded shape instead of
        // letting the blur spread past the card's edges.
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(CARD_HEIGHT)
            .clip(genericRoundedShape), contentAlignment = Alignment.TopStart) {
            // Blurred copy of the image as the card background
            CrossFadeImage(
                imageUrl = event.imageToUse(),
                contentDescription = null,
                modifier = Modifier.fillMaxSize().blur(BLUR_RADIUS)
            )

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.fillMaxSize().padding(bottom = BUTTON_PADDING)
            ) {
                // Height is set before padding, so the 8dp insets fall inside the 180dp. The clip
                // comes after the padding, so the rounded corners apply to the inset image.
                CrossFadeImage(
                    imageUrl = event.imageToUse(),
                    contentDescription = event.title,
                    modifier = Modifier
                        .height(NESTED_CARD_HEIGHT)
                        .padding(start = BUTTON_PADDING, end = BUTTON_PADDING, top = BUTTON_PADDING)
                        .clip(genericRoundedShape)
                )

                GenericSpacer()

                // This box fills the height left under the image and spacer, and BottomCenter puts
                // the button 8dp above the card's lower edge because of the column's bottom
                // padding.
                Box(modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.BottomCenter) {
                    PlayGlassButton(
                        horizontalPadding = BUTTON_PADDING,
                        topPadding = 0.dp,
                    )
                }
            }
        }
    }
}
