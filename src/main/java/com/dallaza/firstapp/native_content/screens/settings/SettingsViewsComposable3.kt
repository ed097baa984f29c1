/*
 * Makes the same SettingsSwitch call as SettingsSwitchOffPreview: unchecked, with schedule_off as
 * switchLabel.
 */
package com.dallaza.firstapp.native_content.screens.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dallaza.firstapp.R

internal class SettingsViewsComposable3 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
    
        // stringResource turns the resource id into the String that label needs.
        val label = stringResource(id = R.string.unlock_moment)
        // checked is fixed and onCheckedChange is empty, so the state never changes here.
        SettingsSwitch(label = label, checked = false, switchLabel = R.string.schedule_off, onCheckedChange = {})
    }
}
