/*
 * Fetches a fresh toolbar config and blocks the calling worker until it arrives or a timeout
 * passes, then applies it. perform registers this object as the provider's listener, starts
 * fetchConfig and waits on the caller-supplied CountDownLatch, which onConfigAvailable counts down
 * on the main thread. After the wait the listener is detached. If the provider still isn't
 * initialized, a failure event is logged. Otherwise the toolbar and content configs are processed
 * and a notification update is requested. A latch that is already at zero makes the wait return at
 * once.
 */
package com.welsavel.toolbar.background.toolbar.actions

import android.content.Context

import androidx.annotation.MainThread
import androidx.annotation.WorkerThread

import com.welsavel.toolbar.background.toolbar.IToolbarServiceCallback
import com.welsavel.toolbar.common.constant.Constants
import com.welsavel.toolbar.common.provider.DeviceConfigurationProvider
import com.welsavel.toolbar.common.provider.PreferencesProvider
import com.welsavel.toolbar.common.provider.ToolbarConfigAvailableListener
import com.welsavel.toolbar.common.provider.ToolbarConfigProvider
import com.welsavel.toolbar.data.analytics.AnalyticsEvent
import com.welsavel.toolbar.domain.interactor.AnalyticsInteractor
import com.dallaza.firstapp.posseCommon.Log

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

internal class ActionFetchToolbarConfig(
    private val analyticsInteractor: AnalyticsInteractor,
    private val countDownLatch: CountDownLatch,
    private val iToolbarServiceCallback: IToolbarServiceCallback,
    private val preferencesProvider: PreferencesProvider,
    private var toolbarConfigProcessor: ToolbarConfigProcessor,
    private val toolbarConfigProvider: ToolbarConfigProvider,
    private val contentConfigProcessor: ContentConfigProcessor,
    private var deviceConfigurationProvider: DeviceConfigurationProvider,
) : ToolbarConfigAvailableListener {

    @MainThread
    override fun onConfigAvailable() {
        // This only releases the waiting worker; the config itself is read from the provider after
        // the wait.
        countDownLatch.countDown()
    }

    @WorkerThread
    suspend fun perform(context: Context) {
        Log.debug("ActionFetchToolbarConfig")

        // Registered before fetchConfig so that a callback fired during the fetch still reaches
        // the latch.
        toolbarConfigProvider.setOnToolbarConfigAvailableListener(this)
        toolbarConfigProvider.fetchConfig()

        try {
            // Waits one second past the provider's timeout; for example, a 10-second timeout gives
            // an 11-second wait. The boolean that await returns is ignored, and isInitialized
            // below decides the outcome.
            countDownLatch.await(toolbarConfigProvider.getTimeoutSeconds() + 1, TimeUnit.SECONDS)
        } catch (exception: InterruptedException) {
            // Not rethrown, so an interrupt falls through to the same checks as a timeout.
            Log.warn("ActionFetchToolbarConfig :: InterruptedException = ${exception.message}")
        }

        // Detached whether the wait ended by callback, timeout or interrupt.
        toolbarConfigProvider.removeOnToolbarConfigAvailableListener()

        if (!toolbarConfigProvider.isInitialized()) {
            Log.error("ActionFetchToolbarConfig :: Both configs are invalid")
            // The reason is the parse exception's localized message, or "Unknown" when there is no
            // exception or its message is null.
            analyticsInteractor.logEvent(
                context,
                AnalyticsEvent(
                    "onFailedNotificationDisplayed",
                    params = mapOf(
                        "reason" to (toolbarConfigProvider.getParseException()?.localizedMessage
                            ?: "Unknown")
                    )
                )
            )

        } else {
            val toolbarConfigModel = toolbarConfigProvider.getToolbarConfig()

            // Both processors receive the same model, and the toolbar part is handled before the
            // content part.
            toolbarConfigProcessor.processToolbarConfig(context, toolbarConfigModel)

            // The device locale falls back to Constants.DEFAULT_LOCALE when it is null. The
            // model's fallbackLocale and the current wall-clock time are passed alongside it.
            contentConfigProcessor.processContentConfig(
                context,
                toolbarConfigModel.contentConfig,
                deviceConfigurationProvider.currentLocale ?: Constants.DEFAULT_LOCALE,
                toolbarConfigModel.fallbackLocale,
                preferencesProvider,
                System.currentTimeMillis(),
                iToolbarServiceCallback
            )

            // An update is requested only on this success path; a failed fetch leaves the
            // notification as it was.
            iToolbarServiceCallback.sendUpdateToolbarNotificationMessage()
        }
    }
}
