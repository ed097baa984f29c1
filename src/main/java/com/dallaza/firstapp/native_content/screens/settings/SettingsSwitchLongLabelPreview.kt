/*
 * Renders SettingsSwitch in the checked state with a long literal label and a string resource as
 * switchLabel.
 */
package com.dallaza.firstapp.native_content.screens.settings

import androidx.compose.runtime.Composable
import com.dallaza.firstapp.R

internal class SettingsSwitchLongLabelPreview : @Composable () -> Unit {
    @Composable
    override fun invoke() {
    
        // onCheckedChange is empty, so nothing here changes checked.
        SettingsSwitch(label = "Very, very Long Settings Switch Label", checked = true, switchLabel = R.string.do_not_sell_text, onCheckedChange = {})
    }
}
