package com.welsavel.toolbar.domain.interactor

import android.content.Context
import androidx.annotation.AnyThread
import com.welsavel.softbox.data.content.ContentEvent
import com.welsavel.toolbar.common.model.config.ToolbarConfigModel
import com.welsavel.toolbar.data.analytics.AnalyticsEvent
import com.welsavel.toolbar.data.repository.AnalyticsRepository
import com.dallaza.firstapp.posseCommon.Log
import java.util.concurrent.Executors

/**
 * The toolbar's analytics entry point. toolbarUserId is sent as the installation id of the events
 * logged with logEventWithInstallationId.
 */
class AnalyticsInteractor(
    private val analyticsRepository: AnalyticsRepository,
    private val toolbarUserId: String,
) {
    object Screens {
        const val HUB = "hub"
    }

    /**
     * The screen shown last, as told by addScreen and addScreenChangeEvent.
     */
    var currentScreen: String? = null
        private set

    /**
     * Room and Firebase are reached on one background thread, in call order: some callers log from
     * the main thread (clicks run in DelegateClickActivity on Android 15, the hub's page swipes).
     */
    private val worker = Executors.newSingleThreadExecutor()

    @AnyThread
    fun logEvent(context: Context, event: AnalyticsEvent) =
        worker.execute { analyticsRepository.logEvent(context, event) }

    @AnyThread
    fun logEventWithInstallationId(context: Context, event: AnalyticsEvent) =
        worker.execute { analyticsRepository.logEvent(context, event.withInstallationId(toolbarUserId)) }

    @AnyThread
    fun setUserProperty(context: Context, key: String, value: String) =
        worker.execute { analyticsRepository.setUserProperty(context, key, value) }

    @AnyThread
    fun setDefaultParams(applicationContext: Context) =
        analyticsRepository.setDefaultParams(applicationContext)

    fun addScreen(
        screenName: String,
        articleEvents: Map<String, List<ContentEvent>>,
        toolbarConfig: ToolbarConfigModel,
    ) {
        Log.debug("addScreen :: $screenName, interests = ${articleEvents.keys}")
        currentScreen = screenName
    }

    fun addScreenChangeEvent(
        screenName: String,
        newScreenName: String,
        articleEvents: Map<String, List<ContentEvent>>,
        toolbarConfig: ToolbarConfigModel,
    ) {
        Log.debug("addScreenChangeEvent :: $screenName -> $newScreenName, interests = ${articleEvents.keys}")
        currentScreen = newScreenName
    }
}
