/*
 * Renders SettingsLink once, with a fixed string resource as its label.
 */
package com.dallaza.firstapp.native_content.screens.settings

import androidx.compose.runtime.Composable
import com.dallaza.firstapp.R

internal class SettingsLinkPreview : @Composable () -> Unit {
    @Composable
    override fun invoke() {
    
        // The onClick lambda is empty, so clicks do nothing.
        SettingsLink(label = R.string.settings_tos_link_text, onClick = {})
    }
}
