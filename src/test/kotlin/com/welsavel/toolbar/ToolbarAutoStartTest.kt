package com.welsavel.toolbar

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import com.welsavel.toolbar.background.bootCompleted.BootCompletedReceiver
import com.welsavel.toolbar.background.toolbar.ToolbarService
import com.welsavel.toolbar.common.ToolbarSdk
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ToolbarAutoStartTest {
    @Test
    fun bootUpdateAndIgniteBroadcastsStartTheToolbarService() {
        val app = ToolbarTestSdk.init()
        val broadcasts = listOf(
            Intent.ACTION_BOOT_COMPLETED to "ACTION_BOOT_COMPLETED",
            Intent.ACTION_MY_PACKAGE_REPLACED to "ACTION_MY_PACKAGE_REPLACED",
            "com.dti.intent.action.PACKAGE_INSTALLED" to "ACTION_AUTO_LAUNCH",
        )
        for ((broadcast, action) in broadcasts) {
            // The manifest's receivers for the broadcast, less the app's Hilt ones (no Hilt app here)
            shadowOf(app).getReceiversForIntent(Intent(broadcast))
                .filter { it.javaClass.name.startsWith("com.welsavel.toolbar") }
                .forEach { it.onReceive(app, Intent(broadcast)) }
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(action, toolbarServiceStarts(app).single().action)
        }
    }

    @Test
    fun stopWithAutoStartOffDisablesTheReceivers() {
        val app = ToolbarTestSdk.init()
        ToolbarSdk.start(app)
        assertEquals("ACTION_APP_SDK_LAUNCH", toolbarServiceStarts(app).single().action)

        ToolbarSdk.stop(app, disableAutoStartComponents = true)
        val boot = ComponentName(app, BootCompletedReceiver::class.java)
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, app.packageManager.getComponentEnabledSetting(boot))
    }

    private fun toolbarServiceStarts(app: Application) = generateSequence { shadowOf(app).nextStartedService }
        .filter { it.component?.className == ToolbarService::class.java.name }.toList()
}
