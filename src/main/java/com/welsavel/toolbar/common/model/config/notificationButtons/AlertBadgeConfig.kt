/*
 * Configures an alert badge: an enable flag, an optional color, and auto-hide and auto-show
 * intervals in milliseconds, read from the autoHideTimeMillis and autoShowTimeMillis keys.
 */
package com.welsavel.toolbar.common.model.config.notificationButtons

import com.welsavel.toolbar.common.model.config.styling.ConfigurableColor
import com.google.gson.annotations.SerializedName
import java.util.concurrent.TimeUnit

data class AlertBadgeConfig(
    val enable: Boolean? = false,
    val color: ConfigurableColor? = null,
    @SerializedName("autoHideTimeMillis")
    val autoHideTime: Long = DEFAULT_AUTO_HIDE_MILLIS,
    @SerializedName("autoShowTimeMillis")
    val autoShowTime: Long = DEFAULT_AUTO_SHOW_MILLIS,
    val visibilityScope: String = "NONE"
) {
    companion object {
        /**
         * TimeUnit converts these to 43,200,000 ms for 12 hours and 86,400,000 ms for 24 hours.
         */
        val DEFAULT_AUTO_HIDE_MILLIS = TimeUnit.HOURS.toMillis(12) // 12 hours
        val DEFAULT_AUTO_SHOW_MILLIS = TimeUnit.HOURS.toMillis(24) // 24 hours
    }
}
