/*
 * Builds the Glance row for one content event in a compact marquee list: a cropped square image on
 * the left and the title on the right. CompactMarqueeItem is the entry point and composes the
 * other two functions. The image URL from the event goes through CachedImageProvider.getUriForUrl,
 * and the resulting URI is what the widget loads. A tap on the row runs a click action built from
 * the event and its list index.
 */
package com.dallaza.firstapp.widgets.essentials.ui

import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.LocalContext
import androidx.glance.action.clickable
import androidx.glance.appwidget.ImageProvider
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.ContentScale
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxHeight
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.semantics.contentDescription
import androidx.glance.semantics.semantics
import androidx.glance.text.Text
import com.welsavel.softbox.data.content.WidgetContentEvent
import com.dallaza.firstapp.widgets.essentials.imageprovider.CachedImageProvider

/**
 * Shows the event's image as a square whose side equals the row height, so it fills the row
 * vertically.
 */
@Composable
fun CompactMarqueeThumbnail(item: WidgetContentEvent) {
    val context = LocalContext.current
    // Crop scales the image to cover the whole square and trims the overflow, so images of any
    // aspect ratio keep the same footprint. The description is null because CompactMarqueeItem
    // gives the enclosing clickable box the title as its description.
    Image(
        provider = ImageProvider(
            uri = CachedImageProvider.getUriForUrl(
                context = context,
                url = item.imageToUse()
            )
        ),
        contentDescription = null,
        modifier = GlanceModifier.size(WidgetSizes.compactMarqueeHeight),
        contentScale = ContentScale.Crop
    )
}

/**
 * Shows the title on at most two lines, filling the width that the parent column leaves.
 */
@Composable
fun CompactMarqueeText(item: WidgetContentEvent) {
    Text(
        text = item.title,
        maxLines = 2,
        style = StylesOfText.compactMarqueeTitleStyle,
        modifier = GlanceModifier.fillMaxWidth().padding(WidgetSizes.compactMarqueeTextVerticalMargin)
    )
}

/**
 * Compact marquee list item: a square thumbnail followed by the title.
 */
@Composable
fun CompactMarqueeItem(
    index: Int,
    item: WidgetContentEvent
) {
    // The context is needed to build the click action below.
    val context = LocalContext.current
    // The fixed height pins every row to compactMarqueeHeight. The click action receives both the
    // item and its index, so the handler can tell which row was tapped.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = GlanceModifier
            .height(WidgetSizes.compactMarqueeHeight)
            .fillMaxWidth()
            .clickable(EssentialsUIUtils.createMarqueeClickAction(context, item, index))
            .semantics {
                contentDescription = item.title
            }
            .background(WidgetColors.cardBackground)
    ) {
        Row(
            modifier = GlanceModifier.fillMaxSize(),
            horizontalAlignment = Alignment.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The wrapper box has the same size as the image, so the text column starts right
            // after a full square.
            Box(modifier = GlanceModifier.size(WidgetSizes.compactMarqueeHeight)) {
                CompactMarqueeThumbnail(item)
            }

            // The start padding keeps the text off the thumbnail. Because the column fills the row
            // height and centres its content, one-line and two-line titles both sit in the
            // vertical middle.
            Column(
                modifier = GlanceModifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(
                        start = WidgetSizes.compactMarqueeTextHorizontalMargin,
                        top = WidgetSizes.compactMarqueeTextVerticalMargin,
                        bottom = WidgetSizes.compactMarqueeTextVerticalMargin
                    ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalAlignment = Alignment.Start
            ) {
                CompactMarqueeText(item)
            }
        }
    }
}
