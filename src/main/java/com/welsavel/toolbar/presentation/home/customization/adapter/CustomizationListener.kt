/*
 * Callbacks from the customization adapters: add or delete of an item, and the list each adapter
 * committed.
 */
package com.welsavel.toolbar.presentation.home.customization.adapter

import com.welsavel.toolbar.presentation.home.customization.data.CategoryItem

internal interface CustomizationListener {
    fun onAddClicked(item: CategoryItem)

    fun onDeleteClicked(item: CategoryItem)

    fun onAdditionalAdapterListChanged(list: List<CategoryItem>?)

    fun onMainAdapterListChanged(list: List<CategoryItem>?)
}
