/*
 * Makes the same SettingsLink call as SettingsLinkPreview, with a fixed string resource as its
 * label.
 */
package com.dallaza.firstapp.native_content.screens.settings

import androidx.compose.runtime.Composable
import com.dallaza.firstapp.R

internal class SettingsViewsComposable8 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
    
        // The empty onClick ignores clicks.
        SettingsLink(label = R.string.settings_tos_link_text, onClick = {})
    }
}
