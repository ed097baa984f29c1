/*
 * Abstract Parcelable base for customization items, declaring the fields a concrete item must
 * supply and ordering items by id.
 */
package com.welsavel.toolbar.presentation.home.customization.data

import android.os.Parcelable

abstract class CategoryItem : Parcelable, Comparable<CategoryItem> {
    abstract var positionIndex: Int?
    abstract var isOptionForCustomization: Boolean
    abstract val id: String
    abstract val replaceable: Boolean
    abstract val label: String?
    abstract val iconLink: String?
    abstract val useTrustedWebActivity: Boolean
    abstract val uri: String?
    abstract val assetFileName: String?
    abstract val iconResId: String?
    abstract val iconRes: String?
    abstract val defaultEnLabel: String?
    abstract val useInterstitial: Boolean?
    abstract val category: String?

    override fun compareTo(other: CategoryItem): Int {
        // Plain String comparison, case-sensitive and char by char, so "B" sorts before "a" and
        // "item10" before "item2".
        return id.compareTo(other.id)
    }
}
