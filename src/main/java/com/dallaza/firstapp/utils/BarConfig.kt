/*
 * Gson-parsed value of one bar_config entry; @Keep preserves the field names that match its JSON
 * keys.
 */
package com.dallaza.firstapp.utils

import androidx.annotation.Keep
import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport

@ExcludeFromJacocoGeneratedReport
@Keep
data class BarConfig(
    val topBarMode: TopBarMode,
    val showBottomBar: Boolean
)
