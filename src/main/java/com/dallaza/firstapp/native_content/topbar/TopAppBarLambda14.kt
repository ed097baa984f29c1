/*
 * Renders the same preview as HomeNavigationTopAppBarPreview: a pinned HomeNavigationTopAppBar
 * titled "Home Title" with a navigation handler that does nothing.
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
private fun TopAppBarLambda14() {
    val behavior = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())

    // Empty lambda, so taps in the preview change nothing.
    val onNavigationClick = {}

    HomeNavigationTopAppBar(behavior, "Home Title", onNavigationClick)
}
