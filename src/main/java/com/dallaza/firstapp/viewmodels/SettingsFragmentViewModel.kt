/*
 * Holds settings screen state. Two lazily created mutable holders keep the unlock switch state and
 * the dark theme text, and a read-only stream provides the schedule.
 */
package com.dallaza.firstapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dallaza.firstapp.posseCommon.PosseConfigHolder
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SettingsFragmentViewModel @Inject constructor(
    private val posseConfigHolder: PosseConfigHolder
) : ViewModel() {
    val unlockMomentSwitchActive: MutableLiveData<Boolean> by lazy {
        return@lazy MutableLiveData()
    }
    val darkThemeText: MutableLiveData<String> by lazy {
        return@lazy MutableLiveData()
    }
    /**
     * Fetched from PosseConfigHolder under the content_schedule key on first access, and the same
     * LiveData is returned on every later access.
     */
    val lvSchedule: LiveData<String> by lazy {
        return@lazy posseConfigHolder.getLiveDataForValue("content_schedule")
    }
}
