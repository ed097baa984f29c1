/*
 * Holds a toolbar button's analytics attributes and exposes them as an ordered map for reporting,
 * with value equality over all seven constructor fields.
 */
package com.welsavel.toolbar.common.model

open class ButtonAnalyticsInfo(
    private val uri: String?,
    private val defaultEnLabel: String?,
    private val iconUri: String?,
    private val iconRes: String?,
    private val buttonIndex: Int,
    private val mpid: String?,
    private val sessionId: String
) {

    /**
     * The linked map keeps insertion order: URI, Label, Icon, IconResource, Position, mpid.
     * sessionId is left out of the map even though equals and hashCode use it. Null fields stay in
     * the map as null values.
     */
    open fun asMap(): Map<String, Any?> = linkedMapOf<String, Any?>().apply {
        put("URI", uri)
        put("Label", defaultEnLabel)
        put("Icon", iconUri)
        put("IconResource", iconRes)
        // Position is stored as a string, for example index 2 becomes "2".
        put("Position", buttonIndex.toString())
        put("mpid", mpid)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means an instance never equals a subclass instance, even when every
        // field matches.
        if (javaClass != other?.javaClass) return false

        other as ButtonAnalyticsInfo

        if (buttonIndex != other.buttonIndex) return false
        if (uri != other.uri) return false
        if (defaultEnLabel != other.defaultEnLabel) return false
        if (iconUri != other.iconUri) return false
        if (iconRes != other.iconRes) return false
        if (mpid != other.mpid) return false
        if (sessionId != other.sessionId) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field counts as 0, and each step multiplies the running result by 31 before
        // adding the next field.
        var result = uri?.hashCode() ?: 0
        result = 31 * result + (defaultEnLabel?.hashCode() ?: 0)
        result = 31 * result + (iconUri?.hashCode() ?: 0)
        result = 31 * result + (iconRes?.hashCode() ?: 0)
        result = 31 * result + buttonIndex
        result = 31 * result + (mpid?.hashCode() ?: 0)
        result = 31 * result + sessionId.hashCode()
        return result
    }

    override fun toString(): String {
        // mpid and sessionId are printed in quotes, so a null mpid shows as 'null'.
        return "ButtonInfo(uri=$uri, defaultEnLabel=$defaultEnLabel, iconUri=$iconUri, iconRes=$iconRes, buttonIndex=$buttonIndex, mpid='$mpid', sessionId='$sessionId')"
    }
}
