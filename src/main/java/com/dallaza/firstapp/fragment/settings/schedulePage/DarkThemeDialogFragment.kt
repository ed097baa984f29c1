/*
 * Shows a three-way theme chooser (dark, light or follow the system) and preselects the option
 * stored under the "dark_theme" preference. The save and cancel buttons get separate listener
 * objects. The save listener reads the checked option and calls back into
 * updateDarkThemeSectionUI, which applies the choice. The binding is only valid between
 * onCreateView and onDestroyView, and the listeners reach the views through it.
 */
package com.dallaza.firstapp.fragment.settings.schedulePage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.internal.StabilityInferred

import com.dallaza.firstapp.databinding.FragmentDarkThemeDialogBinding
import com.dallaza.firstapp.posseCommon.CommonDevice
import com.dallaza.firstapp.posseCommon.DiscoverBarUtils
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.posseCommon.PossePreferences
import com.dallaza.firstapp.posseCommon.events.EventUtils

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class DarkThemeDialogFragment : Hilt_DarkThemeDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not keep the view
     * hierarchy after its view is destroyed.
     */
    private var _binding: FragmentDarkThemeDialogBinding? = null

    @Inject
    lateinit var discoverBarUtils: DiscoverBarUtils

    @Inject
    lateinit var preferences: PossePreferences

    @Inject
    lateinit var eventUtils: EventUtils

    @Inject
    lateinit var device: CommonDevice

    /**
     * Used when nothing is stored yet, which leads to the system-default option being checked.
     */
    private val defaultTheme = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentDarkThemeDialogBinding.inflate(inflater)
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Log.debug("Dark theme dialog box open")

        // If the view was not inflated, the method stops here and no save or cancel listener is
        // attached.
        val binding = _binding ?: return

        val currentThemeInt = preferences.get<Int>("dark_theme") ?: defaultTheme

        // Only MODE_NIGHT_YES and MODE_NIGHT_NO pick a specific button. FOLLOW_SYSTEM and any
        // other stored value fall through to systemDefault.
        when (currentThemeInt) {
            AppCompatDelegate.MODE_NIGHT_YES ->
                binding.darkMode.isChecked = true

            AppCompatDelegate.MODE_NIGHT_NO ->
                binding.lightMode.isChecked = true

            else -> binding.systemDefault.isChecked = true
        }

        binding.save.setOnClickListener(DarkThemeDialogFragmentClickListener(dialogBinding = binding, dialog = this))
        binding.cancel.setOnClickListener(CancelClickListener(this))
    }

    /**
     * Stores the mode first, so the next onViewCreated reads the new value. It then applies the
     * mode app-wide through AppCompatDelegate. requireContext throws if the fragment is no longer
     * attached.
     */
    fun updateDarkThemeSectionUI(darkThemeInt: Int, trackData: String) {
        preferences.edit().put("dark_theme", darkThemeInt).apply()
        eventUtils.sendEvent(trackData)
        AppCompatDelegate.setDefaultNightMode(darkThemeInt)
        discoverBarUtils.setTheme(requireContext(), darkThemeInt)
    }
}
