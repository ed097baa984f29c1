/*
 * Keeps its own mutable copy of the category ids and binds each row to a display name and leading
 * icon looked up in ContentCategories. A row's click handler removes the entry at the row's
 * current position and notifies the RecyclerView. Only then does it call onAddListener, so the
 * listener sees the list already shortened.
 */
package com.dallaza.firstapp.fragment.settings.categoryPage

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dallaza.firstapp.R
import com.dallaza.firstapp.utils.ContentCategories

/**
 * The "explore topics" grid: categories not yet chosen. A tapped one leaves the grid and is handed
 * to onAddListener.
 */
class AdditionalCategoriesAdapter(
    list: List<String>,
    val onAddListener: (String) -> Unit
) : RecyclerView.Adapter<AdditionalCategoriesAdapter.ExploreViewHolder>() {

    val categories = list.toMutableList()

    override fun getItemCount(): Int = categories.size

    override fun onBindViewHolder(holder: ExploreViewHolder, position: Int) {
        val category = categories[position]
        holder.textView.text = ContentCategories.getCat(category)?.name
        holder.textView.setCompoundDrawablesWithIntrinsicBounds(
            ContentCategories.getIcon(holder.textView.context, category), null, null, null
        )
        holder.textView.setOnClickListener {
            // The position is read at tap time, not captured at bind, because earlier removals
            // shift rows: a row bound at 3 sits at 2 once row 0 is removed.
            val pos = holder.bindingAdapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            val entry = categories.removeAt(pos)
            notifyItemRemoved(pos)
            onAddListener(entry)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExploreViewHolder {
        return ExploreViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_explore_category, parent, false) as TextView
        )
    }

    class ExploreViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)
}
