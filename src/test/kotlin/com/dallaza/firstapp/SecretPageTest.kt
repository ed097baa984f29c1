/*
 * Exercises the hidden page of the settings screen, which opens on the third tap of the settings
 * title. The first test sets a remote notification-grouping config, then tries each tool on the
 * page in turn: the remote config list, a grouped test notification with its summary, a
 * large-image variant, sharing the app's log file, and the in-app review and welcome tester
 * dialogs. The second test removes the log file and expects a toast. Every click is followed by
 * idling the main looper so that posted work and fragment transactions run before the checks.
 */
package com.dallaza.firstapp

import android.Manifest
import android.app.AlertDialog
import android.app.Application
import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dallaza.firstapp.fragment.settings.InAppReviewTesterDialogFragment
import com.dallaza.firstapp.fragment.settings.SecretPageFragment
import com.dallaza.firstapp.notifications.ChannelConstants
import com.dallaza.firstapp.welcome.WelcomeDialogTesterDialogFragment
import com.welsavel.toolbar.ToolbarTestSdk.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class SecretPageTest {
    /**
     * Runs the main looper's pending tasks, including committed fragment transactions.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun titleTapsOpenTheSecretPageWhoseTestNotificationIsGrouped() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Puts the briefs channel in group "briefs" with summary id 7, so one test notification
        // produces two posted notifications.
        setAppRemoteConfig("notification_grouping_config" to
            """{"channel_configs":[{"group_key":"briefs","grouping_type":"GROUPED","summary_notification_id":7,"channel_ids":["${ChannelConstants.BRIEFS_CHANNEL_ID}"]}]}""")
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        idle()
        val title = activity.findViewById<android.view.View>(R.id.textViewSettings)
        title.performClick(); title.performClick(); idle()
        // Two taps do not open the page; only the third does.
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("Secret Fragment"))
        title.performClick(); idle()
        val secret = activity.supportFragmentManager.findFragmentByTag("Secret Fragment") as SecretPageFragment
        val page = secret.requireView()
        assertTrue(page.findViewById<RecyclerView>(R.id.recyclerViewRemoteConfig).adapter!!.itemCount > 0)

        page.findViewById<android.view.View>(R.id.testNotificationButton).performClick(); idle()
        // getLatestDialog returns the dialog the button has just opened.
        val dialog = ShadowAlertDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.edit_text_body).setText("Body")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val nm = app.getSystemService(NotificationManager::class.java)
        // Waits until at least two notifications are posted; the next assertion then requires
        // exactly two.
        idleUntil { shadowOf(nm).allNotifications.size >= 2 }
        val posted = shadowOf(nm).allNotifications
        assertEquals(2, posted.size) // the notification and its group summary
        assertTrue(posted.all { it.group == "briefs" })
        assertTrue(posted.any { it.extras.containsKey(android.app.Notification.EXTRA_PICTURE) }) // the thumbnail as big picture
        // All four app channels exist once a test notification has been sent.
        assertTrue(nm.notificationChannels.map { it.id }.containsAll(listOf(ChannelConstants.BRIEFS_CHANNEL_ID,
            ChannelConstants.PUSH_CHANNEL_ID, ChannelConstants.NETWORK_ALERT_CHANNEL_ID, ChannelConstants.WIDGET_SERVICE_CHANNEL_ID)))

        page.findViewById<android.view.View>(R.id.testNotificationButton).performClick(); idle()
        val bigPicture = ShadowAlertDialog.getLatestDialog() as AlertDialog // the custom large-image layout
        bigPicture.findViewById<EditText>(R.id.edit_text_body).setText("Body")
        // The checkbox selects the big-picture variant, so this send adds a third notification.
        bigPicture.findViewById<CheckBox>(R.id.checkbox_big_picture).isChecked = true
        bigPicture.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { shadowOf(nm).allNotifications.size >= 3 }
        // single() fails unless exactly one posted notification has a custom big view, and that
        // view must use the large-image layout.
        assertEquals(R.layout.layout_notification_large_image,
            shadowOf(nm).allNotifications.mapNotNull { it.bigContentView?.layoutId }.single())

        // the app's own log, which FileLogTree has written since the start
        page.findViewById<android.view.View>(R.id.sendLogButton).performClick()
        // The started intent is a chooser, and the share intent inside its EXTRA_INTENT streams a
        // content URI from the app's file provider.
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java).toString()
            .startsWith("content://${app.packageName}.fileprovider/"))
        // The log file under filesDir/log must already hold the start message.
        assertTrue(app.filesDir.resolve("log/filelog0.txt").readText().contains("Application start"))

        page.findViewById<android.view.View>(R.id.in_app_review_button).performClick(); idle()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); idle()
        // Confirming the dialog adds the tester fragment under its tag to the secret page's parent
        // fragment manager.
        assertTrue(secret.parentFragmentManager.findFragmentByTag("InAppReviewDialog") is InAppReviewTesterDialogFragment)

        page.findViewById<android.view.View>(R.id.welcome_dialog_button).performClick(); idle()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); idle()
        assertTrue(secret.parentFragmentManager.findFragmentByTag("WelcomeDialogTester") is WelcomeDialogTesterDialogFragment)
    }

    @Test
    fun sendingWithNoLogFileSaysSo() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        idle()
        val title = activity.findViewById<android.view.View>(R.id.textViewSettings)
        repeat(3) { title.performClick() }; idle()
        val secret = activity.supportFragmentManager.findFragmentByTag("Secret Fragment") as SecretPageFragment
        // Deleted after the page opens, so the tap finds no file.
        app.filesDir.resolve("log/filelog0.txt").delete() // no log written yet
        secret.requireView().findViewById<android.view.View>(R.id.secretButton).performClick(); idle()
        assertEquals("Log file not found.", ShadowToast.getTextOfLatestToast())
    }
}
