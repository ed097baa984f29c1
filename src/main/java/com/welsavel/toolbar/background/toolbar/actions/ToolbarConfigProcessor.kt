/*
 * Forwards a received toolbar configuration to ButtonConfigInteractor.saveNewRemoteData, together
 * with the config helper, the config's button lists and its locked button IDs.
 */
package com.welsavel.toolbar.background.toolbar.actions

import android.content.Context

import androidx.annotation.WorkerThread

import com.welsavel.toolbar.common.model.config.ToolbarConfigHelper
import com.welsavel.toolbar.common.model.config.ToolbarConfigModel
import com.welsavel.toolbar.common.model.config.notificationButtons.ButtonConfigModel
import com.welsavel.toolbar.domain.interactor.ButtonConfigInteractor
import com.dallaza.firstapp.posseCommon.Log

class ToolbarConfigProcessor(
    private val buttonConfigInteractor: ButtonConfigInteractor,
    private val toolbarConfigHelper: ToolbarConfigHelper
) {

    /**
     * The annotation requires callers to invoke this off the main thread, because the interactor's
     * save runs inline.
     */
    @WorkerThread
    fun processToolbarConfig(context: Context, toolbarConfig: ToolbarConfigModel) {
        Log.debug("processToolbarConfig")
        // A null buttons list skips the save entirely, even when customButtons or lockedButtonIds
        // are set; an empty list is still forwarded.
        toolbarConfig.buttons?.let { buttons: List<ButtonConfigModel> ->
            buttonConfigInteractor.saveNewRemoteData(
                context,
                toolbarConfig,
                toolbarConfigHelper,
                buttons,
                toolbarConfig.customButtons,
                toolbarConfig.lockedButtonIds
            )
        }
    }
}
