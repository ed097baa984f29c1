/*
 * Gson target for one icon-size rule. JSON names differ from property names, so "carrier" fills
 * manufacturer and "api_level" fills os. All fields are nullable.
 */
package com.dallaza.firstapp.widgets.data

import com.google.gson.annotations.SerializedName

data class WidgetIconConfig(
	@SerializedName("carrier") val manufacturer: String?,
	@SerializedName("shape") val shape: String?,
	@SerializedName("api_level") val os: Int?,
	@SerializedName("model") val model: String?,
	@SerializedName("size") val size: Double?,
	@SerializedName("featured_app_label_max_lines") val featuredAppLabelMaxLines: Int? = null,
	@SerializedName("essentials_app_label_max_lines") val essentialsAppLabelMaxLines: Int? = null,
)
