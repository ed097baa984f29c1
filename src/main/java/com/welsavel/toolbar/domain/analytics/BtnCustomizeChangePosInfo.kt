/*
 * Records a button whose position index changed from an old to a new value; ButtonConfigInteractor
 * sends its map with the onCustomizeBtnPositionChanged event.
 */
package com.welsavel.toolbar.domain.analytics

class BtnCustomizeChangePosInfo(
    private val oldPositionIndex: Int,
    private val newPositionIndex: Int,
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
     * The map builds up through the super chain, so the result holds the parent fields, button_id
     * from the base class and both index keys added here.
     */
    override fun asMap(): Map<String, Any?> {
        val map = mutableMapOf<String, Any?>()
        map.putAll(super.asMap())

        map["old_position_index"] = oldPositionIndex
        map["new_position_index"] = newPositionIndex

        return map
    }

    override fun toString(): String =
        "BtnCustomizeChangePosInfo(" +
        "oldPositionIndex=$oldPositionIndex, " +
        "newPositionIndex='$newPositionIndex'" +
        ")" + super.toString()
}
