/*
 * Draws one horizontal bar: a 40dp linear progress indicator filled to initialProgress, with a
 * one-line label laid over it and centred vertically. Only the label reacts to taps, and it calls
 * onClick. By default the colours come from the custom palette in LocalCustomColorsPalette, and
 * the track colour is always taken from that palette.
 */
package com.dallaza.firstapp.native_content.bar_chart

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.dallaza.firstapp.native_content.LocalCustomColorsPalette
import com.dallaza.firstapp.native_content.Typography

/**
 * The default colour arguments read LocalCustomColorsPalette.current during composition, so they
 * follow whatever palette the caller provides; chartColor's default is a colour resource id
 * resolved through colorResource.
 */
@Composable
fun BarItem(
    text: String,
    initialProgress: Float,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    chartColor: Color = colorResource(id = LocalCustomColorsPalette.current.chartColors.chartProgressColor),
    chartTextColor: Color = LocalCustomColorsPalette.current.textColors.surfacePrimary,
    onClick: () -> Unit
) {
    // Remembered progress state, seeded with the initial progress
    val progressState = remember { mutableFloatStateOf(initialProgress) }

    // One shape is used for both background and clip, so the fill and the label are cut to the
    // same 8dp rounded corners as the backing colour.
    val shape = RoundedCornerShape(8.dp)
    // Progress Indicator
    Box(
        modifier = modifier
            .background(MaterialTheme.colors.primary, shape = shape)
            .clip(shape),
        contentAlignment = Alignment.TopStart,
    ) {
        // Progress is read straight from initialProgress as a fraction of the width; for example,
        // 0.25 fills the left quarter of the bar.
        LinearProgressIndicator(
            progress = initialProgress,
            color = chartColor,
            backgroundColor = LocalCustomColorsPalette.current.chartColors.chartBackgroundColor,
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
        )

        // Because clickable comes before fillMaxWidth and padding, the tap area is the full-width
        // text row including its 16dp start inset, not the whole 40dp bar; long labels are cut to
        // one line with an ellipsis.
        Text(
            text = text,
            textAlign = textAlign,
            style = Typography.headline_S,
            color = chartTextColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier
                .clickable { onClick() }
                .fillMaxWidth()
                .align(Alignment.Center)
                .padding(start = 16.dp)
        )
    }
}
