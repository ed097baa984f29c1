/*
 * Gson target holding the icon rules under "items", plus a separate "default" rule.
 */
package com.dallaza.firstapp.widgets.data

import com.google.gson.annotations.SerializedName

data class WidgetIconConfigList(
	@SerializedName("items") val list: List<WidgetIconConfig>,
	@SerializedName("default") val default: WidgetIconConfig,
)
