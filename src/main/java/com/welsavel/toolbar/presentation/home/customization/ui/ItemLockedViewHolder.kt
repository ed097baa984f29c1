/*
 * A row holder with no bound views. from() inflates item_customization_category, the same layout
 * ItemViewHolder uses, against the parent without attaching it.
 */
package com.welsavel.toolbar.presentation.home.customization.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welsavel.toolbar.R

class ItemLockedViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    companion object {
        fun from(parent: ViewGroup): ItemLockedViewHolder =
            ItemLockedViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_customization_category, parent, false))
    }
}
