/*
 * Draws a full-width button of fixed height that shows the localized play-now string, clipped to
 * the shared rounded shape over a solid background. Text color defaults to the custom color
 * palette, and any click behaviour can only come through the caller's modifier, which is applied
 * first.
 */
package com.dallaza.firstapp.native_content.screens.play.presentation.generic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import com.dallaza.firstapp.R
import com.dallaza.firstapp.native_content.LocalCustomColorsPalette
import com.dallaza.firstapp.native_content.Typography
import com.dallaza.firstapp.native_content.genericRoundedShape

/**
 * This is the total height including topPadding, because height is set before padding: a
 * topPadding of 8.dp leaves 32.dp of visible button.
 */
val BUTTON_HEIGHT = 40.dp

@Composable
fun PlayGlassButton(
        modifier: Modifier = Modifier,
        horizontalPadding: Dp,
        topPadding: Dp,
        textColor: Color = LocalCustomColorsPalette.current.text.smallPlayCardText,
        backgroundColor: Color = Color(0xFFFAFAFA)
) {
    // Order matters here: clip follows padding, so the rounding fits the inset area, and
    // background follows clip, so the RectangleShape fill is cut to the rounded shape.
    Box(
            modifier = modifier
                    .fillMaxWidth()
                    .height(BUTTON_HEIGHT)
                    .padding(start = horizontalPadding,
                             top = topPadding,
                             end = horizontalPadding)
                    .clip(genericRoundedShape)
                    .background(backgroundColor, RectangleShape),
            contentAlignment = Alignment.Center
    ) {
        Text(
                text = stringResource(id = R.string.play_now),
                modifier = Modifier,
                color = textColor,
                style = Typography.label_S,
        )
    }
}
