/*
 * Builds a list of apps for the widget from a nullable config, a slot count and a mutable list of
 * local apps.
 */
package com.dallaza.firstapp.widgets.domain

import com.dallaza.firstapp.widgets.data.WidgetAppsConfig
import com.dallaza.firstapp.widgets.domain.entity.LocalWidgetApp

interface NewsPopWidgetAppsHelper {
    fun combineAppsFromWidgetConfig(
        config: WidgetAppsConfig?,
        slots: Int,
        appsList: MutableList<LocalWidgetApp>,
    ): List<LocalWidgetApp>
}
