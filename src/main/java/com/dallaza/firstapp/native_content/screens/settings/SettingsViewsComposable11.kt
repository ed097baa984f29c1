/*
 * Makes the same SettingsSubHeader call as SettingsSubHeaderPreview: a literal label, a literal
 * content description and the privacyoptions drawable.
 */
package com.dallaza.firstapp.native_content.screens.settings

import androidx.compose.runtime.Composable
import com.dallaza.firstapp.R

internal class SettingsViewsComposable11 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
    
        // The call has no callback.
        SettingsSubHeader(label = "Your Privacy Choices", iconContentDescription = "Content Description", icon = R.drawable.privacyoptions)
    }
}
