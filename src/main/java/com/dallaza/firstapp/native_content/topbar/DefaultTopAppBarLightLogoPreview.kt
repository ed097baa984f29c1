/*
 * Previews DefaultTopAppBar with the light partner logo, the app name read from resources as
 * title, a pinned bar and two handlers that do nothing.
 */
package com.dallaza.firstapp.native_content.topbar

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.dallaza.firstapp.R

@OptIn(ExperimentalMaterial3Api::class)
@Preview
@Composable
private fun DefaultTopAppBarLightLogoPreview() {
    // Only this id differs from the dark-logo preview.
    val logo = R.drawable.partner_logo_light
    val title = stringResource(R.string.app_name)
    val behavior = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())

    // Click handlers are empty lambdas.
    val onFirstClick = {}

    val onSecondClick = {}

    DefaultTopAppBar(logo, title, behavior, onFirstClick, onSecondClick)
}
