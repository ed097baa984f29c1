/*
 * Base for customization analytics records. It adds a button_id key to the map built by
 * ButtonAnalyticsInfoModel, and the subclasses extend that map further with their own position
 * keys.
 */
package com.welsavel.toolbar.domain.analytics

import com.welsavel.toolbar.common.model.ButtonAnalyticsInfoModel

abstract class BtnCustomizeBaseAnalyticsInfo(
    private val buttonId: String,
    uri: String? = null,
    defaultEnLabel: String? = null,
    iconUri: String? = null,
    iconRes: String? = null,
    buttonIndex: Int = -1,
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
        // The parent entries are copied first, so a parent entry under button_id would be replaced
        // by this value.
        map.putAll(super.asMap())

        map["button_id"] = buttonId

        return map
    }

    override fun toString(): String = "ButtonCustomizeAnalyticsInfo( buttonId='$buttonId')" + super.toString()
}
