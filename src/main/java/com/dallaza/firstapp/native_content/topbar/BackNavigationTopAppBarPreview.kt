/*
 * Shows BackNavigationTopAppBar in the Compose preview pane with a pinned bar, the title "Title"
 * and a click handler that does nothing.
 */
package com.dallaza.firstapp.native_content.topbar

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@OptIn(ExperimentalMaterial3Api::class)
@Preview
@Composable
private fun BackNavigationTopAppBarPreview() {
    val behavior = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())

    // Empty lambda, so tapping the navigation icon in the preview has no effect.
    val onNavigationClick = {}

    BackNavigationTopAppBar(behavior, "Title", onNavigationClick)
}
