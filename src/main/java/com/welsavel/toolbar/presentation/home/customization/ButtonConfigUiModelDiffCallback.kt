/*
 * Tells DiffUtil how to match CategoryItem rows between list submissions. Identity is the id;
 * visible content is the label plus the icon link.
 */
package com.welsavel.toolbar.presentation.home.customization

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.welsavel.toolbar.presentation.home.customization.data.CategoryItem
import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport

@ExcludeFromJacocoGeneratedReport
internal class ButtonConfigUiModelDiffCallback : DiffUtil.ItemCallback<CategoryItem>() {

    override fun areItemsTheSame(oldItem: CategoryItem, newItem: CategoryItem) = oldItem.id == newItem.id

    /**
     * Only label and iconLink are compared, so a change to any other field of an item with the
     * same id does not rebind its row.
     */
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: CategoryItem, newItem: CategoryItem) =
        oldItem.label.equals(newItem.label) &&
            oldItem.iconLink.equals(newItem.iconLink)
}
