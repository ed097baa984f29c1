/*
 * Pairs two widget kinds with their type strings.
 */
package com.dallaza.firstapp.posseCommon

enum class WidgetType(val type: String) {
    ESSENTIALS("resizable"),
    FEATURED_APP("1x1");

    companion object {
        /**
         * Any input other than "resizable", empty included, yields FEATURED_APP.
         */
        fun fromString(value: String) =
            if (value == ESSENTIALS.type) ESSENTIALS else FEATURED_APP
    }
}
