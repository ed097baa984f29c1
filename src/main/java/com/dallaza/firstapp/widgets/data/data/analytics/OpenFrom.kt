/*
 * Names the place a widget event came from; its text fills open_from.
 */
package com.dallaza.firstapp.widgets.data.data.analytics

import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport

@ExcludeFromJacocoGeneratedReport
internal enum class OpenFrom(val place: String) {
    WIDGET("widget"),
}
