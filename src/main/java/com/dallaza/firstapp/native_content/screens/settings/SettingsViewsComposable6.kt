/*
 * Makes the same SettingsIconLink call as SettingsIconLinkPreview, with fixed string resources for
 * name and label.
 */
package com.dallaza.firstapp.native_content.screens.settings

import androidx.compose.runtime.Composable
import com.dallaza.firstapp.R

internal class SettingsViewsComposable6 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
    
        // The empty onClick ignores clicks.
        SettingsIconLink(name = R.string.unlock_moment, label = R.string.phone_settings, onClick = {})
    }
}
