package com.dallaza.firstapp.notifications

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.dallaza.firstapp.notifications.data.GroupingType
import com.dallaza.firstapp.posseCommon.PosseConfig
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationChannelManagerImplTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val nm = app.getSystemService(NotificationManager::class.java)

    private fun manager(groupingConfig: String): NotificationChannelManagerImpl {
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        val set = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(NotifierImpl.NOTIFICATION_GROUPING_CONFIG to groupingConfig))
        while (!set.isComplete) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        return NotificationChannelManagerImpl(app, nm, PosseConfig, Gson(), FirebaseCrashlytics.getInstance())
    }

    @Test
    fun replacesLegacyChannelsAndReadsGroupingPerChannel() {
        nm.createNotificationChannel(NotificationChannel("NewsHub", "old", NotificationManager.IMPORTANCE_LOW))
        val channels = manager("""{"channel_configs":[{"group_key":"alerts","grouping_type":"STACKED",""" +
            """"channel_ids":["${ChannelConstants.PUSH_CHANNEL_ID}"]}]}""")
        channels.initializeChannels()
        assertEquals(setOf(ChannelConstants.BRIEFS_CHANNEL_ID, ChannelConstants.PUSH_CHANNEL_ID,
            ChannelConstants.NETWORK_ALERT_CHANNEL_ID, ChannelConstants.WIDGET_SERVICE_CHANNEL_ID),
            nm.notificationChannels.map { it.id }.toSet())

        val push = channels.getChannelGroupConfig(ChannelConstants.PUSH_CHANNEL_ID)
        assertEquals(GroupingType.STACKED, push.groupingType)
        assertEquals("alerts", push.groupKey)
        assertEquals(GroupingType.NONE, channels.getChannelGroupConfig(ChannelConstants.BRIEFS_CHANNEL_ID).groupingType)
    }

    @Test
    fun malformedGroupingConfigMeansNoGrouping() {
        val channels = manager("{not json")
        assertEquals(GroupingType.NONE, channels.getChannelGroupConfig(ChannelConstants.PUSH_CHANNEL_ID).groupingType)
    }
}
