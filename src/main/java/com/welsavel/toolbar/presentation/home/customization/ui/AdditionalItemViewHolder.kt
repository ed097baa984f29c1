/*
 * A row holder with no bound views of its own. from() inflates item_customization_additional with
 * the parent's layout params but leaves it unattached, because RecyclerView attaches rows itself.
 */
package com.welsavel.toolbar.presentation.home.customization.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welsavel.toolbar.R

class AdditionalItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    companion object {
        fun from(parent: ViewGroup): AdditionalItemViewHolder =
            AdditionalItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_customization_additional, parent, false))
    }
}
