/*
 * Renders SettingsIconLink once, using fixed string resources for name and label.
 */
package com.dallaza.firstapp.native_content.screens.settings

import androidx.compose.runtime.Composable
import com.dallaza.firstapp.R

internal class SettingsIconLinkPreview : @Composable () -> Unit {
    @Composable
    override fun invoke() {
    
        // The onClick lambda is empty, so a click has no effect.
        SettingsIconLink(name = R.string.unlock_moment, label = R.string.phone_settings, onClick = {})
    }
}
