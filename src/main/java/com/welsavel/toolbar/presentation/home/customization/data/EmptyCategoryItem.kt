/*
 * EmptyCategoryItem is a placeholder CategoryItem that carries only an id, a position and the
 * customization flag, and returns null or false for every other property. Parcelling writes and
 * reads the three stored fields in one fixed order. The companion's create builds these
 * placeholders from a row index.
 */
package com.welsavel.toolbar.presentation.home.customization.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Fake buttons for the empty categories.
 */
class EmptyCategoryItem(
    override val id: String,
    override var positionIndex: Int?,
    override var isOptionForCustomization: Boolean,
) : CategoryItem() {

    /**
     * Reads the fields in the same order writeToParcel writes them. readValue returns null when
     * null was written, so `as? Int` keeps a missing position. readString().toString() turns a
     * missing string into the text "null", so id stays non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readByte() != 0.toByte()
    )

    override val category: String?
        get() = null

    override val replaceable: Boolean
        get() = false

    override val iconRes: String?
        get() = null

    override val label: String?
        get() = null

    override val defaultEnLabel: String?
        get() = null

    override val iconResId: String?
        get() = null

    override val uri: String?
        get() = null

    override val assetFileName: String?
        get() = null

    override val useTrustedWebActivity: Boolean
        get() = false

    override val iconLink: String?
        get() = null

    override val useInterstitial: Boolean
        get() = false

    override fun toString(): String = "EmptyCategoryItem" +
            " id=" + id +
            " index=" + positionIndex

    /**
     * writeValue is used instead of writeInt so that a null positionIndex can be stored and read
     * back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeValue(positionIndex)
        // The boolean is stored as one byte, 1 or 0, and the constructor maps any non-zero byte
        // back to true.
        parcel.writeByte(if (isOptionForCustomization) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EmptyCategoryItem> {
        override fun createFromParcel(parcel: Parcel): EmptyCategoryItem {
            return EmptyCategoryItem(parcel)
        }

        override fun newArray(size: Int): Array<EmptyCategoryItem?> {
            return arrayOfNulls(size)
        }

        /**
         * The id is the prefix plus the index, so index 3 gives id "EMPTY_3" with positionIndex 3.
         */
        fun create(index: Int, isOptionForCustomization: Boolean): CategoryItem {
            return EmptyCategoryItem(
                EMPTY_ROW_ID_PREFIX + index, index, isOptionForCustomization
            )
        }

        const val EMPTY_ROW_ID_PREFIX = "EMPTY_"
    }
}
