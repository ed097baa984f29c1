/*
 * Holds a button slot's color string and optional alert badge settings.
 */
package com.welsavel.toolbar.common.model.config.notificationButtons

data class ButtonSlotConfigModel(val color: String?,
                                 val alertBadge: AlertBadgeConfigModel? = null) {

}
