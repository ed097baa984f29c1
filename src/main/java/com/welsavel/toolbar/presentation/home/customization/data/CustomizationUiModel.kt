package com.welsavel.toolbar.presentation.home.customization.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Holds an original list of [CategoryItem]s and a customized current list of them, and exposes
 * them for use. The element classes are [HeaderItem] and [CategoryRowItem].
 */
data class CustomizationUiModel(
    internal var originalList: List<CategoryItem>? = null
) : Parcelable {
    /**
     * Null means no pending edits. It sits outside the primary constructor, so the data-class
     * equals, hashCode and toString ignore it.
     */
    internal var currentList: List<CategoryItem>? = null

    constructor(parcel: Parcel) : this(parcel.createTypedArrayList(CategoryRowItem))
    {
        // Reads originalList then currentList, the order writeToParcel uses; a list written as
        // null reads back as null.
        currentList = parcel.createTypedArrayList(CategoryRowItem)
    }

    /**
     * Get the adapter's item list by calling [getAdapterItemList].
     */
    fun getAdapterItemList(maxCount: Int, topHeaderLabel: String?): List<CategoryItem> {
        // One extra slot for the header row: maxCount 5 with a label gives take(6), the header
        // plus five items.
        val updatedMaxCount =
            if (topHeaderLabel == null) maxCount else maxCount + 1 // header item

        return getAdapterItemList(
                topHeaderLabel, currentList ?: originalList
        ).take(updatedMaxCount)
            .toMutableList()
    }

    /**
     * Get a list for the adapter.
     *
     * @param topHeaderLabel if not-null, then a header is inserted at the top of the list.
     * @param mainList list of favorites.
     */
    private fun getAdapterItemList(
        topHeaderLabel: String?,
        mainList: List<CategoryItem>?
    ): List<CategoryItem> {
        val updatedList: MutableList<CategoryItem> = mutableListOf()
        // With no list at all, the result is empty, without even a header.
        mainList?.let {
            topHeaderLabel?.let {
                updatedList.add(
                    HeaderItem(
                        id = "MAIN_HEADER_ID",
                        isOptionForCustomization = false,
                        label = topHeaderLabel
                    )
                )
            }
            updatedList.addAll(mainList)
        }
        return updatedList
    }

    /**
     * Get the underlying favorites list.
     */
    fun getList() =
        originalList?.let { optionList ->
            currentList?.toMutableList() ?: optionList.toMutableList()
        } ?: mutableListOf()

    /**
     * Determine if there are any changes to the list that need to be saved.
     */
    fun isChangesToSave() = currentList.let { updatedList ->
        updatedList != null && updatedList != originalList
    }

    /**
     * True for any pending edit, even one equal to originalList, unlike isChangesToSave.
     */
    fun isDirty() = currentList != null

    /**
     * Reset the updated list to the original list.
     */
    fun reset() {
        currentList = null
    }

    /**
     * Save the updated list as the original list.
     */
    fun save() {
        originalList = currentList ?: originalList
        currentList = null
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(originalList)
        parcel.writeTypedList(currentList)
    }

    companion object CREATOR : Parcelable.Creator<CustomizationUiModel> {
        override fun createFromParcel(parcel: Parcel): CustomizationUiModel {
            return CustomizationUiModel(parcel)
        }

        override fun newArray(size: Int): Array<CustomizationUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
