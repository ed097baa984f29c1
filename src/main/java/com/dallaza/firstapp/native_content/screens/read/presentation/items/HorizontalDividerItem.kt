/*
 * Draws a full-width horizontal divider line whose colour comes from the current custom colour
 * palette.
 */
package com.dallaza.firstapp.native_content.screens.read.presentation.items

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable

import com.dallaza.firstapp.native_content.LocalCustomColorsPalette

@Composable
fun HorizontalDividerItem() {

    HorizontalDivider(
        color = LocalCustomColorsPalette.current.divider
    )

}
