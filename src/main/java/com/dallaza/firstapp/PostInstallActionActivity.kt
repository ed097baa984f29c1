/*
 * An activity that records a launch source and sends an event. It then runs the token sync worker
 * only while no token is saved and finishes at once. The token check runs on create and again for
 * each new intent that carries data.
 */
package com.dallaza.firstapp

import android.content.Intent
import android.os.Bundle


import com.dallaza.firstapp.posseCommon.LaunchSourceDataProvider
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.posseCommon.PossePreferences
import com.dallaza.firstapp.posseCommon.events.EventUtils
import com.dallaza.firstapp.workers.SyncFcmTokenWorker

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class PostInstallActionActivity : Hilt_PostInstallActionActivity() {

    @Inject
    lateinit var devicePreferences: PossePreferences

    @Inject
    lateinit var eventUtils: EventUtils

    @Inject
    lateinit var launchSourceDataProvider: LaunchSourceDataProvider

    /**
     * The choice rests only on the fcm_token preference: a non-null value cancels any sync
     * workers, and a null value starts one.
     */
    fun manageFcmToken() {
        (devicePreferences["fcm_token"] as String?)?.let {
            Log.debug("$TAG Already obtained FCM token, cancelling any existing workers")
            SyncFcmTokenWorker.cancel(this)
        } ?: run {
            Log.info("$TAG FCM registration token not saved, starting worker")
            SyncFcmTokenWorker.start(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The launch source is set before the event is sent, in the same create call.
        launchSourceDataProvider.setLaunchSource("pia")
        eventUtils.sendEvent("ignite_pia_activity")

        manageFcmToken()

        // Close the activity immediately after processing.
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Intents without data are ignored; for those with data, the URI and its scheme, host and
        // path are logged before the token check runs again.
        intent.data?.let { uri ->
            Log.debug("$TAG Received deep link: $uri")
            Log.debug("$TAG Scheme: ${uri.scheme}, Host: ${uri.host}, Path: ${uri.path}")
            manageFcmToken()
        }
    }

    companion object {
        private const val TAG = "[PostInstallActionActivity]"
    }
}
