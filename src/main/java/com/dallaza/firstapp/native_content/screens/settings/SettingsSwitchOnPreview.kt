/*
 * Renders SettingsSwitch checked, with schedule_on as switchLabel.
 */
package com.dallaza.firstapp.native_content.screens.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dallaza.firstapp.R

internal class SettingsSwitchOnPreview : @Composable () -> Unit {
    @Composable
    override fun invoke() {
    
        // The label is resolved with stringResource, because the label parameter takes a String
        // and not a resource id.
        val label = stringResource(id = R.string.unlock_moment)
        // The constant checked and the empty onCheckedChange mean this code never changes the
        // state.
        SettingsSwitch(label = label, checked = true, switchLabel = R.string.schedule_on, onCheckedChange = {})
    }
}
