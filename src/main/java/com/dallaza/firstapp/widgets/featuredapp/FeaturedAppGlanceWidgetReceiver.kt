/*
 * Acts as the broadcast receiver for the featured-app Glance widget: it passes rendering to
 * FeaturedAppGlanceWidget and uses widget lifecycle broadcasts to start or stop the shared
 * EssentialsWidgetWorker. Enabling the widget, restoring it, and replacing the app package all
 * enqueue the periodic worker to run now. Changing the widget's options re-enqueues the worker
 * through the non-immediate call. Disabling the widget suspends the workers through the injected
 * WidgetPresenceHandler, but only when no widget of the other type remains.
 */
package com.dallaza.firstapp.widgets.featuredapp

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.compose.runtime.internal.StabilityInferred
import androidx.glance.appwidget.GlanceAppWidget

import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.widgets.essentials.worker.EssentialsWidgetWorker
import com.dallaza.firstapp.widgets.essentials.worker.WidgetPresenceHandler

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@StabilityInferred(parameters = 0)
@AndroidEntryPoint
class FeaturedAppGlanceWidgetReceiver : Hilt_FeaturedAppGlanceWidgetReceiver() {

    companion object {}
    /**
     * The superclass hands update, resize and delete rendering to this GlanceAppWidget.
     */
    override val glanceAppWidget: GlanceAppWidget = FeaturedAppGlanceWidget()

    /**
     * Hilt injects this field when a broadcast arrives. The lifecycle callbacks, onDisabled
     * included, run from within super.onReceive, so they see it already set.
     */
    @Inject
    lateinit var widgetPresenceHandler: WidgetPresenceHandler


    override fun onReceive(context: Context, intent: Intent) {
        Log.debug("[FeaturedAppGlanceWidgetReceiver] onReceive intent=${intent.action}")
        // Calls super first so the base class dispatches the standard widget callbacks before the
        // package-replaced case below is handled.
        super.onReceive(context, intent)
        when (intent.action) {
            // After an app update, the worker is enqueued to run now, by the same call that
            // onEnabled and onRestored use.
            Intent.ACTION_MY_PACKAGE_REPLACED -> {
                val workaroundWork = EssentialsWidgetWorker.workaroundWork
                EssentialsWidgetWorker.enqueuePeriodicallyNow(context)
            }
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle
    ) {
        Log.debug("[FeaturedAppGlanceWidgetReceiver] onAppWidgetOptionsChanged newOptions=$newOptions")
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        val workaroundWork = EssentialsWidgetWorker.workaroundWork
        // Uses enqueuePeriodically with false, not the enqueuePeriodicallyNow call that the other
        // callbacks use.
        EssentialsWidgetWorker.enqueuePeriodically(context, false)
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        Log.debug("[FeaturedAppGlanceWidgetReceiver] onUpdate appWidgetIds=$appWidgetIds")
        super.onUpdate(context, appWidgetManager, appWidgetIds)
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        Log.debug("[FeaturedAppGlanceWidgetReceiver]: onDeleted")

    }

    override fun onDisabled(context: Context) {
        Log.debug("[FeaturedAppGlanceWidgetReceiver] onDisabled")
        // onDisabled fires when the last instance of this widget type is removed. The workers are
        // stopped only if the handler reports that the other widget type is also absent, so a
        // remaining widget keeps its updates.
        if (widgetPresenceHandler.checkIfOtherWidgetTypeDoesntExists(false)) {
            Log.debug("[FeaturedAppGlanceWidgetReceiver] other widget doesn't exist")
            widgetPresenceHandler.suspendPeriodicWorkers(context)
        }
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        Log.debug("[FeaturedAppGlanceWidgetReceiver] onEnabled")
        // The context is nullable in this override; when it is null, nothing is enqueued.
        context?.let {
            val workaroundWork = EssentialsWidgetWorker.workaroundWork
            EssentialsWidgetWorker.enqueuePeriodicallyNow(it)
        }
    }

    override fun onRestored(context: Context?, oldWidgetIds: IntArray, newWidgetIds: IntArray) {
        super.onRestored(context, oldWidgetIds, newWidgetIds)
        Log.debug("[FeaturedAppGlanceWidgetReceiver] onRestored")
        context?.let {
            val workaroundWork = EssentialsWidgetWorker.workaroundWork
            EssentialsWidgetWorker.enqueuePeriodicallyNow(it)
        }
    }
}
