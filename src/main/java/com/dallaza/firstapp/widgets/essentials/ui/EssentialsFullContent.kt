/*
 * Lays out the full essentials widget as an app grid filling a Box, with a marquee stacked over
 * the grid's top when the size info calls for one. Box children overlap, so the grid is padded
 * down by the same height the marquee gets, keeping app icons clear of it. Small views use a fixed
 * compact marquee height, larger views use sizeInfo.marqueeHeight, and otherwise there is no
 * marquee and no padding. The indices, shift and useFlipper inputs pass straight through to the
 * marquee.
 */
package com.dallaza.firstapp.widgets.essentials.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.LocalSize
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding

import com.dallaza.firstapp.widgets.domain.AppContentDescriptionResolver
import com.dallaza.firstapp.widgets.domain.entity.LocalWidgetApp
import com.dallaza.firstapp.widgets.essentials.EssentialsWidgetSizeInfo
import com.dallaza.firstapp.widgets.essentials.info.EssentialsWidgetInfo

import timber.log.Timber

@Composable
internal fun EssentialsFullContent(
    info: EssentialsWidgetInfo,
    apps: List<LocalWidgetApp>,
    contentDescriptionResolver: AppContentDescriptionResolver,
    sizeInfo: EssentialsWidgetSizeInfo,
    useFlipper: Boolean,
    indices: List<Int>,
    shift: Int,
    appIconSize: Dp,
    iconShape: String,
    maxAppLabelLines: Int,
) {
    val size = LocalSize.current
    Timber.tag("essentialsWidget").d("EssentialsFullContent: size=$size, sizeInfo=$sizeInfo")

    // isSmallView is checked first, so it wins even when marqueeVisible is also true; a small view
    // always gets compactMarqueeHeight, whatever sizeInfo.marqueeHeight holds.
    val appGridTopPadding = when {
        sizeInfo.isSmallView -> WidgetSizes.compactMarqueeHeight
        sizeInfo.marqueeVisible -> sizeInfo.marqueeHeight
        else -> 0.dp
    }

    Box(
        modifier = GlanceModifier
            .fillMaxSize()
            .padding(0.dp)
            .background(WidgetColors.transparent),
        contentAlignment = Alignment.TopCenter,
    ) {
        // Declared before the marquee so the marquee draws on top of it; the grid is told a
        // marquee is shown whenever either flag is set, matching the cases that give it top
        // padding.
        EssentialsAppGrid(
            apps = apps,
            contentDescriptionResolver = contentDescriptionResolver,
            numRows = sizeInfo.numAppRows,
            appIconShape = iconShape,
            modifier = GlanceModifier
                .fillMaxSize()
                .padding(top = appGridTopPadding)
                .background(WidgetColors.transparent),
            appIconSize = appIconSize,
            maxAppLabelLines = maxAppLabelLines,
            marqueeVisible = sizeInfo.marqueeVisible || sizeInfo.isSmallView,
        )
        Timber.tag("essentialsWidget").d("EssentialsFullContent: $sizeInfo")
        // Branch order mirrors appGridTopPadding so the marquee height and grid padding always
        // agree; with neither flag set nothing is drawn over the grid.
        when {
            sizeInfo.isSmallView -> {
                // Compact marquee has an explicit fixed height across the full width, the same
                // value used as the grid's top padding.
                EssentialsMarquee(
                    info = info,
                    modifier = GlanceModifier
                        .fillMaxWidth()
                        .height(WidgetSizes.compactMarqueeHeight)
                        .cornerRadius(WidgetSizes.marqueeCornerRadius),
                    isSmallView = true,
                    marqueeHeight = WidgetSizes.compactMarqueeHeight,
                    indices = indices,
                    useFlipper = useFlipper,
                    shift = shift
                )
            }

            sizeInfo.marqueeVisible -> {
                // Unlike the compact branch, the modifier sets no height and fills the whole box;
                // the height limit is passed only as marqueeHeight.
                EssentialsMarquee(
                    info = info,
                    modifier = GlanceModifier
                        .fillMaxSize()
                        .cornerRadius(WidgetSizes.marqueeCornerRadius),
                    isSmallView = false,
                    marqueeHeight = sizeInfo.marqueeHeight,
                    indices = indices,
                    useFlipper = useFlipper,
                    shift = shift
                )
            }
        }
    }
}
