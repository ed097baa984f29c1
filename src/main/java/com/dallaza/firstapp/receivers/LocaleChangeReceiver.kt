/*
 * Handles whatever broadcast it receives, without checking the action, by logging the package
 * extra and then having NotificationChannelManager initialize the notification channels again.
 */
package com.dallaza.firstapp.receivers

import android.content.Context
import android.content.Intent

import com.dallaza.firstapp.notifications.NotificationChannelManager
import com.dallaza.firstapp.posseCommon.Log

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class LocaleChangeReceiver : Hilt_LocaleChangeReceiver() {
    @Inject
    lateinit var notificationChannelManager: NotificationChannelManager

    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)
        // The intent may be null, so the extra is read with a safe call and the log shows null in
        // that case.
        Log.info("LocaleChangeReceiver: pkg =${intent?.getStringExtra(Intent.EXTRA_PACKAGE_NAME)}")
        notificationChannelManager.initializeChannels()
    }
}
