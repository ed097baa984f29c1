package com.welsavel.toolbar

import android.app.Application
import com.dallaza.firstapp.widgets.awaitMain
import com.welsavel.toolbar.background.toolbar.actions.ToolbarConfigProcessor
import com.welsavel.toolbar.common.ToolbarAppHelper
import com.welsavel.toolbar.common.model.config.ToolbarConfigHelper
import java.util.concurrent.Executors

/** The discover bar SDK as the started app set it up, for the tests of its screens and service. */
object ToolbarTestSdk {
    /**
     * The remote config (its XML defaults, offline) through the SDK's provider, as the toolbar
     * service loads it: initialize, fetch, then the buttons saved in Room.
     */
    fun loadConfig(app: Application) {
        val provider = ToolbarAppHelper.configProvider
        provider.initialize()
        idleUntil { provider.isInitialized() }
        provider.fetchConfig()
        idleUntil { provider.getConfigProviderLiveData().value != null }
        onWorker {
            ToolbarConfigProcessor(ToolbarAppHelper.buttonConfigInteractor, ToolbarConfigHelper(ToolbarAppHelper.preferencesProvider))
                .processToolbarConfig(app, provider.getToolbarConfig())
        }
    }

    /** Runs the main looper (and lets background work go on) until done() holds. */
    fun idleUntil(done: () -> Boolean) {
        awaitMain { true.takeIf { done() } }
    }

    /** Room refuses the main thread, which is the test's thread. */
    fun <T> onWorker(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()
}
