/*
 * Shows one content event as a compact row, with a text column on the left holding the publisher
 * logo and the title, and an 84dp square image on the right, with spacers above and below. The
 * whole row is one click target, and a tap passes the item, its list position, source and type to
 * the caller's callback. A helper builds a sample event with fixed values for previews.
 */
package com.dallaza.firstapp.native_content.screens.read.presentation.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import com.welsavel.softbox.data.content.AppContentEvent
import com.dallaza.firstapp.native_content.LocalCustomColorsPalette
import com.dallaza.firstapp.native_content.Typography
import com.dallaza.firstapp.native_content.base.CrossFadeImage
import com.dallaza.firstapp.native_content.base.GenericSpacer
import com.dallaza.firstapp.native_content.fadeOutClick
import com.dallaza.firstapp.native_content.genericRoundedShape
import com.dallaza.firstapp.native_content.screens.read.presentation.generic.LogoImage

/**
 * Gives the image a fixed 84dp square size and clips it to genericRoundedShape, so the right edge
 * of every row has the same size whatever the image is.
 */
@Composable
private fun ImageCard(imageUrl: String?) {
    Box(
        modifier = Modifier
            .size(84.dp)
            .clip(genericRoundedShape),
        contentAlignment = Alignment.TopStart
    ) {
        CrossFadeImage(imageUrl, null)
    }
}

@Composable
fun SmallContentRow(
    item: AppContentEvent,
    position: Int,
    contentSource: String?,
    itemType: Int?,
    showLogo: Boolean,
    onContentClick: (
            contentEvent: AppContentEvent?,
            pos: Int,
            contentSource: String?,
            itemType: Int?,
            openBy: String,
    ) -> Unit
) {

    GenericSpacer()

    // The click modifier sits on the Row, so a tap anywhere on the logo, title or image fires the
    // same callback.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .fadeOutClick(
                contentSource,
                {
                    // The openBy argument is always an empty string here, and contentSource is
                    // also given to fadeOutClick.
                    onContentClick(item, position, contentSource, itemType, "")
                }
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Weight 1f gives this column all the width the image and spacer leave, so a long title
        // wraps instead of pushing the image out of the row.
        Column(
            modifier = Modifier.weight(1f, fill = true),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The showLogo flag is negated before it reaches LogoImage as its last argument.
            LogoImage(item.brandLogo, item.brandLogoDark, item.owner, !showLogo)
            GenericSpacer()
            Text(
                text = item.title,
                modifier = Modifier.background(MaterialTheme.colorScheme.surface, RectangleShape),
                color = LocalCustomColorsPalette.current.text.surfacePrimary,
                style = Typography.paragraph_S
            )
        }

        GenericSpacer()

        ImageCard(imageUrl = item.imageToUse())
    }
    GenericSpacer()
}

/**
 * All fields are fixed literals, and preview and brandLogoDark are empty strings.
 */
internal fun createPreviewContentEvent(): AppContentEvent {
    return AppContentEvent(
        id = 1L,
        title = "This is a sample title for a small content row item",
        summary = "This is the summary for the small content row item.",
        link = "https://example.com",
        preview = "",
        brandLogo = "https://via.placeholder.com/84",
        brandLogoDark = "",
        ownerUID = "pub-123",
        owner = "Publisher",
        publishedDate = "2023-01-01",
        lbType = "article",
        promoCreative = false,
        promote = false,
        image = "https://via.placeholder.com/84",
        interestKey = "tech",
        interestName = "Technology",
        interestWeight = 0.75
    )
}
