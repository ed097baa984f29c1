/*
 * Receives cloud messages and new registration tokens for the app. A message flagged with
 * add_widget_prompt becomes a local notification that opens MainActivity. Any other message is
 * handled only when app activity is enabled: it is stamped with its sender and delivery latency
 * and handed to fsdUtils, except ping and pinpoint messages, which are only logged. A new token is
 * saved on the device and reported as an event.
 */
package com.dallaza.firstapp

import android.appwidget.AppWidgetManager
import android.content.Intent

import com.google.firebase.messaging.RemoteMessage
import com.dallaza.firstapp.notifications.ChannelConstants
import com.dallaza.firstapp.notifications.NotificationChannelManager
import com.dallaza.firstapp.notifications.Notifier
import com.dallaza.firstapp.notifications.NotifierImpl
import com.dallaza.firstapp.posseCommon.CommonDevice
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.posseCommon.events.EventUtils

import dagger.hilt.android.AndroidEntryPoint

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint
class PushListenerService : Hilt_PushListenerService() {
    @Inject
    lateinit var device: CommonDevice

    @Inject
    lateinit var eventUtils: EventUtils

    @Inject
    lateinit var fsdUtils: FsdUtilsImpl

    @Inject
    lateinit var enableAppFunManager: EnableAppFuncManagerImpl

    @Inject
    lateinit var notificationChannelManager: NotificationChannelManager

    @Inject
    lateinit var notifier: Notifier

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        Log.debug("[PushListenerService] Notification message: $message notification=${message.notification} data=${message.data}")

        // Add widget prompt
        if (message.data.containsKey("add_widget_prompt") &&
            AppWidgetManager.getInstance(this).isRequestPinAppWidgetSupported) {
            // This branch runs before the activity-enabled check, so the prompt is shown even when
            // app activity is off; title and body are null when the message carries only data.
            val title = message.notification?.title
            val body = message.notification?.body
            val onClickIntent = Intent(this, MainActivity::class.java)
            // NEW_TASK is needed because the intent starts from a service rather than an activity;
            // CLEAR_TOP drops any activities above an existing MainActivity in its task.
            onClickIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            onClickIntent.putExtra("add_widget_prompt", true)
            notifier.notify(this, NotifierImpl.ADD_WIDGET_NOTIFICATION_ID, title, body, null, onClickIntent, 0, ChannelConstants.BRIEFS_CHANNEL_ID)
            // Returning here keeps the prompt message from also going to deliver.
            return
        }

        // Check if activity is enabled. If not, simply return.
        if (!enableAppFunManager.isAppActivityEnabled(this)) {
            Log.debug("[PushListenerService] Activity not enabled")
            return
        }

        // compute latency
        val eventReceiveTime = Date().time
        // Milliseconds between the sender's timestamp and arrival, e.g. sent at 1,000,000 and
        // received at 1,000,250 gives delivery_time "250".
        val latency = eventReceiveTime - message.sentTime
        // These two entries travel in the same data map that deliver receives below.
        message.data.put("from", message.from)
        message.data.put("delivery_time", latency.toString())
        Log.debug("checking if message should be loaded")
        // Ping and pinpoint messages skip delivery and fall through to the warning log at the end.
        if (message.data.get("type") == "ping") {
            Log.debug("ignoring ping message")
        } else if (message.data.containsKey("pinpoint.jsonBody")) {
            Log.debug("ignoring pinpoint message")
        } else {
            fsdUtils.deliver(this, message.data)

            // waiting 20 seconds
            Log.debug("[PushListenerService] OnMessageReceived starting delay")
            // Blocks this callback's thread for 20 seconds after deliver before returning.
            runBlocking {
                delay(20000)
            }
            Log.debug("[PushListenerService] OnMessageReceived Done")
            return
        }
        Log.warn("[PushListenerService] - ignoring because shouldLoad returned false")
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        device.setFcmToken(token)
        eventUtils.sendTokenChangedEvent(token)
    }
}
