/*
 * Holds one button's link, label, icon values, position and two ids, and turns them into a
 * property map for analytics. Equality and hashing use all seven constructor values, but the map
 * leaves out sessionId.
 */
package com.welsavel.toolbar.common.model

open class ButtonAnalyticsInfoModel(
    private val uri: String?,
    private val defaultEnLabel: String?,
    private val iconUri: String?,
    private val iconRes: String?,
    private val buttonIndex: Int,
    private val mpid: String?,
    private val sessionId: String
) {

    /**
     * Keys are fixed names, and null fields stay in the map as null entries. The index becomes
     * text, so index 3 gives Position "3".
     */
    open fun asMap(): Map<String, Any?> {
        val res = mutableMapOf<String, Any?>()
        res["URI"] = uri
        res["Label"] = defaultEnLabel
        res["Icon"] = iconUri
        res["IconResource"] = iconRes
        res["Position"] = buttonIndex.toString()
        res["mpid"] = mpid
        return res
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares runtime classes, so a subclass instance never equals a plain instance, even
        // with identical values.
        if (javaClass != other?.javaClass) return false

        other as ButtonAnalyticsInfoModel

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
        // A null field adds 0, and the chain covers the same fields equals checks, so equal
        // objects get equal hashes.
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
        return "ButtonInfo(uri=$uri, defaultEnLabel=$defaultEnLabel, iconUri=$iconUri, iconRes=$iconRes, buttonIndex=$buttonIndex, mpid='$mpid', sessionId='$sessionId')"
    }

}
