/*
 * Adapts a mutable copy of category keys for a RecyclerView, in which the first numMandatory rows
 * stay fixed. Each row shows an icon and a name looked up through ContentCategories. In editing
 * mode, non-mandatory rows also show remove and drag handles. A touch-down on the drag handle
 * passes the holder to dragClickListener, and remove deletes the row and reports its key to
 * onRemoveListener. The fragment reorders and extends chosen directly and toggles isEditing before
 * a full refresh.
 */
package com.dallaza.firstapp.fragment.settings.categoryPage

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dallaza.firstapp.R
import com.dallaza.firstapp.utils.ContentCategories

class CategorySortAdapter(
    list: List<String>,
    val numMandatory: Int,
    val dragClickListener: (RecyclerView.ViewHolder) -> Unit,
    val onRemoveListener: (String) -> Unit
) : RecyclerView.Adapter<CategorySortAdapter.CategoryViewHolder>() {

    /**
     * A copy, so the fragment can swap, add and remove entries without changing the caller's list.
     */
    val chosen = list.toMutableList()
    var isEditing = false

    override fun getItemCount(): Int {
        return chosen.size
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val cat = ContentCategories.getCat(chosen[position])
        // With numMandatory 2 in editing mode, handles appear from row 2 onward.
        val isCustomizable =
            isEditing && position >= numMandatory

        holder.imgIcon.setImageDrawable(
            ContentCategories.getIcon(
                holder.imgIcon.context,
                chosen[position]
            )
        )

        holder.imgRemove.visibility = if (isCustomizable) {
            View.VISIBLE
        } else {
            View.GONE
        }
        holder.imgDrag.visibility = if (isCustomizable) {
            View.VISIBLE
        } else {
            View.GONE
        }
        holder.imgDrag.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) dragClickListener(holder)
            // Returning false leaves the touch event unconsumed.
            false
        }

        holder.imgRemove.setOnClickListener {
            // Only allow removal of non-mandatory categories
            val position = holder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            val entry = this.chosen[position]
            if (this.getItemCount() > numMandatory && position >= numMandatory) {
                this.chosen.removeAt(position)
                this.notifyItemRemoved(position)
                onRemoveListener(entry)
            }
        }
        // When no category matches the key, the name is set to null, which clears the text.
        holder.textView.text = cat?.name
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        return CategoryViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_category_sort, parent, false)
        )
    }

    class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.textViewCategory)
        val imgRemove: ImageView = view.findViewById(R.id.imageViewRemove)
        val imgDrag: ImageView = view.findViewById(R.id.imageViewDrag)
        val imgIcon: ImageView = view.findViewById(R.id.ivCatIcon)
    }
}
