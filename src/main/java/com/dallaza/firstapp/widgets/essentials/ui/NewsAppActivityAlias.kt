package com.dallaza.firstapp.widgets.essentials.ui

import com.dallaza.firstapp.widgets.ClickProxyActivity

/**
 * The widget's settings button is handled by [ClickProxyActivity] (its settings-click branch).
 */
typealias NewsAppActivityAlias = ClickProxyActivity
