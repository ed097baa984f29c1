/*
 * Records a button moved between the notification list and the customization list, and supplies
 * the payload for the onCustomizeBtnAdded and onCustomizeBtnRemoved events.
 */
package com.welsavel.toolbar.domain.analytics

class BtnCustomizeMovedInfo(
    private val notificationListPosition: Int,
    private val customizeListPosition: Int,
    buttonId: String,
    uri: String? = null,
    defaultEnLabel: String? = null,
    iconUri: String? = null,
    iconRes: String? = null,
    buttonIndex: Int = -1,
    mpid: String?,
    sessionId: String
) : BtnCustomizeBaseAnalyticsInfo(
    buttonId,
    uri,
    defaultEnLabel,
    iconUri,
    iconRes,
    buttonIndex,
    mpid,
    sessionId
) {
    /**
     * Both positions go in as separate keys on the base map, so a single record says where the
     * button sits in each list.
     */
    override fun asMap(): Map<String, Any?> {
    val map = mutableMapOf<String, Any?>()
    map.putAll(super.asMap())

    map["notification_list_position"] = notificationListPosition
    map["customize_list_position"] = customizeListPosition

    return map
}

    override fun toString(): String =
        "BtnCustomizeChangePosInfo(" +
        "oldPositionIndex=$notificationListPosition, " +
        "newPositionIndex='$customizeListPosition' )" + super.toString()
}
