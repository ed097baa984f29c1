/*
 * The top-level payload Gson maps from the widget endpoint: a total count, the app list, and two
 * interval values whose units the server sets.
 */
package com.dallaza.firstapp.widgets.data.network.entity

import com.google.gson.annotations.SerializedName
import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport

@ExcludeFromJacocoGeneratedReport
data class WidgetStiAppsResponse(
    @SerializedName("total_size") val totalSize: Int,
    @SerializedName("apps") val apps: List<StiAppApiModel>,
    @SerializedName("apps_rotation_interval") val appsRotationInterval: Long,
    @SerializedName("alarm_manager_interval") val alarmManagerInterval: Long
)
