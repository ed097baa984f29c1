/*
 * Previews DefaultTopAppBar with a null logo and the literal title "Moment", on a pinned bar with
 * two do-nothing click handlers.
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
private fun DefaultTopAppBarTextTitlePreview() {
    val behavior = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())

    val onFirstClick = {}

    val onSecondClick = {}

    // A null logo is the case the two logo previews leave out.
    DefaultTopAppBar(null, "Moment", behavior, onFirstClick, onSecondClick)
}
