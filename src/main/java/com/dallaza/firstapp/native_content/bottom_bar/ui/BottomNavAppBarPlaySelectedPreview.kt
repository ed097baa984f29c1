/*
 * Shows BottomNavAppBar in a Compose preview with the third entry of previewItems() selected.
 */
package com.dallaza.firstapp.native_content.bottom_bar.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.compose.rememberNavController

@Preview
@Composable
fun BottomNavAppBarPlaySelectedPreview() {
    val items = previewItems()

    BottomNavAppBar(
        selectedTab = items[2],
        navController = rememberNavController(),
        items = items
    ) {}
}
