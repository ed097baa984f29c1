/*
 * Glance widget receiver for the Essentials widget that logs each lifecycle callback, hands it to
 * the Glance base class and then schedules EssentialsWidgetWorker. Package replacement, a
 * "CONFIG_CHANGED" broadcast, enabling and restoring all call enqueuePeriodicallyNow. A size or
 * options change calls enqueuePeriodically with false. When the last widget is disabled, the
 * injected WidgetPresenceHandler decides whether periodic workers are suspended, so work stops
 * only if the other widget type is also absent.
 */
package com.dallaza.firstapp.widgets.essentials

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.glance.appwidget.GlanceAppWidget
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.widgets.essentials.worker.EssentialsWidgetWorker
import com.dallaza.firstapp.widgets.essentials.worker.WidgetPresenceHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@AndroidEntryPoint
open class EssentialsGlanceWidgetReceiver : Hilt_EssentialsGlanceWidgetReceiver() {

    @Inject
    lateinit var widgetPresenceHandler: WidgetPresenceHandler

    /**
     * Glance renders and updates this widget instance for the ids that this receiver handles.
     */
    override val glanceAppWidget: GlanceAppWidget = EssentialsGlanceWidget()

    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onReceive(context: Context, intent: Intent) {
        Log.debug("[essentialsWidget] onReceive intent=${intent.action}")
        // super runs first so Glance still processes its own update broadcasts before the extra
        // actions below are checked.
        super.onReceive(context, intent)
        when (intent.action) {
            // Both actions take the same path; any other action gets only the base class handling.
            Intent.ACTION_MY_PACKAGE_REPLACED, "CONFIG_CHANGED" -> {
                Log.debug("[essentialsWidget] invokeWorkImmediately")
                EssentialsWidgetWorker.enqueuePeriodicallyNow(context)
            }
        }
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        Log.debug("[essentialsWidget] onUpdate appWidgetIds=$appWidgetIds")
        super.onUpdate(context, appWidgetManager, appWidgetIds)
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        Log.debug("[essentialsWidget] onDeleted appWidgetIds=$appWidgetIds")
        super.onDeleted(context, appWidgetIds)
    }

    override fun onEnabled(context: Context?) {
        Log.debug("[essentialsWidget] onEnabled")
        super.onEnabled(context)

        // The platform signature allows a null context, so scheduling is skipped when none is
        // given.
        context?.let {
            EssentialsWidgetWorker.enqueuePeriodicallyNow(it)
        }
    }

    override fun onDisabled(context: Context) {
        Log.debug("[essentialsWidget] onDisabled")
        // Workers are shared with the other widget type, so they are suspended only when no widget
        // of that type remains.
        if (widgetPresenceHandler.checkIfOtherWidgetTypeDoesntExists(true)) {
            Log.debug("[essentialsWidget] other widget doesn't exist")
            widgetPresenceHandler.suspendPeriodicWorkers(context)
        }
    }

    override fun onRestored(context: Context?, oldWidgetIds: IntArray?, newWidgetIds: IntArray?) {
        Log.debug("[essentialsWidget] onRestored old=$oldWidgetIds new=$newWidgetIds")
        super.onRestored(context, oldWidgetIds, newWidgetIds)

        Log.debug("[essentialsWidget] invokeWorkImmediately")
        EssentialsWidgetWorker.enqueuePeriodicallyNow(context!!)
    }

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle
    ) {
        Log.debug("[essentialsWidget] onAppWidgetOptionsChanged newOptions=$newOptions")
        super.onAppWidgetOptionsChanged(
            context,
            appWidgetManager,
            appWidgetId,
            newOptions
        )

        // Options changes use the plain periodic enqueue with false, unlike the other triggers,
        // which use enqueuePeriodicallyNow.
        EssentialsWidgetWorker.enqueuePeriodically(context, false)
    }
}
