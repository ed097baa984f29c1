/*
 * Parcelable row entry for the customization list, carrying identity, position, icon sources, a
 * uri and display flags. writeToParcel writes each field in a fixed sequence, and the Parcel
 * constructor, reached through CREATOR.createFromParcel, reads them back in that same sequence.
 * Nullable Int and Boolean values go through writeValue and readValue, so a null position or
 * interstitial flag comes back as null.
 */
package com.welsavel.toolbar.presentation.home.customization.data

import android.os.Parcel
import android.os.Parcelable

/**
 * The default of true for replaceable applies only to direct construction; the Parcel constructor
 * always passes the stored value.
 */
data class CategoryRowItem(
    override val id: String,
    override var positionIndex: Int?,
    override var isOptionForCustomization: Boolean,
    override val replaceable: Boolean = true,
    override val label: String?,
    override val iconLink: String?,
    override val assetFileName: String?,
    override val useTrustedWebActivity: Boolean,
    override val uri: String?,
    override val iconResId: String?,
    override val iconRes: String?,
    override val defaultEnLabel: String?,
    override val useInterstitial: Boolean?,
    override val category: String?,
) : CategoryItem() {

    // Reads the fields in the same order as writeToParcel writes them.
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Boolean::class.java.classLoader) as Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as Boolean,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as Boolean,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
        parcel.readString(),
    )

    /**
     * Changing, adding or reordering a field here needs the same change in the Parcel constructor,
     * or every later read lands in the wrong parameter.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeValue(positionIndex)
        dest.writeValue(isOptionForCustomization)
        dest.writeValue(replaceable)
        dest.writeString(label)
        dest.writeString(iconLink)
        dest.writeString(assetFileName)
        dest.writeValue(useTrustedWebActivity)
        dest.writeString(uri)
        dest.writeString(iconResId)
        dest.writeString(iconRes)
        dest.writeString(defaultEnLabel)
        dest.writeValue(useInterstitial)
        dest.writeString(category)
    }

    override fun describeContents() = 0

    /**
     * Only id and label are printed, so items that differ in other fields print alike.
     */
    override fun toString() = "CategoryItem id=$id, label=$label"

    /**
     * Declared over the base CategoryItem type, yet createFromParcel always builds a
     * CategoryRowItem.
     */
    companion object CREATOR : Parcelable.Creator<CategoryItem> {
        override fun createFromParcel(parcel: Parcel): CategoryItem = CategoryRowItem(parcel)
        override fun newArray(size: Int): Array<CategoryItem?> = arrayOfNulls(size)
    }
}
