/*
 * Shared Glance text styles. The two marquee styles are start-aligned sans-serif and differ only
 * in size. The two app name styles are centered condensed text and differ only in color, so the
 * shadow layer lines up under the main one.
 */
package com.dallaza.firstapp.widgets.essentials.ui

import androidx.glance.text.FontFamily
import androidx.glance.text.FontWeight
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.glance.unit.FixedColorProvider

object StylesOfText {
    val compactMarqueeTitleStyle: TextStyle = TextStyle(
        color = FixedColorProvider(WidgetColors.appText),
        fontSize = WidgetSizes.compactMarqueeFontSize,
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Start,
        fontFamily = FontFamily.SansSerif
    )

    val marqueeTitleStyle: TextStyle = TextStyle(
        color = FixedColorProvider(WidgetColors.appText),
        fontSize = WidgetSizes.marqueeFontSize,
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Start,
        fontFamily = FontFamily.SansSerif
    )

    val appNameTextStyle: TextStyle = TextStyle(
        color = FixedColorProvider(WidgetColors.appText),
        fontSize = WidgetSizes.appTextSize,
        textAlign = TextAlign.Center,
        fontFamily = FontFamily("sans-serif-condensed")
    )

    /**
     * Must keep the same size, alignment and family as appNameTextStyle, or the shadow copy no
     * longer sits under the main text.
     */
    val appNameShadowTextStyle: TextStyle = TextStyle(
        color = FixedColorProvider(WidgetColors.appTextShadow),
        fontSize = WidgetSizes.appTextSize,
        textAlign = TextAlign.Center,
        fontFamily = FontFamily("sans-serif-condensed")
    )
}
