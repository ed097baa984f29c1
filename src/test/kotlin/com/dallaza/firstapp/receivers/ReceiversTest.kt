/*
 * Drives the app's broadcast receivers by sending intents to the application and running the main
 * looper after each one. It then checks each receiver's effect: the upgrade flag in the versions
 * recorder, notification channels rebuilt on a locale change, and the launch source and wake work
 * set by FirstScreenAPKReceiver. It also checks the boost_ota event from MPTriggerReceiver and the
 * pending viewed-content entry cleared on USER_PRESENT.
 */
package com.dallaza.firstapp.receivers

import android.app.NotificationManager
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import com.dallaza.firstapp.AppTestRunner
import com.dallaza.firstapp.PosseApplication
import com.dallaza.firstapp.captureAppEvents
import com.dallaza.firstapp.legacy.MPTriggerReceiver
import com.dallaza.firstapp.widgets.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class ReceiversTest {
    private val app = ApplicationProvider.getApplicationContext<PosseApplication>()

    private fun send(intent: Intent) {
        app.sendBroadcast(intent)
        // Receivers run on the main looper, so each send idles it before the caller checks any
        // result.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /**
     * Finds a runtime-registered receiver instance by its type; first() throws if no receiver of
     * that type is registered.
     */
    private inline fun <reified T> receiver() = shadowOf(app).registeredReceivers.map { it.broadcastReceiver }.filterIsInstance<T>().first()

    @Test
    fun manifestAndRuntimeReceiversDoTheirJobs() {
        send(Intent(Intent.ACTION_BOOT_COMPLETED))
        send(Intent(Intent.ACTION_MY_PACKAGE_REPLACED))
        // Boot is sent first and package replacement second; after the replacement, the
        // ever_upgraded flag must be set.
        assertTrue(app.versionsRecorder.preferences.getBoolean("ever_upgraded_from_previous_version", false))

        val notifications = app.getSystemService(NotificationManager::class.java)
        // Channels are deleted first, so a non-empty list afterwards can only come from the
        // locale-change handling.
        notifications.notificationChannels.forEach { notifications.deleteNotificationChannel(it.id) }
        send(Intent(Intent.ACTION_LOCALE_CHANGED))
        assertTrue(notifications.notificationChannels.isNotEmpty())

        // sourceName travels as an extra, and the registered receiver's provider must then report
        // it as the launch source.
        send(Intent().setClassName(app, FirstScreenAPKReceiver::class.java.name).putExtra("sourceName", "ota"))
        val launchSource = receiver<FirstScreenAPKReceiver>().launchSourceDataProvider.getLaunchSource()
        assertEquals("ota", launchSource.value)
        // WorkManager is queried inside awaitMain, and the result is the matching tag on the first
        // work info, or null if no work was enqueued with that tag.
        assertEquals("wake_worker_tag", awaitMain {
            WorkManager.getInstance(app).getWorkInfosByTag("wake_worker_tag").get().firstOrNull()?.tags?.first { it == "wake_worker_tag" } })
        // Capture starts here, so only the trigger receiver's events are seen; exactly one
        // boost_ota must appear, carrying launch_source=tickle.
        val events = captureAppEvents()
        send(Intent().setClassName(app, MPTriggerReceiver::class.java.name))
        assertTrue(events.single { it.first == "boost_ota" }.second.contains("launch_source=tickle"))

        // content viewed in a web page is reported when the user comes back, once
        val viewed = app.getSharedPreferences("viewedPreferences", 0)
        // The stored message id and source stand for a page viewed earlier. USER_PRESENT must
        // report it and remove success_mid, so no second report can follow.
        viewed.edit().putString("success_mid", "m1").putString("source", "twa").commit()
        send(Intent(Intent.ACTION_USER_PRESENT))
        assertFalse(viewed.contains("success_mid"))
        // Sent by class name with no assertion after it, so the receiver only has to take the
        // broadcast without throwing.
        send(Intent().setClassName(app, "com.dallaza.firstapp.ScreenStateReceiver"))
    }
}
