package com.dallaza.firstapp.widgets.essentials.ui

import com.dallaza.firstapp.widgets.ClickProxyActivity

/**
 * App shortcut taps on the widget are handled by [ClickProxyActivity] (its app_data branch).
 */
typealias LaunchAppActivity = ClickProxyActivity
