/*
 * Lists the notification kinds, each paired with its lowercase string value.
 */
package com.dallaza.firstapp.fsd

import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport

@ExcludeFromJacocoGeneratedReport
enum class NotificationType(val type: String) {
    CONTENT("content"),
    CAMPAIGN("campaign"),
    COMMAND("command"),
    PUSH("push")
}
