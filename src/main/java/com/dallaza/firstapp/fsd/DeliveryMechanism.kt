/*
 * Lists the channels a classified notification can be delivered through, each with a lowercase tag
 * that classify logs.
 */
package com.dallaza.firstapp.fsd

import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport

@ExcludeFromJacocoGeneratedReport
enum class DeliveryMechanism(
    val type: String
) {
    OVERLAY("overlay"),
    FULLSCREEN_NOTIFICATION("fullscreen_notification"),
    IGNITE("ignite"),
    NONE("none")
}
