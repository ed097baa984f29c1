/*
 * Declares read access to remotely configured widget settings, including button configs, app and
 * icon lists, marquee aspect ratios, content config and launch flags, plus a callback-based fetch
 * entry point.
 */
package com.dallaza.firstapp.widgets.domain

import com.welsavel.softbox.common.model.config.ContentConfig
import com.dallaza.firstapp.widgets.data.IconButtonConfig
import com.dallaza.firstapp.widgets.data.MarqueeButtonsConfigHolder
import com.dallaza.firstapp.widgets.data.WidgetAppsConfig
import com.dallaza.firstapp.widgets.data.WidgetIconConfigList

interface RemoteConfigManager {
    /**
     * These non-null properties must yield a value whenever read, whatever the fetch state.
     */
    val marqueeButtonsConfig: MarqueeButtonsConfigHolder
    val settingsButtonConfig: IconButtonConfig
    /**
     * Unlike the button configs, the icon and apps configs are nullable, so readers must handle
     * their absence.
     */
    val widgetIconConfig: WidgetIconConfigList?
    val widgetAppsConfig: WidgetAppsConfig?
    val widgetMarqueeAspectRatio: Float
    val widgetMarqueeMinAspectRatio: Float
    val settingsButtonDeepLink: String
    val settingsToAboutUs: Boolean
    val widgetShowTwoAppRows: Boolean
    val contentConfig: ContentConfig
    val enablePostInstallAutoLaunch: Boolean
    fun hasFetched(): Boolean
    fun getIgnitePackages(): List<String>
    /**
     * Fetches and activates remote config; onComplete runs first, then onSuccess or onFailure.
     */
    fun fetchRemoteConfigNew(onComplete: () -> Unit, onSuccess: () -> Unit, onFailure: () -> Unit)
}
