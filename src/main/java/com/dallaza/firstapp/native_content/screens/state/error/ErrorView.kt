/*
 * Shows a full-screen error state for a Reason, with a retry button pinned to the bottom. The
 * reason selects the headline and an optional detail paragraph, both centred. Pressing the button
 * calls the passed view model's getContent with the same config and true.
 */
package com.dallaza.firstapp.native_content.screens.state.error

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.welsavel.softbox.common.Reason
import com.welsavel.softbox.common.model.config.ContentConfig
import com.dallaza.firstapp.R
import com.dallaza.firstapp.native_content.LocalCustomColorsPalette
import com.dallaza.firstapp.native_content.Typography
import com.dallaza.firstapp.native_content.base.GenericSpacer
import com.dallaza.firstapp.native_content.base.ScreenVm

@Composable
fun ErrorView(
    reason: Reason,
    vm: ScreenVm,
    config: ContentConfig
) {
    // Only NoConnectivity gets a specific headline; every other Reason falls back to the generic
    // unexpected-error string.
    val headlineMessage = when (reason) {
        Reason.NoConnectivity -> stringResource(R.string.no_network_connection)
        else -> stringResource(R.string.an_unexpected_error_has_occurred)
    }

    // Other reasons have no detail text, so only the headline is rendered for them.
    val paragraphMessage = when (reason) {
        Reason.NoConnectivity -> stringResource(R.string.no_network_message_detail)
        else -> null
    }

    // This outer padding wraps the whole Scaffold, so the button's own padding adds to it: 32dp
    // plus 24dp gives 56dp on each side. The content Column applies the Scaffold's inner padding,
    // so the centred text stays clear of the button.
    Scaffold(
        modifier = Modifier.padding(horizontal = 32.dp, vertical = 16.dp),
        bottomBar = {
            // Retry reloads the content, forcing a fresh fetch
            Button(
                onClick = { vm.getContent(config, true) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp, vertical = 16.dp)
            ) {
                Text(text = stringResource(R.string.try_again))
            }
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = headlineMessage,
                style = Typography.headline_XL,
                textAlign = TextAlign.Center,
                color = LocalCustomColorsPalette.current.text.surfacePrimary,
            )

            // The spacer and paragraph are emitted together, and only when a paragraph exists.
            paragraphMessage?.let {

                GenericSpacer()

                Text(
                    text = it,
                    style = Typography.paragraph_M,
                    textAlign = TextAlign.Center,
                    color = LocalCustomColorsPalette.current.text.surfacePrimary,

                )

            }
        }
    }
}
