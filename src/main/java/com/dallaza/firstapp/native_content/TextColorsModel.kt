/*
 * Holds the text colors for surfaces, play cards, buttons and article links. Every slot defaults
 * to Color.Unspecified, so an omitted one lets Compose fall back to the inherited text color.
 */
package com.dallaza.firstapp.native_content

import androidx.compose.ui.graphics.Color
import javax.annotation.concurrent.Immutable

@Immutable
data class TextColorsModel(
    val surfacePrimary: Color = Color.Unspecified,
    val surfaceSecondary: Color = Color.Unspecified,
    val smallPlayCardText: Color = Color.Unspecified,
    val bigPlayCardText: Color = Color.Unspecified,
    val buttonText: Color = Color.Unspecified,
    val articleLink: Color = Color.Unspecified,
)
