/*
 * Analytics record for a button in the main toolbar, adding whether its alert badge was shown to
 * the shared ButtonAnalyticsInfoModel fields.
 */
package com.welsavel.toolbar.domain.analytics

import com.welsavel.toolbar.common.model.ButtonAnalyticsInfoModel

class BtnMainAnalyticsInfo(
    uri: String? = null,
    defaultEnLabel: String? = null,
    iconUri: String? = null,
    iconRes: String? = null,
    buttonIndex: Int = -1,
    private val alertBadgeShown: Boolean,
    mpid: String?,
    sessionId: String
) : ButtonAnalyticsInfoModel(
    uri,
    defaultEnLabel,
    iconUri,
    iconRes,
    buttonIndex,
    mpid,
    sessionId
) {
    override fun asMap(): Map<String, Any?> {
        val map = mutableMapOf<String, Any?>()
        map.putAll(super.asMap())

        // Stored as the string "true" or "false" rather than a Boolean, unlike the integer
        // position keys in the customization records.
        map["AlertBadgeShown"] = alertBadgeShown.toString()

        return map
    }

    override fun toString(): String =
        "BtnMainAnalyticsInfo() alertBadgeShown=$alertBadgeShown, ${super.toString()}"
}
