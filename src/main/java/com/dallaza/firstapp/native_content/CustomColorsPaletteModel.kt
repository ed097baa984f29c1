/*
 * Groups the app's custom colour palette: three standalone colours plus nested switch, text, bar,
 * chart and dialog colour models, each defaulting to Color.Unspecified or a default-constructed
 * instance.
 */
package com.dallaza.firstapp.native_content

import androidx.compose.ui.graphics.Color
import javax.annotation.concurrent.Immutable

@Immutable
open class CustomColorsPaletteModel(
    val divider: Color = Color.Unspecified,
    val settingsDivider: Color = Color.Unspecified,
    val ctaColor: Color = Color.Unspecified,
    val switch: SwitchColorsModel = SwitchColorsModel(),
    val text: TextColorsModel = TextColorsModel(),
    val barColors: BarColorsModel = BarColorsModel(),
    val chartColors: ChartColorsModel = ChartColorsModel(),
    val dialogColors: DialogColorsModel = DialogColorsModel(),
)
