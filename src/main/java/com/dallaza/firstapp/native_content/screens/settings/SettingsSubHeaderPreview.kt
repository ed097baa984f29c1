/*
 * Renders SettingsSubHeader once with a short literal label, a literal content description and a
 * drawable resource.
 */
package com.dallaza.firstapp.native_content.screens.settings

import androidx.compose.runtime.Composable
import com.dallaza.firstapp.R

internal class SettingsSubHeaderPreview : @Composable () -> Unit {
    @Composable
    override fun invoke() {
    
        // No callbacks are involved.
        SettingsSubHeader(label = "Your Privacy Choices", iconContentDescription = "Content Description", icon = R.drawable.privacyoptions)
    }
}
