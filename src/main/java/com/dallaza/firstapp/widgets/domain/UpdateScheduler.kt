/*
 * Schedules or cancels periodic updates for given widget ids of an AppWidgetProvider subclass.
 */
package com.dallaza.firstapp.widgets.domain

import android.appwidget.AppWidgetProvider

interface UpdateScheduler {
    fun cancelAlarm(clazz: Class<out AppWidgetProvider>, appWidgetIds: IntArray)
    fun schedulePeriodicUpdates(clazz: Class<out AppWidgetProvider>, appWidgetIds: IntArray)
}
