/*
 * Gson data holder that maps the JSON keys package_name and version_code onto a package name and
 * an integer version code.
 */
package com.dallaza.firstapp.posseCommon.models

import com.google.gson.annotations.SerializedName
import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport

@ExcludeFromJacocoGeneratedReport
data class DiscoverBarEntryDto(
    @SerializedName("package_name")
    val packageName: String,
    @SerializedName("version_code")
    val versionCode: Int
)
