/*
 * Handles a broadcast by cancelling overlay, full-screen and TOS notifications, then reporting a
 * saved viewed-content id, if there is one, and wiping the viewed preferences. The logic lives in
 * handleOnReceive, which takes its dependencies as arguments so that tests can pass their own.
 */
package com.dallaza.firstapp.receivers

import android.content.Context
import android.content.Intent

import androidx.annotation.VisibleForTesting

import com.dallaza.firstapp.di.ViewedPreferences
import com.dallaza.firstapp.notifications.Notifier
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.posseCommon.PossePreferences
import com.dallaza.firstapp.posseCommon.events.EventUtils

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class UserPresentReceiver : Hilt_UserPresentReceiver() {

    @Inject
    lateinit var eventUtils: EventUtils

    @Inject
    @ViewedPreferences
    lateinit var preferences: PossePreferences

    @Inject
    lateinit var notifier: Notifier

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        Log.debug("[UserPresentReceiver] user present")
        handleOnReceive(notifier, preferences, eventUtils)
    }

    @VisibleForTesting
    fun handleOnReceive(
        notifier: Notifier,
        @ViewedPreferences preferences: PossePreferences,
        eventUtils: EventUtils
    ) {
        with(notifier) {
            cancelOverlayAndFullScreenNotifications()
            cancelTOSNotification()
        }
        if (preferences.contains("success_mid")) {
            Log.debug("[UserPresentReceiver] Sending content_viewed event")
            val mid = preferences["success_mid"] as String?
            if (mid != null) {
                // Source stays null when the key is absent.
                val source = if (preferences.contains("source")) {
                    preferences["source"] as String?
                } else null
                // Only a stored true counts, so a missing or null value gives false.
                val isImpressionViewable = preferences.get<Boolean>("impression_viewable_event") == true
                eventUtils.sendContentViewedEvent(mid, source, isImpressionViewable)
            }
            // Every key in this store is cleared, not only the ones read. This also happens when
            // success_mid holds null, so a later broadcast does not report the same content again.
            preferences.edit().clear().apply()
        }
    }
}
