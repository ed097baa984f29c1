/*
 * Renders one tab of a bottom navigation bar as an equally weighted, selectable cell. The cell
 * shows an icon on a rounded background with a single-line, auto-sized label beneath it.
 * BottomNavigationItem adds the selection semantics and places BottomNavigationTransition inside
 * the cell. That transition animates a 0 to 1 progress value and provides a content color blended
 * between the inactive and active colors. BottomNavigationItemBaselineLayout then draws the icon
 * box and label inside that provider, choosing background, typography and text color directly from
 * isSelected.
 */
package com.dallaza.firstapp.native_content.bottom_bar.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dallaza.firstapp.native_content.BarColorsModel
import com.dallaza.firstapp.native_content.TextColorsModel
import com.dallaza.firstapp.native_content.Typography

/**
 * Must be called inside a Row because it uses RowScope.weight, so siblings that also use weight 1
 * share the row width equally. inactiveColor defaults to activeColor at 74% alpha, and activeColor
 * defaults to the content color in effect at the call site.
 */
@Composable
fun RowScope.BottomNavigationItem(
    barColors: BarColorsModel,
    textColorsModel: TextColorsModel,
    isSelected: Boolean,
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    activeColor: Color = LocalContentColor.current,
    inactiveColor: Color = activeColor.copy(alpha = 0.74f),
    label: String,
    modifier: Modifier = Modifier
) {
    // The whole cell is clickable with the Tab role, and indication = null means no ripple or
    // press highlight is drawn.
    Box(
        modifier
            .selectable(
                selected = isSelected,
                onClick = onClick,
                enabled = enabled,
                role = Role.Tab,
                interactionSource = interactionSource,
                indication = null
            )
            .weight(1f, true)
            .padding(vertical = 6.dp)
        , contentAlignment = Alignment.Center
    ) {
        // Only the provided content color is animated; the label and background below switch at
        // once.
        BottomNavigationTransition(
            activeColor,
            inactiveColor,
            isSelected,
        ) { animationProgress ->

            BottomNavigationItemBaselineLayout(
                barColors,
                textColorsModel,
                icon,
                isSelected,
                label
            )
        }
    }
}

@Composable
fun BottomNavigationItemBaselineLayout(
    barColors: BarColorsModel,
    textColorsModel: TextColorsModel,
    icon: @Composable () -> Unit,
    isSelected: Boolean,
    label: String
) {

    // The background is chosen directly from isSelected, so it changes in a single frame rather
    // than through the animated progress.
    val backgroundColor = if(isSelected){
        barColors.selectedBottomBarBackground
    }else{
        barColors.bottomBarBackground
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The clip comes before the background so the fill is confined to the rounded corners; in
        // the reverse order the RectangleShape background would show square corners.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(BottomBarConstants.CARD_BORDER_RADIUS))
                .background(backgroundColor, RectangleShape)
            , contentAlignment = Alignment.TopStart
        ) {
            IconBox(icon)
        }
        val textStyle = if (isSelected) {
            Typography.onSurfacePrimary
        } else {
            Typography.onSurfaceSecondary
        }

        // With maxLines = 1, step-based auto-size uses the largest size from MAX_FONT_SIZE down to
        // MIN_FONT_SIZE, in 0.3sp steps, at which the label fits. For example, from 12sp it tries
        // 11.7sp, then 11.4sp, and so on.
        BasicText(
            text = label,
            modifier = Modifier.padding(top = BottomBarConstants.PADDING_LABEL),
            style = textStyle,
            maxLines = 1,
            autoSize = TextAutoSize.StepBased(
                minFontSize = BottomBarConstants.MIN_FONT_SIZE,
                maxFontSize = BottomBarConstants.MAX_FONT_SIZE,
                stepSize = 0.3.sp,
            ),
            color = {
                if (isSelected) {
                    // The label color comes from textColorsModel, not from the animated
                    // LocalContentColor, so it does not fade.
                    textColorsModel.surfacePrimary
                } else {
                    textColorsModel.surfaceSecondary
                }
            }
        )
    }
}

@Composable
fun BottomNavigationTransition(
    activeColor: Color,
    inactiveColor: Color,
    isSelected: Boolean,
    content: @Composable (animationProgress: Float) -> Unit
) {
    // Progress moves linearly toward 1 when selected and toward 0 when not, over 300 ms. At 150
    // ms, lerp yields the color halfway between inactiveColor and activeColor.
    val animationProgress by animateFloatAsState(
        targetValue = if (isSelected) 1f else 0f,
        animationSpec = tween(durationMillis = 300, easing = LinearEasing)
    )

    CompositionLocalProvider(
        LocalContentColor provides lerp(inactiveColor, activeColor, animationProgress)
    ) {
        content(animationProgress)
    }
}

@Composable
fun IconBox(icon: @Composable () -> Unit) {
    // Padding is applied before size, so the box measures ICON_SIZE plus the horizontal padding on
    // each side and the vertical padding on each side.
    Box(
        Modifier
            .padding(
                BottomBarConstants.PADDING_OUTLINE_HORIZONTAL,
                BottomBarConstants.PADDING_OUTLINE_VERTICAL
            )
            .layoutId("icon")
            .size(BottomBarConstants.ICON_SIZE)
        , contentAlignment = Alignment.TopStart
    ) { icon() }
}
