package com.dallaza.firstapp.permissions

import androidx.annotation.Keep

import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport

/**
 * Status of a permission.
 *
 * - [ENABLED] : The permission is granted.
 * - [ELIGIBLE] : The permission is not granted, but can be requested
 * (API 33 and above).
 * - [OTHER] : Any other case, such as OS versions below API 33.
 *
 * @property statusName Name of the status to be used in the app.
 * */
@Keep
@ExcludeFromJacocoGeneratedReport
enum class PermissionStatus(val statusName: String) {
    ENABLED("enabled"),
    ELIGIBLE("eligible"),
    OTHER("other")
}
