/*
 * A row holder with no bound views. from() inflates item_customization_empty against the parent
 * without attaching it, because RecyclerView adds the row itself.
 */
package com.welsavel.toolbar.presentation.home.customization.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welsavel.toolbar.R

class EmptyRowViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    companion object {
        fun from(parent: ViewGroup): EmptyRowViewHolder =
            EmptyRowViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_customization_empty, parent, false))
    }
}
