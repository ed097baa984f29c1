/*
 * Sends an update action to every placed instance of one widget provider class, with the widget
 * ids and any optional extras attached.
 */
package com.dallaza.firstapp.widgets

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent

class UpdateBroadcastSender (private val appContext: Context){

    fun sendUpdateBroadcast(
        className: String,
        part: String? = null,
        map: Map<String, Boolean>? = null,
        actionToSend: String = AppWidgetManager.ACTION_APPWIDGET_UPDATE
    ) {
        // Class.forName throws if className names no class it can load, and nothing here catches
        // it.
        val cl = Class.forName(className)

        val appWidgetManager = AppWidgetManager.getInstance(appContext)
        val ids = appWidgetManager.getAppWidgetIds(ComponentName(appContext, cl))
        // When no widgets of that class are placed, nothing is sent.
        if (ids.isNotEmpty()) {
            // The explicit intent targets the provider class directly. EXTRA_APPWIDGET_IDS tells
            // the receiver which instances to refresh.
            val intent = Intent(appContext, cl)
            intent.action = actionToSend
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
            part?.let {
                intent.putExtra(EXTRA_PART, part)
            }
            if (map != null) {
                for (key in map.keys) {
                    intent.putExtra(key, map[key])
                }
            }
            appContext.sendBroadcast(intent)
        }
    }

    /**
     * Extra keys shared by this sender, the worker that calls it, and the receivers that read the
     * broadcast.
     */
    companion object {
        const val EXTRA_IS_CONNECTION_RESTORED = "connection_restored"
        const val EXTRA_PART = "widget_part"
        const val EXTRA_UPDATE_CONTENT = "update_content"
        const val EXTRA_UPDATE_APPS = "update_apps"
        const val EXTRA_UPDATE_INSTALLED_APPS = "update_installed_apps"
        const val EXTRA_IS_CONTENT_AVAILABLE = "content_available"
    }
}
