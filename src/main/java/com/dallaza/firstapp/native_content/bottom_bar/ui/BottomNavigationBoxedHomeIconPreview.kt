/*
 * Previews the filled Home icon, tinted white, inside a Box that wraps it.
 */
package com.dallaza.firstapp.native_content.bottom_bar.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun BottomNavigationBoxedHomeIconPreview() {
    // wrapContentSize lets the Box take the icon's own size, so the icon fills it and TopStart
    // places it at the top-left corner.
    Box(modifier = Modifier.wrapContentSize(), contentAlignment = Alignment.TopStart) {
        // A null contentDescription marks the icon as decorative for accessibility services.
        Icon(
            Icons.Filled.Home,
            contentDescription = null,
            tint = Color.White
        )
    }
}
