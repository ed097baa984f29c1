/*
 * Renders one content event as a rounded card holding a single cross-fading image. A tap calls
 * onClick with the event, its list index and the optional bottom bar label and index, through a
 * remembered lambda that fadeOutClick wraps.
 */
package com.dallaza.firstapp.native_content.screens.watch.presentation.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.welsavel.softbox.data.content.AppContentEvent
import com.dallaza.firstapp.native_content.base.CrossFadeImage
import com.dallaza.firstapp.native_content.fadeOutClick
import com.dallaza.firstapp.native_content.genericRoundedShape

@Composable
fun SquareImageCard(
    contentEvent: AppContentEvent,
    contentEventIndex: Int,
    bottomBarLabel: String?,
    bottomBarIndex: Int?,
    onClick: (contentEvent: AppContentEvent, index: Int, label: String?, bottomBarIndex: Int?) -> Unit,
    modifier: Modifier
) {
    // Click handler is rebuilt whenever any of its captured inputs change
    val playBigItemLambda = remember(onClick, contentEvent, contentEventIndex, bottomBarLabel, bottomBarIndex) {
        { onClick(contentEvent, contentEventIndex, bottomBarLabel, bottomBarIndex) }
    }

    // The caller's modifier goes on both the Card, with the click added, and the inner Row, so any
    // size or padding it carries applies at both levels.
    Card(
        shape = genericRoundedShape,
        modifier = modifier.fadeOutClick(bottomBarLabel, playBigItemLambda)
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = modifier
        ) {
            // The title doubles as the image's accessibility description.
            CrossFadeImage(
                imageUrl = contentEvent.imageToUse(),
                contentDescription = contentEvent.title
            )
        }
    }
}
