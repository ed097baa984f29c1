/*
 * Previews HomeNavigationTopAppBar on a pinned bar, giving only the behavior and a trailing empty
 * lambda.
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
private fun HomeNavigationTopAppBarDefaultTitlePreview() {
    // Remembered state keeps the bar's scroll offsets across recompositions of the preview.
    val behavior = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())

    // Title is left at its default value
    HomeNavigationTopAppBar(behavior) {}
}
