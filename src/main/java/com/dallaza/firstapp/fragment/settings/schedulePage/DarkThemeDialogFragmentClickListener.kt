/*
 * Handles the save button of the theme dialog. It maps the checked option to an AppCompatDelegate
 * night mode and a tracking label, hands both to the fragment and then closes the dialog.
 */
package com.dallaza.firstapp.fragment.settings.schedulePage

import android.view.View

import androidx.appcompat.app.AppCompatDelegate

import com.dallaza.firstapp.databinding.FragmentDarkThemeDialogBinding

/**
 * Save click of the dark theme dialog: dialogBinding is the dialog's binding and dialog the
 * fragment showing it.
 */
class DarkThemeDialogFragmentClickListener(private val dialogBinding: FragmentDarkThemeDialogBinding,
                                           private val dialog: DarkThemeDialogFragment) : View.OnClickListener {

    override fun onClick(v: View?) {

        // The branches are tested in order and only the first checked option counts. If no option
        // is checked, nothing is saved, but the dialog is still dismissed.
        when {
            // Both system branches store the same FOLLOW_SYSTEM mode. Only the tracking label
            // differs, depending on whether the device is in night mode at the moment of the
            // click.
            dialogBinding.systemDefault.isChecked -> if (dialog.device.isNightMode()) {
                dialog.updateDarkThemeSectionUI(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, "system_dark")
            } else {
                dialog.updateDarkThemeSectionUI(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, "system_light")
            }
            dialogBinding.lightMode.isChecked -> dialog.updateDarkThemeSectionUI(AppCompatDelegate.MODE_NIGHT_NO, "user_light")
            dialogBinding.darkMode.isChecked -> dialog.updateDarkThemeSectionUI(AppCompatDelegate.MODE_NIGHT_YES, "user_dark")
        }

        // Runs on every click, whichever branch ran.
        dialog.dismiss()
    }
}
