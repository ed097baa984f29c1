/*
 * Loads the toolbar config at startup through the provider's initialize call, using the same
 * pattern as the fetch action. It registers as listener, starts loading, blocks on the latch for
 * up to the provider timeout plus one second, then detaches. Only the toolbar part of the model is
 * processed here.
 */
package com.welsavel.toolbar.background.toolbar.actions

import android.content.Context

import androidx.annotation.MainThread
import androidx.annotation.WorkerThread

import com.welsavel.toolbar.common.provider.ToolbarConfigAvailableListener
import com.welsavel.toolbar.common.provider.ToolbarConfigProvider
import com.dallaza.firstapp.posseCommon.Log

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

internal class ActionInitializeToolbarConfig(
    private val countDownLatch: CountDownLatch,
    private var toolbarConfigProcessor: ToolbarConfigProcessor,
    private val toolbarConfigProvider: ToolbarConfigProvider
) : ToolbarConfigAvailableListener {

    @MainThread
    override fun onConfigAvailable() {
        countDownLatch.countDown()
    }

    @WorkerThread
    fun perform(context: Context) {
        Log.debug("ActionInitializeToolbarConfig")

        toolbarConfigProvider.setOnToolbarConfigAvailableListener(this)
        toolbarConfigProvider.initialize()

        try {
            countDownLatch.await(toolbarConfigProvider.getTimeoutSeconds() + 1, TimeUnit.SECONDS)
        } catch (exception: InterruptedException) {
            // Logged and swallowed, so the initialized check below still runs.
            Log.error("ActionInitializeToolbarConfig :: InterruptedException = ${exception.message}")
        }

        toolbarConfigProvider.removeOnToolbarConfigAvailableListener()

        // An uninitialized provider is skipped silently, with no analytics event and no
        // notification update.
        if (toolbarConfigProvider.isInitialized()) {
            val toolbarConfigModel = toolbarConfigProvider.getToolbarConfig()
            toolbarConfigProcessor.processToolbarConfig(context, toolbarConfigModel)
        }
    }
}
