/*
 * Two Robolectric tests of how the toolbar service is started and stopped in the started app. The
 * first sends three broadcasts in turn and checks that each one gives exactly one ToolbarService
 * start carrying the expected action. The second builds a service, calls DiscoverBarUtils.stop,
 * feeds the ToolbarService start recorded after that call into the service, and checks that the
 * service stopped itself and that the boot receiver is disabled.
 */
package com.welsavel.toolbar

import android.app.ActivityManager
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import com.welsavel.toolbar.background.bootCompleted.BootCompletedReceiver
import com.welsavel.toolbar.background.toolbar.ToolbarService
import com.dallaza.firstapp.appComponent
import com.dallaza.firstapp.of
import com.dallaza.firstapp.posseCommon.DiscoverBarUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.junit.Test
import org.junit.runner.RunWith
import androidx.test.core.app.ApplicationProvider
import com.dallaza.firstapp.PosseApplication
import com.dallaza.firstapp.AppTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class ToolbarAutoStartTest {
    @Test
    fun bootUpdateAndIgniteBroadcastsStartTheToolbarService() {
        val app = ApplicationProvider.getApplicationContext<PosseApplication>()
        val broadcasts = listOf(
            Intent.ACTION_BOOT_COMPLETED to "ACTION_BOOT_COMPLETED",
            Intent.ACTION_MY_PACKAGE_REPLACED to "ACTION_MY_PACKAGE_REPLACED",
            "com.dti.intent.action.PACKAGE_INSTALLED" to "ACTION_AUTO_LAUNCH",
        )
        for ((broadcast, action) in broadcasts) {
            app.sendBroadcast(Intent(broadcast))
            // Broadcasts reach their receivers through the main looper, so without idling no start
            // would be recorded yet.
            shadowOf(Looper.getMainLooper()).idle()
            // single() fails on zero starts or on more than one; the earlier starts were already
            // drained, so only this broadcast's start counts.
            assertEquals(action, toolbarServiceStarts(app).single().action)
        }
    }

    @Test
    fun turningTheBarOffStopsItAndDisablesTheAutoStart() {
        val app = ApplicationProvider.getApplicationContext<PosseApplication>()
        val service = Robolectric.buildService(ToolbarService::class.java).create()
        // ActivityManager now lists ToolbarService as running for any code that asks.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(
            listOf(ActivityManager.RunningServiceInfo().apply { this.service = ComponentName(app, ToolbarService::class.java) }))
        // the settings switch turned off
        appComponent().bindDiscoverBarUtilsProvider.of<DiscoverBarUtils>().stop(app)
        service.withIntent(toolbarServiceStarts(app).single()).startCommand(0, 1)
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
        val boot = ComponentName(app, BootCompletedReceiver::class.java)
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, app.packageManager.getComponentEnabledSetting(boot))
    }

    /**
     * Each nextStartedService call takes one start off the shadow's queue, and the sequence ends
     * at the first null, so a call returns the starts since the previous call and leaves the queue
     * empty.
     */
    private fun toolbarServiceStarts(app: Application) = generateSequence { shadowOf(app).nextStartedService }
        .filter { it.component?.className == ToolbarService::class.java.name }.toList()
}
