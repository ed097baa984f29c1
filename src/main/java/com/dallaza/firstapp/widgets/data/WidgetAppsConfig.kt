/*
 * Gson target for the widget apps remote value: two app lists, each with its slot percentage.
 */
package com.dallaza.firstapp.widgets.data

data class WidgetAppsConfig(
	val enabled: Boolean,
	val houseApps: List<App>? = emptyList(),
	val houseAppsPercentOfSlots: Int = 0,
	val popularApps: List<App> = emptyList(),
	val popularAppsPercentOfSlots: Int = 0,
)
