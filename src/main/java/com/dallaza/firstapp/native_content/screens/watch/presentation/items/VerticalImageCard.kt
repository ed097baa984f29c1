/*
 * Lays out a fixed-height card in a row with two columns: two square image cards stacked on the
 * left and one tall auto-panning image card on the right. Each of the three cards calls the same
 * onClick callback with its own event and index. All three also pass the shared bottomBarLabel and
 * bottomBarIndex, so the caller can tell which event was tapped and from which bar context.
 */
package com.dallaza.firstapp.native_content.screens.watch.presentation.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.welsavel.softbox.data.content.AppContentEvent
import com.dallaza.firstapp.native_content.SPACING
import com.dallaza.firstapp.native_content.fadeOutClick
import com.dallaza.firstapp.native_content.genericRoundedShape
import com.dallaza.firstapp.native_content.genericSpacingModifier
import com.dallaza.firstapp.native_content.base.AutoPanImage

/**
 * Fixes the height of the whole layout, which makes the right card's fillMaxHeight resolve to a
 * bounded value instead of growing with its image.
 */
private val CARD_HEIGHT = 320.dp

@Composable
fun VerticalImageCard(
    contentEventSquareTop: AppContentEvent,
    contentEventSquareTopIndex: Int,
    contentEventSquareBottom: AppContentEvent,
    contentEventSquareBottomIndex: Int,
    verticalContentEvent: AppContentEvent,
    verticalContentEventIndex: Int,
    bottomBarLabel: String?,
    bottomBarIndex: Int?,
    onClick: (AppContentEvent, Int, String?, Int?) -> Unit,
) {
    Box(Modifier.height(CARD_HEIGHT), contentAlignment = Alignment.TopStart) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // This weight of 1f with fill set to true is applied to both columns, so after the
            // fixed spacer they split the remaining row width equally.
            val modifier = Modifier.weight(1f, true)

            // Left column: two square cards stacked vertically
            Column(modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                SquareImageCard(
                    contentEvent = contentEventSquareTop,
                    contentEventIndex = contentEventSquareTopIndex,
                    bottomBarLabel = bottomBarLabel,
                    bottomBarIndex = bottomBarIndex,
                    onClick = onClick,
                    modifier = modifier,
                )

                // Separates the two square cards vertically with the shared spacing modifier.
                Spacer(genericSpacingModifier)

                SquareImageCard(
                    contentEvent = contentEventSquareBottom,
                    contentEventIndex = contentEventSquareBottomIndex,
                    bottomBarLabel = bottomBarLabel,
                    bottomBarIndex = bottomBarIndex,
                    onClick = onClick,
                    modifier = modifier,
                )
            }

            // Gap between the two columns, sized by SPACING.
            Spacer(Modifier.size(SPACING))

            // Right column: one tall card
            Column(modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Card(shape = genericRoundedShape) {
                    Box(
                        Modifier
                            .fillMaxHeight()
                            .fadeOutClick(bottomBarLabel) { onClick(verticalContentEvent, verticalContentEventIndex, bottomBarLabel, bottomBarIndex) },
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The image comes from the event's imageToUse, with its title passed as
                        // the second argument.
                        AutoPanImage(verticalContentEvent.imageToUse(), verticalContentEvent.title)
                    }
                }
            }
        }
    }
}
