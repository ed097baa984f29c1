/*
 * Declares how to check for placed widgets of one group and how to cancel the essentials worker
 * jobs.
 */
package com.dallaza.firstapp.widgets.essentials.worker

import android.content.Context

interface WidgetPresenceHandler {
    fun checkIfOtherWidgetTypeDoesntExists(small: Boolean): Boolean
    fun suspendPeriodicWorkers(context: Context)
}
