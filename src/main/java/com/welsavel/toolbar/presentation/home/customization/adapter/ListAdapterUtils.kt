/*
 * Reorders the customization list in place after a drag, either by swapping two items or by moving
 * an item into an empty slot.
 */
package com.welsavel.toolbar.presentation.home.customization.adapter

import com.welsavel.toolbar.presentation.home.customization.data.CategoryItem
import com.welsavel.toolbar.presentation.home.customization.data.EmptyCategoryItem
import java.util.Collections

class ListAdapterUtils {
    fun swapItem(
        from: Int,
        to: Int,
        currentList: MutableList<CategoryItem>
    ) {
        if (from == to) {
            return
        }
        // The item at the target decides the action. For example, moving index 0 onto an empty
        // slot at 2 in [A,B,Empty] gives [B,Empty,A], so the empty slot moves up. Indices outside
        // the list throw.
        val targetItem = currentList[to]
        if (targetItem is EmptyCategoryItem) {
            moveIntoEmptySlot(
                from = from,
                to = to,
                list = currentList
            )
        } else {
            Collections.swap(currentList, from, to)
        }
    }

    private fun moveIntoEmptySlot(from: Int, to: Int, list: MutableList<CategoryItem>) {
        if (from == to) {
            return
        }
        val removedItem = list.removeAt(from)
        list.add(to, removedItem)
    }
}
