/*
 * Previews HomeNavigationTopAppBar on a pinned bar with the explicit title "Home Title" and a
 * click handler that does nothing.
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
private fun HomeNavigationTopAppBarPreview() {
    val behavior = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())

    val onNavigationClick = {}

    // The explicit title here contrasts with the default-title preview.
    HomeNavigationTopAppBar(behavior, "Home Title", onNavigationClick)
}
