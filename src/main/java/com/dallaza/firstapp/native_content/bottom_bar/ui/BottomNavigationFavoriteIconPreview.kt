/*
 * Previews the filled Favorite icon on its own, tinted white.
 */
package com.dallaza.firstapp.native_content.bottom_bar.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun BottomNavigationFavoriteIconPreview() {
    // The icon gets no wrapper or modifier, so it draws at Icon's default size with no
    // description.
    Icon(
        Icons.Filled.Favorite,
        contentDescription = null,
        tint = Color.White
    )
}
