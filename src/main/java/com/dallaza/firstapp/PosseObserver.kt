/*
 * Logs each lifecycle event of its owner, clears overlay and full-screen notifications on start,
 * and collects ad info again on resume once a pause has happened.
 */
package com.dallaza.firstapp

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.dallaza.firstapp.notifications.Notifier
import com.dallaza.firstapp.posseCommon.CommonDevice
import com.dallaza.firstapp.posseCommon.Log

class PosseObserver(
    private val notifier: Notifier,
    private val device: CommonDevice
) : DefaultLifecycleObserver {
    /**
     * Set by onPause and not reset here, so after the first pause every later resume collects ad
     * info.
     */
    private var shouldUpdateDevice = false

    override fun onCreate(owner: LifecycleOwner) {
        Log.info("[LIFECYCLE] ON_CREATE  ${owner.javaClass.simpleName}")
    }

    override fun onPause(owner: LifecycleOwner) {
        Log.info("[LIFECYCLE] ON_PAUSE ${owner.javaClass.simpleName}")
        shouldUpdateDevice = true
    }

    override fun onResume(owner: LifecycleOwner) {
        Log.info("[LIFECYCLE] ON_RESUME ${owner.javaClass.simpleName}")
        if (shouldUpdateDevice) {
            device.collectAdInfo()
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        Log.info("[LIFECYCLE] ON_START  ${owner.javaClass.simpleName}")
        // Cancelling on start removes these notifications whenever the owner comes to the
        // foreground.
        notifier.cancelOverlayAndFullScreenNotifications()
    }

    override fun onStop(owner: LifecycleOwner) {
        Log.info("[LIFECYCLE] ON_STOP ${owner.javaClass.simpleName}")
    }
}
