/*
 * Holds one toolbar button's configuration for the customization screen and carries it across
 * Android parcels. Parcel writing and the parcel constructor keep the same field order, and the
 * CREATOR companion rebuilds instances through that constructor. Equality between two of these
 * models rests on id alone, and the returned hash also comes from id only.
 */
package com.welsavel.toolbar.presentation.home.customization.data

import android.os.Parcel
import android.os.Parcelable

import com.welsavel.toolbar.common.model.FixedItem

/**
 * positionIndex and isOptionForCustomization are var, so a model can be moved or toggled in place
 * without changing which models it equals; the superclass receives the negation of replaceable,
 * which is false under the default.
 */
data class ButtonConfigUiModel(
    val id: String,
    var positionIndex: Int?,
    var isOptionForCustomization: Boolean,
    val replaceable: Boolean = true,
    val label: String?,
    val iconLink: String?,
    val useTrustedWebActivity: Boolean,
    val uri: String?,
    val iconResId: String?,
    val iconRes: String?,
    val defaultEnLabel: String?,
    val useInterstitial: Boolean?,
    val category: String?,
) : FixedItem(!replaceable), Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; any mismatch would shift values
     * into the wrong parameters or fail the non-null Boolean casts. Nullable positionIndex and
     * useInterstitial come back as null when null was written through writeValue.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Boolean::class.java.classLoader) as Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as Boolean,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as Boolean,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
    )

    override fun equals(other: Any?): Boolean {
        return if (other is ButtonConfigUiModel) {
            // Two models with id "x" but different positionIndex or label compare equal.
            id == other.id
        } else {
            super.equals(other)
        }
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (positionIndex ?: 0)
        result = 31 * result + isOptionForCustomization.hashCode()
        result = 31 * result + replaceable.hashCode()
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (iconLink?.hashCode() ?: 0)
        result = 31 * result + useTrustedWebActivity.hashCode()
        result = 31 * result + (uri?.hashCode() ?: 0)
        result = 31 * result + (iconResId?.hashCode() ?: 0)
        result = 31 * result + (iconRes?.hashCode() ?: 0)
        result = 31 * result + (defaultEnLabel?.hashCode() ?: 0)
        result = 31 * result + (useInterstitial?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        // Only id feeds the returned hash, which keeps it consistent with equals.
        return id.hashCode()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeValue(positionIndex)
        dest.writeValue(isOptionForCustomization)
        dest.writeValue(replaceable)
        dest.writeString(label)
        dest.writeString(iconLink)
        dest.writeValue(useTrustedWebActivity)
        dest.writeString(uri)
        dest.writeString(iconResId)
        dest.writeString(iconRes)
        dest.writeString(defaultEnLabel)
        dest.writeValue(useInterstitial)
        dest.writeString(category)
    }

    /**
     * Zero, as no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ButtonConfigUiModel> {
        override fun createFromParcel(parcel: Parcel): ButtonConfigUiModel {
            return ButtonConfigUiModel(parcel)
        }

        override fun newArray(size: Int): Array<ButtonConfigUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
