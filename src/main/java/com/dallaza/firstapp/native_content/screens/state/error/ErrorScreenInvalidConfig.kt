/*
 * Previews the full error screen for the invalid-config reason, with an empty retry action that
 * does nothing.
 */
package com.dallaza.firstapp.native_content.screens.state.error

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.welsavel.softbox.common.Reason

@Preview
@Composable
internal fun ErrorScreenInvalidConfig() {
    ErrorScreen(
        reason = Reason.InvalidConfig,
        onRetry = { }
    )
}
