/*
 * HeaderItem is a CategoryItem that carries only an id, a label and the customization flag, and
 * returns null or false for every other property. Its parcel holds the id, the flag and the label
 * in that order. positionIndex is not part of the parcel.
 */
package com.welsavel.toolbar.presentation.home.customization.data

import android.os.Parcel
import android.os.Parcelable

class HeaderItem(
    override val id: String,
    override var isOptionForCustomization: Boolean,
    override val label: String?
) : CategoryItem() {

    /**
     * Reads in the order writeToParcel writes: the id (a missing string becomes the text "null"),
     * a non-zero byte as true, then the label, which may be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString()
    )

    override val category: String?
        get() = null

    override val replaceable: Boolean
        get() = false

    override val iconRes: String?
        get() = null

    override val defaultEnLabel: String?
        get() = null

    override val iconResId: String?
        get() = null

    override val uri: String?
        get() = null

    // Headers keep the assigned index but never report a position
    override var positionIndex: Int? = null
        get() = null
        set(value) {
            field = value
        }

    override val useTrustedWebActivity: Boolean
        get() = false

    override val assetFileName: String?
        get() = null

    override val iconLink: String?
        get() = null

    override val useInterstitial: Boolean
        get() = false

    /**
     * Because the positionIndex getter returns null, this output always ends with "pos=null".
     */
    override fun toString(): String = "HeaderItem" +
            " id=" + id +
            ", pos=" + positionIndex

    /**
     * The stored positionIndex is not written, so a header rebuilt from a parcel starts with a
     * null backing field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeByte(if (isOptionForCustomization) 1 else 0)
        parcel.writeString(label)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HeaderItem> {
        override fun createFromParcel(parcel: Parcel): HeaderItem {
            return HeaderItem(parcel)
        }

        override fun newArray(size: Int): Array<HeaderItem?> {
            return arrayOfNulls(size)
        }

        const val MAIN_HEADER_ID = "MAIN_HEADER_ID"
    }
}
