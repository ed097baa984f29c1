package com.welsavel.toolbar.presentation.home.customization

import androidx.recyclerview.widget.RecyclerView

/**
 * Lets a row ask its host to begin dragging that row.
 */
internal interface OnStartDragListener {
    /**
     * Called when a view is requesting a start of a drag.
     *
     * @param viewHolder The holder of the view to drag.
     */
    fun onStartDrag(viewHolder: RecyclerView.ViewHolder)
}
