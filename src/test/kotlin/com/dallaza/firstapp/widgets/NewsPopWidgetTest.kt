/*
 * Drives the NewsPop widget's RemoteViews path in one Robolectric test. It starts
 * WidgetRemoteConfigFetchService and checks its foreground notification and the alarm it sets to
 * retry while offline. It runs SendUpdateBroadcastWorker and checks that the update broadcast
 * reaches a bound NewsPop widget. It then checks ContentWidgetService's rows before and after a
 * content item is stored in SoftBoxDB.
 */
package com.dallaza.firstapp.widgets

import android.app.AlarmManager
import android.app.Notification
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.dallaza.firstapp.AppTestRunner
import com.dallaza.firstapp.PosseApplication
import com.welsavel.android.apps.widget_presentation.NewsPopWidgetProvider
import com.welsavel.softbox.data.db.SoftBoxDB
import com.welsavel.softbox.data.db.content.ContentItemEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The NewsPop RemoteViews pipeline: the remote-config service as the system starts it and its update work, the list service as a host binds it. */
@RunWith(AppTestRunner::class)
class NewsPopWidgetTest {
    private val context = ApplicationProvider.getApplicationContext<PosseApplication>()

    /**
     * Clears SoftBoxDB's static instance, so the next test's Application opens a new database
     * instead of seeing this test's rows.
     */
    @After
    fun tearDown() = closeSoftboxDb()

    @Test
    fun configServiceRunsInTheForegroundAndRetriesOfflineAndTheListServiceServesTheContent() {
        // Resets WorkManager's statics before the service starts, so the service's work goes to an
        // instance built for this test's Application.
        prepareWorkManager(context)
        // startCommand(0, 1) passes no flags and start id 1, as the system does on a first start.
        val service = Robolectric.buildService(WidgetRemoteConfigFetchService::class.java).create().startCommand(0, 1).get()
        assertEquals("Updating the widget", shadowOf(service).lastForegroundNotification!!.extras.getString(Notification.EXTRA_TITLE))
        // offline the fetch fails: the service starts itself again by alarm
        val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))
        // The retry alarm is set only after the failed fetch runs on the paused main looper, so
        // this polls. The alarm whose PendingIntent starts a service is taken as the retry.
        val retry = awaitMain { alarms.scheduledAlarms.firstOrNull { shadowOf(it.operation).isServiceIntent } }
        assertEquals(WidgetRemoteConfigFetchService::class.java.name, shadowOf(retry.operation).savedIntent.component?.className)

        // after a fetch the service's work sends the NewsPop widgets an update with its flags
        val id = bindWidget(NewsPopWidgetProvider::class.java)
        // The worker gets the provider class and the update-content flag only through its input
        // data.
        WorkManager.getInstance(context).enqueue(OneTimeWorkRequestBuilder<SendUpdateBroadcastWorker>().setInputData(workDataOf(
            "EXTRA_CLASS_NAME" to NewsPopWidgetProvider::class.java.name, UpdateBroadcastSender.EXTRA_UPDATE_CONTENT to true)).build())
        val update = awaitMain { shadowOf(context).broadcastIntents.lastOrNull { it.hasExtra(UpdateBroadcastSender.EXTRA_IS_CONNECTION_RESTORED) } }
        assertEquals(listOf(id), update.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS)!!.toList())
        assertTrue(update.getBooleanExtra(UpdateBroadcastSender.EXTRA_UPDATE_CONTENT, false))

        // the list shows a placeholder until the schedule's content is stored, then the articles
        val factory = Robolectric.buildService(ContentWidgetService::class.java).create().get()
            .onGetViewFactory(Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7))
        // With nothing stored yet, the factory still reports one row: the placeholder.
        factory.onDataSetChanged()
        assertEquals(1, factory.count)
        runBlocking {
            SoftBoxDB.getInstance(context).contentDao().addItem(ContentItemEntity("news", "sports", "Home team wins", "",
                "https://example.com/en/article-2", "https://example.com/img/2.png", "", "", "owner1", "Example Daily", "",
                "article", false, "", false))
        }
        // The factory reloads only on onDataSetChanged, so the stored item shows up only after
        // this second call.
        factory.onDataSetChanged()
        // getViewAt returns RemoteViews. apply inflates them into a real view tree so texts() can
        // read the row's labels.
        val row = awaitMain { factory.getViewAt(0).apply(context, FrameLayout(context)).takeIf { "Home team wins" in it.texts() } }
        assertTrue(row.texts().toString(), "Example Daily" in row.texts())
    }
}
