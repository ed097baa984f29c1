/*
 * Lays out a fixed-height row with a tall auto-panning image card in the first column and two
 * square cards stacked in the second. Each card forwards its own event and index to onClick,
 * together with the shared bottom-bar label and bottom-bar index. Both columns use the same
 * weight(1f) modifier, so they split the row's width equally around the spacer. That modifier is
 * also passed to both square cards.
 */
package com.dallaza.firstapp.native_content.screens.watch.presentation.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welsavel.softbox.data.content.AppContentEvent
import com.dallaza.firstapp.native_content.base.AutoPanImage
import com.dallaza.firstapp.native_content.fadeOutClick
import com.dallaza.firstapp.native_content.genericRoundedShape
import com.dallaza.firstapp.native_content.genericSpacingModifier

/**
 * The height of the whole row; the tall card's box fills it through fillMaxHeight.
 */
private val CARD_HEIGHT = 320.dp

@Composable
fun MirroredVerticalImageCard(contentEventSquareTop: AppContentEvent, squareTopIndex: Int, contentEventSquareBottom: AppContentEvent, squareBottomIndex: Int, verticalContentEvent: AppContentEvent, verticalContentEventIndex: Int, bottomBarLabel: String?, bottomBarIndex: Int?, onClick: (contentEvent: AppContentEvent, index: Int, label: String?, bottomBarIndex: Int?) -> Unit) {
    Row(
        modifier = Modifier.height(CARD_HEIGHT),
        verticalAlignment = Alignment.Top
    ) {
        // shared by both columns and the square cards
        val weightModifier = Modifier.weight(1f)
        Column(
            modifier = weightModifier,
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            Card(
                shape = genericRoundedShape
            ) {
                // fillMaxHeight makes the clickable box, and so the panned image, span the full
                // row height.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .fadeOutClick(
                            bottomBarLabel,
                            { onClick(verticalContentEvent, verticalContentEventIndex, bottomBarLabel, bottomBarIndex) }
                        )
                ) {
                    AutoPanImage(verticalContentEvent.imageToUse(), verticalContentEvent.title)
                }
            }
        }
        // This is the gap between the tall column and the square column.
        Spacer(modifier = genericSpacingModifier)
        Column(
            modifier = weightModifier,
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // The top and bottom squares get their own events and indices but share the label,
            // bottom-bar index, callback and weightModifier.
            SquareImageCard(contentEventSquareTop, squareTopIndex, bottomBarLabel, bottomBarIndex, onClick, weightModifier)
            Spacer(modifier = genericSpacingModifier)
            SquareImageCard(contentEventSquareBottom, squareBottomIndex, bottomBarLabel, bottomBarIndex, onClick, weightModifier)
        }
    }
}
