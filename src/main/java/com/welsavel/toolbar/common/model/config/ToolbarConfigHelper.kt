/*
 * Works out how many toolbar buttons to show. A positive count stored in PreferencesProvider is
 * used; otherwise the config's maxButtonsCount is used, via getDesiredVisibleButtonsCount. Either
 * way, the result is capped by the total of buttons and customButtons and by
 * MAX_BUTTONS_COUNT_DEFAULT.
 */
package com.welsavel.toolbar.common.model.config

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread
import com.welsavel.toolbar.common.provider.PreferencesProvider
import kotlin.math.min

class ToolbarConfigHelper(val preferencesProvider: PreferencesProvider) {

    companion object {
        const val MIN_BUTTONS_COUNT_DEFAULT = 6
        const val MAX_BUTTONS_COUNT_DEFAULT = 18
    }

    @WorkerThread
    fun getVisibleButtonsCount(context: Context, toolbarConfig: ToolbarConfigModel): Int {
        val desiredVisualCount = preferencesProvider.getVisibleButtonsCount(context)
        // Example: 10 buttons, 4 custom buttons and a stored 20 give min(min(14, 20), 18) = 14. A
        // stored 0 or negative value takes the else branch.
        return if (desiredVisualCount > 0) {
            // a count stored in preferences takes precedence over the config
            min(
                min(
                    (toolbarConfig.buttons?.count() ?: 0) + (toolbarConfig.customButtons?.count() ?: 0),
                    desiredVisualCount
                ),
                MAX_BUTTONS_COUNT_DEFAULT
            )
        } else {
            min(
                min(
                    (toolbarConfig.buttons?.count() ?: 0) + (toolbarConfig.customButtons?.count() ?: 0),
                    getDesiredVisibleButtonsCount(toolbarConfig)
                ),
                MAX_BUTTONS_COUNT_DEFAULT
            )
        }
    }

    @VisibleForTesting
    fun getDesiredVisibleButtonsCount(toolbarConfig: ToolbarConfigModel): Int {
        val maxButtonsCount = toolbarConfig.maxButtonsCount
        // A maxButtonsCount of 0 becomes 1, so the config path never asks for zero buttons.
        // Negative values pass through unchanged.
        return if (maxButtonsCount == 0) 1 else maxButtonsCount
    }
}
