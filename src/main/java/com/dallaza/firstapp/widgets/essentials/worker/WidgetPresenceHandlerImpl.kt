/*
 * Answers widget-presence questions by asking WidgetsClazzProvider for the ids of each small or
 * big widget class, and cancels the essentials worker's unique jobs by name.
 */
package com.dallaza.firstapp.widgets.essentials.worker

import android.content.Context
import com.dallaza.firstapp.widgets.essentials.WidgetsClazzProvider

class WidgetPresenceHandlerImpl(
    val clazzWidgetProvider: WidgetsClazzProvider
) : WidgetPresenceHandler {

    /**
     * Gathers ids across every class in the chosen list; true only when no widget of that list
     * exists, so an empty class list also yields true.
     */
    override fun checkIfOtherWidgetTypeDoesntExists(small: Boolean): Boolean = if (small) {
        clazzWidgetProvider.smallWidgetClazzList.map {
            clazzWidgetProvider.getWidgetIds(it)
        }.flatten().isEmpty()
    } else {
        clazzWidgetProvider.bigWidgetClazzList.map {
            clazzWidgetProvider.getWidgetIds(it)
        }.flatten().isEmpty()
    }

    /**
     * Cancels three unique works by name, covering the immediate, periodic and workaround jobs.
     */
    override fun suspendPeriodicWorkers(context: Context) {
        EssentialsWidgetWorker.cancelUniqueWorkByName(context, "EssentialsWidgetWorker_immediate_when_connected")
        EssentialsWidgetWorker.cancelUniqueWorkByName(context, "EssentialsWidgetWorker_periodic")
        EssentialsWidgetWorker.cancelUniqueWorkByName(context, EssentialsWidgetWorker.workaroundWork)
    }
}
