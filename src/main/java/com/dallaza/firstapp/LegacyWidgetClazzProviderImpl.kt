/*
 * Sorts this app's widget provider classes into a big list and a small list, and looks up the ids
 * of placed widgets for a given class through AppWidgetManager. The lists are fixed in code, and
 * the ids come from the system each time they are asked for.
 */
package com.dallaza.firstapp

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import com.welsavel.android.apps.widget_presentation.NewsPopWidgetProvider
import com.dallaza.client.mp5.lib.newsreader.ui.WidgetProviderFullPage
import com.dallaza.client.mp5.lib.newsreader.ui.WidgetProviderResizable
import com.dallaza.client.mp5.lib.newsreader.ui.WidgetProviderSmall
import com.dallaza.firstapp.widgets.essentials.EssentialsGlanceWidgetReceiver
import com.dallaza.firstapp.widgets.essentials.WidgetsClazzProvider
import com.dallaza.firstapp.widgets.featuredapp.FeaturedAppGlanceWidgetReceiver

class LegacyWidgetClazzProviderImpl(private val context: Context): WidgetsClazzProvider {
    /**
     * List of clazz that are considered as big widget.
     *
     * @return A list of [Class]
     */
    override val bigWidgetClazzList: List<Class<*>>
        get() = listOf(
            WidgetProviderFullPage::class.java,
            WidgetProviderResizable::class.java,
            WidgetProviderSmall::class.java,
            NewsPopWidgetProvider::class.java,
            EssentialsGlanceWidgetReceiver::class.java
        )

    /**
     * List of clazz that are considered as small widget.
     *
     * @return A list of [Class]
     */
    override val smallWidgetClazzList: List<Class<*>>
        get() = listOf(
            FeaturedAppGlanceWidgetReceiver::class.java
        )

    /**
     * Returns the ids of every placed instance of the given provider, where the ComponentName
     * takes its package from the stored context. It returns an empty list when no widget of that
     * class is placed.
     */
    override fun getWidgetIds(clazz: Class<*>): List<Int> {
        val appWidgetManager = AppWidgetManager.getInstance(context)

        val widgetIds = appWidgetManager.getAppWidgetIds(
            ComponentName(context, clazz)
        )

        return widgetIds.toList()
    }
}
