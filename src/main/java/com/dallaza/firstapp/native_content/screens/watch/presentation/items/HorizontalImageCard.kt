/*
 * Draws a full-width, fixed-height rounded surface that shows a content event's image. When
 * tapped, it passes the event, its index, the label and the bottom-bar index back through the
 * caller's onClick.
 */
package com.dallaza.firstapp.native_content.screens.watch.presentation.items

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welsavel.softbox.data.content.AppContentEvent
import com.dallaza.firstapp.native_content.base.CrossFadeImage
import com.dallaza.firstapp.native_content.fadeOutClick
import com.dallaza.firstapp.native_content.genericRoundedShape

/**
 * The height is fixed, so the card's size does not depend on the image that loads.
 */
private val CARD_HEIGHT = 150.dp

@Composable
fun HorizontalImageCard(contentEvent: AppContentEvent, contentEventIndex: Int, label: String?, bottomBarIndex: Int?, onClick: (contentEvent: AppContentEvent, index: Int, label: String?, bottomBarIndex: Int?) -> Unit, modifier: Modifier = Modifier) {
    // fadeOutClick gets the label and a lambda that captures all four arguments, so onClick
    // receives the same values the card was built with.
    Surface(modifier = modifier
        .fillMaxWidth()
        .height(CARD_HEIGHT)
        .fadeOutClick(
            label,
            { onClick(contentEvent, contentEventIndex, label, bottomBarIndex) }),
        shape = genericRoundedShape,
        elevation = 1.dp,
        content = {
            CrossFadeImage(
                imageUrl = contentEvent.imageToUse(),
                contentDescription = (contentEvent.title)
            )
        })

}
