/*
 * Handles widget broadcasts and keeps the widgets drawn to match the shared widget state. Each
 * custom action that carries a valid widget ID changes WidgetStore.state (tab, article or group),
 * reports an event through WidgetEvents, and redraws that one widget with WidgetRenderer. Update,
 * options-change and refresh requests all go through update, which asks WidgetStore to fetch and
 * draws either from its callbacks or at once. Restore and delete callbacks keep WidgetManifest in
 * line with the current widget IDs, and enable and disable are reported as events.
 */
package com.dallaza.firstapp.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dallaza.firstapp.log
import com.dallaza.firstapp.widget.actions.WidgetAction
import com.dallaza.firstapp.widget.data.WidgetStore

/**
 * Receives and handles broadcast intents for the widgets.
 */
abstract class WidgetProviderBase : AppWidgetProvider() {

    companion object {
        /**
         * Intent extra that holds the target tab index for GOTO_CATEGORY; when it is missing, the
         * index read is 0.
         */
        const val EXTRA_CATEGORY_INDEX = "EXTRA_CATEGORY_INDEX"
    }

    override fun onReceive(context: Context, intent: Intent) {
        log("[WIDGET] provider received ${intent.action}")
        // Intents without a widget ID skip all custom handling but still reach super.onReceive
        // below.
        val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
            val state = WidgetStore.state
            when (intent.action) {
                WidgetAction.GOTO_CATEGORY.name -> {
                    val categoryIndex = intent.getIntExtra(EXTRA_CATEGORY_INDEX, 0)
                    state.run {
                        // The old tab is saved before currentTab is replaced. The requested index
                        // is passed through resolveTab together with the category count.
                        previousTab = currentTab
                        currentTab = resolveTab(categoryIndex, categories.size, circular = true)
                    }
                    // notifyChanged runs only after both tab fields are set.
                    state.notifyChanged()
                    WidgetEvents.widgetToggledTab(appWidgetId)
                    WidgetRenderer.render(context, appWidgetId)
                }
                WidgetAction.NEXT_CATEGORY.name -> {
                    state.run {
                        previousTab = currentTab
                        // previousTab now holds the old currentTab, so the request is for the next
                        // index. For example, tab 2 asks resolveTab for 3.
                        currentTab = resolveTab(previousTab + 1, categories.size, circular = true)
                    }
                    state.notifyChanged()
                    WidgetEvents.widgetToggledTab(appWidgetId)
                    WidgetRenderer.render(context, appWidgetId)
                }
                WidgetAction.NEXT_ARTICLE.name -> {
                    // Unlike the tab actions, article and group moves do not call notifyChanged
                    // here.
                    state.moveArticle(1)
                    WidgetEvents.widgetClickedDown(appWidgetId)
                    WidgetRenderer.render(context, appWidgetId)
                }
                WidgetAction.PREV_ARTICLE.name -> {
                    state.moveArticle(-1)
                    WidgetEvents.widgetClickedUp(appWidgetId)
                    WidgetRenderer.render(context, appWidgetId)
                }
                WidgetAction.NEXT_GROUP.name -> {
                    state.moveGroup(1)
                    WidgetEvents.widgetClickedDown(appWidgetId)
                    WidgetRenderer.render(context, appWidgetId)
                }
                WidgetAction.PREV_GROUP.name -> {
                    state.moveGroup(-1)
                    WidgetEvents.widgetClickedUp(appWidgetId)
                    WidgetRenderer.render(context, appWidgetId)
                }
                WidgetAction.REFRESH.name -> {
                    // Only REFRESH passes true as the refresh flag; every other caller of update
                    // uses false.
                    update(context, intArrayOf(appWidgetId), true)
                }
            }
        }
        // This always runs, so the base class can still send the standard widget broadcasts to the
        // overrides below.
        super.onReceive(context, intent)
    }

    /**
     * Called when the widgets need to be updated.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        update(context, appWidgetIds)
    }

    /**
     * Called in response to [AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED]
     */
    override fun onAppWidgetOptionsChanged(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, newOptions: Bundle) {
        // Option changes redraw the widget without forcing a refresh.
        update(context, intArrayOf(appWidgetId), false)
    }

    override fun onRestored(context: Context?, oldWidgetIds: IntArray?, newWidgetIds: IntArray?) {
        super.onRestored(context, oldWidgetIds, newWidgetIds)

        // Only the new IDs are handed to WidgetManifest; the old IDs are not used here.
        WidgetManifest.restore(newWidgetIds)
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        // When the user removes a widget from the home screen, we clean up the corresponding widget info.
        super.onDeleted(context, appWidgetIds)
        appWidgetIds?.forEach { WidgetManifest.removeWidgetInfo(it) }
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        WidgetEvents.widgetEnabled()
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        WidgetEvents.widgetDisabled()
    }

    /**
     * fetch returns whether a fetch started. If it did, one of the two callbacks draws the widgets
     * later, the second with an extra true flag. If it did not, the widgets are drawn at once from
     * the data already held.
     */
    private fun update(context: Context, appWidgetIds: IntArray, refresh: Boolean = false) {
        // Trigger a fetch if needed; if no fetch was started, render what we have.
        WidgetStore
            .fetch(
                refresh,
                { WidgetRenderer.render(context, appWidgetIds) },
                { WidgetRenderer.render(context, appWidgetIds, true) }
            )
            .let { isFetching -> if (!isFetching) WidgetRenderer.render(context, appWidgetIds) }
    }
}
