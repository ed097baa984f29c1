/*
 * Draws one Divider whose colour is read from the current LocalCustomColorsPalette's divider entry
 * at composition time.
 */
package com.dallaza.firstapp.native_content.screens.read.presentation.items

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import com.dallaza.firstapp.native_content.LocalCustomColorsPalette

@Composable  
fun DividerItem() {
    Divider(color = LocalCustomColorsPalette.current.divider)
}
