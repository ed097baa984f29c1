/*
 * Draws one large content card as a column: a wide rounded image, the owner's logo, a title of up
 * to two lines and a summary of up to three, with spacers between them. A tap on the card calls
 * onClick with the event, its position, tracking type and page id exactly as received.
 */
package com.dallaza.firstapp.native_content.screens.read.presentation.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow

import com.welsavel.softbox.data.content.AppContentEvent
import com.dallaza.firstapp.native_content.Typography
import com.dallaza.firstapp.native_content.base.CrossFadeImage
import com.dallaza.firstapp.native_content.base.GenericSpacer
import com.dallaza.firstapp.native_content.fadeOutClick
import com.dallaza.firstapp.native_content.genericRoundedShape
import com.dallaza.firstapp.native_content.LocalCustomColorsPalette
import com.dallaza.firstapp.native_content.screens.read.presentation.generic.LogoImage

@Composable
fun BigContentRow(
    contentEvent: AppContentEvent,
    position: Int,
    actionTypeForTracking: String?,
    pageId: Int?,
    forceDarkLogo: Boolean,
    processedSummary: AnnotatedString,
    onClick: (AppContentEvent, Int, String?, Int?) -> Unit
) {

    // Built once and applied to the whole column, so a tap anywhere on the card fires the same
    // callback.
    val modifier = Modifier.fadeOutClick(
        actionTypeForTracking,
        {
            onClick(contentEvent, position, actionTypeForTracking, pageId)
        }
    )

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        GenericSpacer()

        ImageCard(contentEvent.imageToUse())

        GenericSpacer()

        // The last argument is the negation of forceDarkLogo, so passing true here hands false to
        // LogoImage.
        LogoImage(contentEvent.brandLogo, contentEvent.brandLogoDark, contentEvent.owner, !forceDarkLogo)

        GenericSpacer()

        Text(
            text = contentEvent.title,
            color = LocalCustomColorsPalette.current.text.surfacePrimary,
            style = Typography.headline_M,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )

        GenericSpacer()

        // The summary arrives prebuilt as an AnnotatedString, so any spans come from the caller;
        // only colour, style and the three-line limit are set here.
        Text(
            text = processedSummary,
            color = LocalCustomColorsPalette.current.text.surfaceSecondary,
            style = Typography.paragraph_S,
            maxLines = 3,
            overflow = TextOverflow.Ellipsis

        )

        GenericSpacer()

    }
}

/**
 * Used in this file only as a width-to-height ratio.
 */
val IMG_WIDTH = 320f
val IMG_HEIGHT = 172f

@Composable
private fun ImageCard(imageUrl: String?) {
    // 320 / 172 is about 1.86, so height follows width: a 360-wide slot yields a box about 194
    // high.
    val aspectRatio = IMG_WIDTH / IMG_HEIGHT
    Box(
        modifier = Modifier.aspectRatio(aspectRatio).fillMaxWidth(1.0f)
            .clip(genericRoundedShape),
        contentAlignment = Alignment.TopStart
    ) {
        CrossFadeImage(imageUrl, null)
    }
}
