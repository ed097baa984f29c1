/*
 * Gson model pairing an app package name with its version code.
 */
package com.dallaza.firstapp.posseCommon.models

import com.google.gson.annotations.SerializedName

data class DiscoverBarEntry(
    @SerializedName("package_name") val packageName: String,
    @SerializedName("version_code") val versionCode: Int
)
