package com.dallaza.firstapp.fragment.settings.schedulePage

import android.view.View

import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.dallaza.firstapp.databinding.FragmentDarkThemeDialogBinding

/**
 * Both arguments must be the dark theme dialog's binding and fragment, or the casts in onClick
 * throw.
 */
class DarkThemeDialogFragmentClickListener(private val binding: ViewDataBinding,
                                           private val fragment: Fragment) : View.OnClickListener {

    override fun onClick(v: View?) {

        val b = binding as FragmentDarkThemeDialogBinding
        val f = fragment as DarkThemeDialogFragment

        // The first checked option wins. If none is checked, nothing is saved but the dialog still
        // closes.
        when {
            // Follow-system is stored either way. Only the event name records the device's current
            // mode.
            b.systemDefault.isChecked -> if (f.device.isNightMode()) {
                f.updateDarkThemeSectionUI(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, "system_dark")
            } else {
                f.updateDarkThemeSectionUI(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, "system_light")
            }
            b.lightMode.isChecked -> f.updateDarkThemeSectionUI(AppCompatDelegate.MODE_NIGHT_NO, "user_light")
            b.darkMode.isChecked -> f.updateDarkThemeSectionUI(AppCompatDelegate.MODE_NIGHT_YES, "user_dark")
        }

        f.dismiss()
    }
}
