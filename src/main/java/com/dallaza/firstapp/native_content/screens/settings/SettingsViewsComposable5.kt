/*
 * Makes the same call as SettingsSwitchLongLabelPreview: SettingsSwitch checked, with a long
 * literal label and do_not_sell_text as switchLabel.
 */
package com.dallaza.firstapp.native_content.screens.settings

import androidx.compose.runtime.Composable
import com.dallaza.firstapp.R

internal class SettingsViewsComposable5 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
    
        // The empty onCheckedChange ignores every change.
        SettingsSwitch(label = "Very, very Long Settings Switch Label", checked = true, switchLabel = R.string.do_not_sell_text, onCheckedChange = {})
    }
}
