/*
 * Sets the activity window's navigation bar color from a Compose color state, waiting for the
 * debounce delay only on the first call and applying at once on later calls.
 */
package com.dallaza.firstapp

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import kotlinx.coroutines.delay

private suspend inline fun applyNavigationBarColorDebounced(
    activity: Activity?,
    debounceMillis: Long,
    initialDebounceComplete: MutableState<Boolean>,
    currentColor: State<Color>,
) {
    if (activity == null) return
    
    if (!initialDebounceComplete.value) {
        // Set before waiting, so a call made during the delay applies immediately.
        initialDebounceComplete.value = true
        delay(debounceMillis)
    }
    
    activity.window?.navigationBarColor = currentColor.value.toArgb()
}
