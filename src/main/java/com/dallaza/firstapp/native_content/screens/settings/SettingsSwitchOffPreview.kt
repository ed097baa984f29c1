/*
 * Renders SettingsSwitch unchecked, with schedule_off as switchLabel.
 */
package com.dallaza.firstapp.native_content.screens.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dallaza.firstapp.R

internal class SettingsSwitchOffPreview : @Composable () -> Unit {
    @Composable
    override fun invoke() {
    
        // The main label is resolved from a resource through stringResource, because this
        // parameter takes a String and not an id.
        val label = stringResource(id = R.string.unlock_moment)
        // checked is a constant and onCheckedChange is empty, so nothing here changes it.
        SettingsSwitch(label = label, checked = false, switchLabel = R.string.schedule_off, onCheckedChange = {})
    }
}
