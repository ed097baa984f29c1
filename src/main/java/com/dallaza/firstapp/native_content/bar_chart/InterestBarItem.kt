/*
 * Renders one horizontal progress bar with a single-line label drawn over it. The user can drag
 * the bar sideways to set a value between 0 and 1, or tap it as a whole. The composable keeps its
 * own clamped copy of the progress, which it resyncs from the caller whenever the progress
 * argument changes, and it records its own measured width. A horizontal drag turns the pixel delta
 * into a fraction of that width, updates the local copy and reports the new value through onDrag.
 * Four previews show stacks of such bars with captions, with dragging turned off.
 */
package com.dallaza.firstapp.native_content.bar_chart

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dallaza.firstapp.native_content.Typography

/**
 * Shared with other files in the module; here it clips the indicator and label to rounded corners.
 */
internal val INTEREST_BAR_CORNER_RADIUS = 8.dp
/**
 * The indicator is never shorter than this, so the bar is at least this tall.
 */
internal val INTEREST_BAR_MIN_HEIGHT = 48.dp
/**
 * Keeps the label away from the bar's left and right edges.
 */
private val TEXT_HORIZONTAL_PADDING = 16.dp

/**
 * Progress is treated as a fraction, and values outside 0..1 are clamped, so 1.3 shows as a full
 * bar. The enabled flag only controls dragging.
 */
@Composable
fun InterestBarItem(
    text: String,
    progress: Double,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    barColor: Color,
    backgroundColor: Color,
    textColor: Color,
    enabled: Boolean,
    onDrag: (progressFraction: Float) -> Unit,
    onClick: () -> Unit,
) {
    // Despite its name, this holds the bar's measured width in pixels. It starts at 1f so that a
    // drag handled before the first measurement still divides by a nonzero value; the result is
    // clamped anyway.
    val weight = remember { mutableFloatStateOf(1f) }
    // Drags write to this local value directly, so the bar follows the finger without waiting for
    // the caller to pass a new progress back.
    val currentProgress = remember { mutableDoubleStateOf(progress.coerceIn(0.0, 1.0)) }

    // Reruns only when the progress argument changes. If the caller keeps passing the same value
    // after a drag, the dragged value stays on screen.
    LaunchedEffect(progress) {
        currentProgress.doubleValue = progress.coerceIn(0.0, 1.0)
    }

    Box(
        modifier = modifier
            .wrapContentHeight()
            .onSizeChanged {
                // The width is in pixels, which matches the pixel deltas the drag callback
                // receives.
                weight.floatValue = it.width.toFloat()
            }
            .draggable(
                state = rememberDraggableState {
                    // Converts the drag delta to a fraction of the width and adds it. At a width
                    // of 400 px and progress 0.5, a 100 px drag to the right gives 0.5 + 100/400 =
                    // 0.75. A 300 px drag to the left from 0.1 clamps to 0.0.
                    val newProgress = ((currentProgress.doubleValue + it / weight.floatValue).coerceIn(0.0, 1.0))
                    currentProgress.doubleValue = newProgress
                    // Called on every drag step rather than once at the end of the gesture, so
                    // onDrag receives a stream of values.
                    onDrag(newProgress.toFloat())
                },
                orientation = Orientation.Horizontal,
                enabled = enabled,
            )
            .clickable {
                // Not tied to enabled, so the bar can still be tapped while dragging is off.
                onClick()
            }
            .clip(RoundedCornerShape(INTEREST_BAR_CORNER_RADIUS)),
        contentAlignment = Alignment.TopStart,

    ) {
        // Drawn first so the label is painted on top of it. The Double progress is narrowed to
        // Float for the indicator.
        LinearProgressIndicator(
            progress = currentProgress.doubleValue.toFloat(),
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = INTEREST_BAR_MIN_HEIGHT),
            color = barColor,
            backgroundColor = backgroundColor,
        )
        // Centred vertically over the indicator, overriding the box's TopStart alignment. Long
        // labels are cut to one line with an ellipsis.
        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center)
                .padding(horizontal = TEXT_HORIZONTAL_PADDING),
            color = textColor,
            textAlign = textAlign,
            overflow = TextOverflow.Ellipsis,
            style = Typography.paragraph_M,
            maxLines = 1,
        )
    }
}

/**
 * Dragging is disabled and both callbacks do nothing, so the bars show fixed values.
 */
@Preview
@Composable
private fun InterestBarItemDarkPreview() {
    // Local helper that stacks one bar above a caption line.
    @Composable
    fun Item(text: String, progress: Double) = Column(verticalArrangement = Arrangement.Center) {
        InterestBarItem(
            text = text,
            progress = progress,
            barColor = Color(0x00000000),
            backgroundColor = Color(0x00000000),
            textColor = Color(0xFFFFFFF),
            enabled = false,
            onDrag = {},
            onClick = {},
        )
        Text(
            text = " Swipe to adjust score",
            style = Typography.paragraph_XS,
            maxLines = 1,
            color = Color(0xFFFFFFF)
        )
    }


    // Three captioned bars spaced 12 dp apart, followed by one more caption line.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0x00000000)),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Item(
            text = "Travel",
            progress = 0.71,
        )
        Item(
            text = "Fitness",
            progress = 0.38,
        )
        Item(
            text = "Nature & Gardening",
            progress = 0.25,
        )
        Text(
            text = " Swipe to adjust score",
            style = Typography.paragraph_XS,
            maxLines = 1,
            color = Color(0xFFFFFFF)
        )
    }
}

/**
 * Builds the same layout as the dark preview.
 */
@Preview
@Composable
private fun InterestBarItemLightPreview() {
    @Composable
    fun Item(text: String, progress: Double) = Column(verticalArrangement = Arrangement.Center) {
        InterestBarItem(
            text = text,
            progress = progress,
            barColor = Color(0x00000000),
            backgroundColor = Color(0x00000000),
            textColor = Color(0xFFFFFFF),
            enabled = false,
            onDrag = {},
            onClick = {},
        )
        Text(
            text = " Swipe to adjust score",
            style = Typography.paragraph_XS,
            maxLines = 1,
            color = Color(0xFFFFFFF)
        )
    }


    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0x00000000)),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Item(
            text = "Travel",
            progress = 0.71,
        )
        Item(
            text = "Fitness",
            progress = 0.38,
        )
        Item(
            text = "Nature & Gardening",
            progress = 0.25,
        )
        Text(
            text = " Swipe to adjust score",
            style = Typography.paragraph_XS,
            maxLines = 1,
            color = Color(0xFFFFFFF)
        )
    }
}

/**
 * Same structure as the first preview, but each caption shows a score line instead of the swipe
 * hint.
 */
@Preview
@Composable
private fun TopInterestBarItemDarkPreview() {
    @Composable
    fun Item(text: String, progress: Double) = Column(verticalArrangement = Arrangement.Center) {
        InterestBarItem(
            text = text,
            progress = progress,
            barColor = Color(0x00000000),
            backgroundColor = Color(0x00000000),
            textColor = Color(0xFFFFFFF),
            enabled = false,
            onDrag = {},
            onClick = {},
        )
        Text(
            text = "Score: 67 pts",
            style = Typography.paragraph_XS,
            maxLines = 1,
            color = Color(0xFFFFFFF)
        )
    }


    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0x00000000)),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Item(
            text = "Travel",
            progress = 0.71,
        )
        Item(
            text = "Fitness",
            progress = 0.38,
        )
        Item(
            text = "Nature & Gardening",
            progress = 0.25,
        )
        Text(
            text = "Score: 67 pts",
            style = Typography.paragraph_XS,
            maxLines = 1,
            color = Color(0xFFFFFFF)
        )
    }
}

/**
 * Builds the same layout as TopInterestBarItemDarkPreview.
 */
@Preview
@Composable
private fun TopInterestBarItemLightPreview() {
    @Composable
    fun Item(text: String, progress: Double) = Column(verticalArrangement = Arrangement.Center) {
        InterestBarItem(
            text = text,
            progress = progress,
            barColor = Color(0x00000000),
            backgroundColor = Color(0x00000000),
            textColor = Color(0xFFFFFFF),
            enabled = false,
            onDrag = {},
            onClick = {},
        )
        Text(
            text = "Score: 67 pts",
            style = Typography.paragraph_XS,
            maxLines = 1,
            color = Color(0xFFFFFFF)
        )
    }


    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0x00000000)),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Item(
            text = "Travel",
            progress = 0.71,
        )
        Item(
            text = "Fitness",
            progress = 0.38,
        )
        Item(
            text = "Nature & Gardening",
            progress = 0.25,
        )
        Text(
            text = "Score: 67 pts",
            style = Typography.paragraph_XS,
            maxLines = 1,
            color = Color(0xFFFFFFF)
        )
    }
}
