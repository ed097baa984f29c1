/*
 * Renders a section header as text in the large headline style, coloured from the current custom
 * palette, followed by a square gap of half spacing.
 */
@file:JvmName("HeaderItemKt")

package com.dallaza.firstapp.native_content.generic.items

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dallaza.firstapp.native_content.LocalCustomColorsPalette
import com.dallaza.firstapp.native_content.SPACING_HALF
import com.dallaza.firstapp.native_content.Typography

@Composable
internal fun HeaderItem(text: String) {
    Text(
        text = text,
        style = Typography.headline_L,
        color = LocalCustomColorsPalette.current.text.surfacePrimary
    )
    // The gap belongs to the item, so callers need not add spacing below a header.
    Spacer(Modifier.size(SPACING_HALF))
}
