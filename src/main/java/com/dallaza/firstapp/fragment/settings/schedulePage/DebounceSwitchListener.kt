/*
 * Debounces the schedule page's discover-bar switch. Each change cancels the fragment's pending
 * job and queues a new one on the main thread. After the fragment's delay, that job stores the
 * state, starts or stops the bar through the fragment's DiscoverBarUtils, sends an activation or
 * deactivation event, and updates the switch label and the second bar view.
 */
package com.dallaza.firstapp.fragment.settings.schedulePage

import android.widget.CompoundButton

import androidx.core.view.isVisible

import com.dallaza.firstapp.R
import com.dallaza.firstapp.databinding.FragmentSettingsSchedulesBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DebounceSwitchListener(private val fragment: SettingsScheduleFragment, private val binding: FragmentSettingsSchedulesBinding): CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Only the last toggle within the debounce window takes effect
        fragment.debounceJob?.cancel()
        // The job lives on the fragment, so the next change can cancel it even if it comes through
        // a newly created listener; with a 300 ms delay, switching on then off within that time
        // only runs stop.
        fragment.debounceJob = CoroutineScope(Dispatchers.Main).launch {
            delay(fragment.debounceDelay)
            fragment.discoverBarUtils.discoverBarActive = isChecked
            if (isChecked) {
                fragment.requireActivity().also {
                    fragment.discoverBarUtils.start(it)
                }
                fragment.eventUtils.sendEvent("user_discoverbar_activated")
            } else {
                fragment.requireActivity().also {
                    fragment.discoverBarUtils.stop(it)
                }
                fragment.eventUtils.sendEvent("user_discoverbar_deactivated")
            }
            // When switched off the label is cleared, which matches how the fragment's showUI
            // observer shows an unchecked switch.
            binding.discoverbarSwitch.text = if (isChecked)  fragment.resources.getString(R.string.activated) else ""
            binding.discoverbar2.isVisible = isChecked
        }
    }
}
