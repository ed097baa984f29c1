/*
 * Groups the essentials widget's button, marquee, layout and icon-shape settings into one
 * immutable value, which EssentialsWidgetInfo carries as its config and Gson reads and writes
 * along with it.
 */
package com.dallaza.firstapp.widgets.essentials.info

import com.dallaza.firstapp.widgets.data.IconButtonConfig
import com.dallaza.firstapp.widgets.data.MarqueeButtonsConfigHolder
import com.dallaza.firstapp.widgets.data.WidgetIconConfigList

data class EssentialsWidgetConfig(
    val settingsButtonConfig: IconButtonConfig,
    val marqueeButtonsConfigHolder: MarqueeButtonsConfigHolder,
    val settingsButtonDeepLink: String,
    val settingsToAboutUs: Boolean,
    val widgetMarqueeAspectRatio: Float,
    val widgetMarqueeMinAspectRatio: Float,
    val widgetShowTwoAppRows: Boolean,
    val widgetIconConfig: WidgetIconConfigList?
)
