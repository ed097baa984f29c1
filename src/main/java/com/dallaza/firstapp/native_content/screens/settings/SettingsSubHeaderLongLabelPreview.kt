/*
 * Renders SettingsSubHeader with an overlong literal label, a literal content description and a
 * drawable resource, so its layout can be checked with long text.
 */
package com.dallaza.firstapp.native_content.screens.settings

import androidx.compose.runtime.Composable
import com.dallaza.firstapp.R

internal class SettingsSubHeaderLongLabelPreview : @Composable () -> Unit {
    @Composable
    override fun invoke() {
    
        // It passes no callbacks.
        SettingsSubHeader(label = "This is a very long label to see what happens to the icon when the text is long\"", iconContentDescription = "Content Description", icon = R.drawable.privacyoptions)
    }
}
