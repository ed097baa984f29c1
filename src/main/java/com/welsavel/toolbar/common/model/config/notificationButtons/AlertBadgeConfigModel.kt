/*
 * Describes an alert badge: whether it is enabled, its color, how long it auto-hides and
 * auto-shows, and its visibility scope, which defaults to "NONE".
 */
package com.welsavel.toolbar.common.model.config.notificationButtons

import com.welsavel.toolbar.common.model.config.styling.ConfigurableColor
import com.google.gson.annotations.SerializedName
import java.util.concurrent.TimeUnit

data class AlertBadgeConfigModel(
    val enable: Boolean? = false,
    val color: ConfigurableColor? = null,
    @SerializedName("autoHideTimeMillis")
    val autoHideTime: Long = DEFAULT_AUTO_HIDE_MILLIS,
    @SerializedName("autoShowTimeMillis")
    val autoShowTime: Long = DEFAULT_AUTO_SHOW_MILLIS,
    val visibilityScope: String = "NONE",
) {
    companion object {
        /**
         * Used when no value is passed for a time: 12 hours is 43,200,000 ms and 24 hours is
         * 86,400,000 ms.
         */
        val DEFAULT_AUTO_HIDE_MILLIS = TimeUnit.HOURS.toMillis(12)
        val DEFAULT_AUTO_SHOW_MILLIS = TimeUnit.HOURS.toMillis(24)
    }
}
