/*
 * Renders an interests block made of a title, one bar per ContentInterestEntity and a full-width
 * button that opens the interests screen. ReadBarsItem reads colors from LocalCustomColorsPalette
 * into a ReadBarsStyle and hands everything to ReadBarsItemContent, which lays out the column.
 * Each bar's click and drag go back to the caller's callbacks. A drag value is first turned into
 * an updated entity. ViewAllInterestsButton is public and can also be used outside this block.
 */
package com.dallaza.firstapp.native_content.bar_chart

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.welsavel.softbox.data.db.content.ContentInterestEntity
import com.welsavel.softbox.data.db.content.copyWith
import com.welsavel.softbox.data.util.InterestsLabelUtils
import com.dallaza.firstapp.R
import com.dallaza.firstapp.native_content.LocalCustomColorsPalette
import com.dallaza.firstapp.native_content.Typography

/**
 * Top‐level entry point for the “Read Bars” block.
 * Pulls colors from the palette and delegates to [ReadBarsItemContent].
 */
@Composable
fun ReadBarsItem(
    itemList: List<ContentInterestEntity>,
    utils: InterestsLabelUtils,
    onClick: (ContentInterestEntity) -> Unit,
    onManualWeightChange: (ContentInterestEntity) -> Unit,
    openInterestsScreen: () -> Unit,
) {
    val palette = LocalCustomColorsPalette.current
    // Maps palette roles onto the block's slots. The bar colors come from the chartColors group,
    // and the button reuses the CTA color and the dialog button-text color.
    val style = ReadBarsStyle(
        headerColor       = palette.text.surfacePrimary,
        barColor          = palette.chartColors.topBarProgress,
        barTextColor      = palette.chartColors.topBarText,
        barBackgroundColor= palette.chartColors.topBarBackground,
        buttonColor       = palette.ctaColor,
        buttonTextColor   = palette.dialogColors.buttonTextColor
    )

    ReadBarsItemContent(
        itemList           = itemList,
        utils              = utils,
        style              = style,
        openInterestsScreen= openInterestsScreen,
        onClick = onClick,
        onManualWeightChange        = onManualWeightChange
    )
}

/**
 * Composable that renders a “Read Bars” block.
 *
 * @param itemList Interests to show, one bar each.
 */
@Composable
internal fun ReadBarsItemContent(
    itemList: List<ContentInterestEntity>,
    utils: InterestsLabelUtils,
    style: ReadBarsStyle,
    openInterestsScreen: () -> Unit,
    onClick: (ContentInterestEntity) -> Unit,
    onManualWeightChange: (ContentInterestEntity) -> Unit
) {
    // Children are spaced 8dp apart and aligned to the start edge. With an empty itemList, only
    // the title and the button are shown.
    Column(
        modifier = Modifier.padding(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.interests_bar_block_title),
            color = style.headerColor,
            style = Typography.headline_L
        )

        itemList.forEach { item ->
            val text = utils.getInterestLabel(item)
            // Keyed on item and onManualWeightChange, so the same lambda instance survives
            // recompositions until either of them changes. A drag value of 0.5f reaches the caller
            // as item.copyWith(0.5).
            val onManualWeightChangeCallback = remember(item, onManualWeightChange) {
                { value: Float ->
                    onManualWeightChange(item.copyWith(value.toDouble()))
                }
            }
            // Uses the same keying as the drag callback, so each bar gets a stable click lambda
            // that reports its own entity.
            val onClickCallback = remember(item, onClick) {
                {
                    onClick(item)
                }
            }
            // Progress is the entity's weight, passed as stored with no scaling here, and enabled
            // is always false in this block.
            InterestBarItem(
                text = text,
                progress = item.weight,
                barColor = style.barColor,
                backgroundColor = style.barBackgroundColor,
                textColor = style.barTextColor,
                enabled = false,
                onDrag = onManualWeightChangeCallback,
                onClick = onClickCallback
            )
        }

        // Placed after the loop so it sits below all bars. It forwards its click straight to
        // openInterestsScreen.
        ViewAllInterestsButton(
            onClick         = openInterestsScreen,
            color           = style.buttonColor,
            textColor       = style.buttonTextColor
        )
    }
}


@Composable
fun ViewAllInterestsButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: Color,
    textColor: Color,
) {
    // The order matters because clip comes before clickable and background, so both the press
    // indication and the RectangleShape fill are cut to the rounded corners. Minimum height and
    // corner radius come from the INTEREST_BAR constants.
    val modifierFull = modifier
        .fillMaxWidth()
        .defaultMinSize(minHeight = INTEREST_BAR_MIN_HEIGHT)
        .clip(RoundedCornerShape(INTEREST_BAR_CORNER_RADIUS))
        .clickable(onClick = onClick)
        .background(color = color, shape = RectangleShape)

    Box(
        modifier = modifierFull,
        contentAlignment = Alignment.Center
    ) {
        // The label text always comes from resources, and the caller only chooses its color.
        Text(
            stringResource(R.string.interests_bar_block_view_all_btn),
            color = textColor,
            textAlign = TextAlign.Center,
            style = Typography.paragraph_M
        )
    }
}
