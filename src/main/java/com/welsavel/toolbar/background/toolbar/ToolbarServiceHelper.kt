/*
 * Turns main-thread configuration and night-mode callbacks into action messages that are sent
 * through an IToolbarServiceCallback to the service's handler. Each call is logged first, and no
 * state is kept between calls.
 */
package com.welsavel.toolbar.background.toolbar

import android.os.Bundle

import androidx.annotation.MainThread

import com.dallaza.firstapp.posseCommon.Log

class ToolbarServiceHelper {
    @MainThread
    fun onConfigurationChangedDelegate(
        iToolbarServiceCallback: IToolbarServiceCallback
    ) {
        Log.debug("onConfigurationChangedDelegate")
        with (iToolbarServiceCallback) {
            sendMessageToToolbarServiceHandler("ACTION_CONFIGURATION_CHANGED")
        }
    }

    @MainThread
    fun onNightModeChangedDelegate(
        nightModeOn: Boolean,
        iToolbarServiceCallback: IToolbarServiceCallback
    ) {
        Log.debug("onNightModeChangedDelegate")
        // The night-mode flag travels in a Bundle under a fixed key, so the handler for this
        // action must read that same key.
        val extras = Bundle().apply {
            putBoolean("EXTRA_NIGHT_MODE_ON", nightModeOn)
        }
        with (iToolbarServiceCallback) {
            sendMessageToToolbarServiceHandler("ACTION_NIGHT_MODE_CHANGED", extras)
        }
    }
}
