/*
 * Applies a discover-bar toggle after a short debounce by flipping the enabled flow, the stored
 * flag and the label, then starting or stopping the bar and sending an event. It shares
 * debounceJob with the view model.
 */
package com.dallaza.firstapp.native_content.screens.settings

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.dallaza.firstapp.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun SettingsViewModel.toggleDiscoverBar(context: Context) {
    // Only the last toggle within the delay window is applied
    debounceJob?.cancel()
    debounceJob = viewModelScope.launch {
        delay(SettingsViewModel.DELAY_IMPORTANCE_TIME)
        // The value is read when the delay ends, so two taps 100 ms apart produce one flip, not
        // zero.
        val isDiscoverBarEnabled = _isDiscoverBarEnabled.value
        _isDiscoverBarEnabled.value = !isDiscoverBarEnabled
        discoverBarUtils.discoverBarActive = !isDiscoverBarEnabled
        _discoverBarSwitchLabel.value = if (!isDiscoverBarEnabled) R.string.schedule_on else R.string.schedule_off

        eventUtils.apply {
            // The new state is the negation of the value read before the flip, so true here means
            // the bar was just enabled.
            if (!isDiscoverBarEnabled) {
                discoverBarUtils.start(context)
                sendEvent("user_discoverbar_activated")
            } else {
                discoverBarUtils.stop(context)
                sendEvent("user_discoverbar_deactivated")
            }
        }
    }
}
