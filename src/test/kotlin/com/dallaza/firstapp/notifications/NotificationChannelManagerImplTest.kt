/*
 * Checks the notification channel manager against Robolectric's notification manager. A
 * locale-change broadcast must rebuild the app's channels, and each channel's grouping must come
 * from the remote config value under NOTIFICATION_GROUPING_CONFIG. grouping writes that value
 * before asking the app component's provider for a manager, so the manager it returns is read with
 * the config under test.
 */
package com.dallaza.firstapp.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.dallaza.firstapp.AppTestRunner
import com.dallaza.firstapp.PosseApplication
import com.dallaza.firstapp.appComponent
import com.dallaza.firstapp.notifications.data.GroupingType
import com.dallaza.firstapp.of
import com.dallaza.firstapp.setAppRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class NotificationChannelManagerImplTest {
    private val app = ApplicationProvider.getApplicationContext<PosseApplication>()
    private val nm = app.getSystemService(NotificationManager::class.java)

    private fun grouping(config: String): NotificationChannelManager {
        setAppRemoteConfig(NotifierImpl.NOTIFICATION_GROUPING_CONFIG to config)
        return appComponent().bindNotificationChannelManagerProvider.of()
    }

    @Test
    fun localeChangeRebuildsTheChannelsAndGroupingIsReadPerChannel() {
        // A stale channel with an id outside the expected set shows that the rebuild removes
        // channels as well as creating them.
        nm.createNotificationChannel(NotificationChannel("NewsHub", "old", NotificationManager.IMPORTANCE_LOW))
        app.sendBroadcast(Intent(Intent.ACTION_LOCALE_CHANGED).setPackage(app.packageName))
        // The broadcast is delivered on the main looper, which is idled before the channels are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(setOf(ChannelConstants.BRIEFS_CHANNEL_ID, ChannelConstants.PUSH_CHANNEL_ID,
            ChannelConstants.NETWORK_ALERT_CHANNEL_ID, ChannelConstants.WIDGET_SERVICE_CHANNEL_ID),
            nm.notificationChannels.map { it.id }.toSet())

        val channels = grouping("""{"channel_configs":[{"group_key":"alerts","grouping_type":"STACKED",""" +
            """"channel_ids":["${ChannelConstants.PUSH_CHANNEL_ID}"]}]}""")
        // Only the push channel is listed under the alerts group, so it gets STACKED with that
        // key, while the briefs channel falls back to NONE.
        val push = channels.getChannelGroupConfig(ChannelConstants.PUSH_CHANNEL_ID)
        assertEquals(GroupingType.STACKED, push.groupingType)
        assertEquals("alerts", push.groupKey)
        assertEquals(GroupingType.NONE, channels.getChannelGroupConfig(ChannelConstants.BRIEFS_CHANNEL_ID).groupingType)
    }

    @Test
    fun malformedGroupingConfigMeansNoGrouping() {
        // JSON that cannot be parsed yields NONE rather than an exception.
        assertEquals(GroupingType.NONE, grouping("{not json").getChannelGroupConfig(ChannelConstants.PUSH_CHANNEL_ID).groupingType)
    }
}
