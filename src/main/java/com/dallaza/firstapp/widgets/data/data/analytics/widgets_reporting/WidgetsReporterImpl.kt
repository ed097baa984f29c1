/*
 * Builds the widget heartbeat report. It gets app widget ids for each widget class from the class
 * provider and keeps big-widget ids as they are. It replaces each small widget's id with the
 * position stored in its Glance preferences state. Both lists are grouped under widget-type names
 * and joined into one comma-separated string. The string is paired with a flag that is false when
 * any small widget has no stored position.
 */
package com.dallaza.firstapp.widgets.data.data.analytics.widgets_reporting

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.getAppWidgetState
import androidx.glance.state.PreferencesGlanceStateDefinition
import com.dallaza.firstapp.posseCommon.WidgetType
import com.dallaza.firstapp.widgets.essentials.WidgetsClazzProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import timber.log.Timber

class WidgetsReporterImpl @Inject constructor(
    private val clazzProvider: WidgetsClazzProvider,
    @ApplicationContext private val context: Context
) : WidgetsReporter {


    override fun concatenateStringForReporting(
        bigWidgetMap: Map<String, List<Int>>,
        featuredWidgetMap: Map<String, List<Int>>
    ): String {
        // Map keys are dropped and values are joined in order, e.g. {"a":[3,5]} and {"b":[7]} give
        // "3,5,7"; if both maps share a key, the featured entry replaces the big one.
        return (bigWidgetMap + featuredWidgetMap).flatMap { entry -> entry.value.map { it.toString() } }
            .joinToString(",")
    }

    /**
     * A new manager is built on every call, once per id in getSmallWidgetsInternalIds.
     */
    override fun getGlanceWidgetManager(context: Context): GlanceAppWidgetManager {
        return GlanceAppWidgetManager(context)
    }

    @VisibleForTesting
    override suspend fun getSmallWidgetsInternalIds(ids: List<Int>): List<Int> {
        // Each id is resolved to a GlanceId, then its preferences state is loaded; the output
        // keeps the input order, with one position per id.
        return ids.map { id ->
            getGlanceWidgetManager(context).getGlanceIdBy(id)
        }.map { widgetId ->
            getAppWidgetState(
                context,
                PreferencesGlanceStateDefinition,
                widgetId
            )
        }.map { preferences ->
            // Widgets without a stored position report 0
            preferences[intPreferencesKey("AppPosKey")] ?: 0
        }
    }

    override suspend fun getWidgetsStringForReporting():ReporterDto {
        val bigWidgetClazzList: List<Class<*>> = clazzProvider.bigWidgetClazzList
        val smallWidgetClazzList: List<Class<*>> = clazzProvider.smallWidgetClazzList

        // Big widgets report their raw ids, while small widgets report their stored positions.
        val bigWidgetMap = bigWidgetClazzList.associateWith { clazzProvider.getWidgetIds(it) }
        val smallWidgetMap = smallWidgetClazzList.associateWith {
            getSmallWidgetsInternalIds(clazzProvider.getWidgetIds(it))
        }
        // Per-class lists are merged into one list per widget type, in the provider's class order.
        val bigWidgetMapForReporting = mapOf(
            WidgetType.ESSENTIALS.type to bigWidgetMap.values.flatten()
        )
        val smallWidgetMapForReporting = mapOf(
            WidgetType.FEATURED_APP.type to smallWidgetMap.values.flatten()
        )

        // A single missing position blocks reporting, e.g. [2,0] gives false, while an empty list
        // gives true.
        val canProceedWithReporting = !smallWidgetMapForReporting.flatMap { it.value }.contains(0)

        Timber.d("[Widget] HeartbeatEvent Essentials Widget Map; ${bigWidgetMapForReporting};")
        Timber.d("[Widget] HeartbeatEvent 1x1 (FeaturedApp) Widget Map; ${smallWidgetMapForReporting};")

        return ReporterDto(
            ids = concatenateStringForReporting(
                bigWidgetMap = bigWidgetMapForReporting,
                featuredWidgetMap = smallWidgetMapForReporting
            ),
            canProceed = canProceedWithReporting
        )
    }

}
