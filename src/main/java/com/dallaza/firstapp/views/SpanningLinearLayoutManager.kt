/*
 * Sizes each item's main-axis dimension to an equal share of the padded inner length. Every
 * generate* override passes its params through span. checkLayoutParams rejects params whose size
 * no longer matches, and RecyclerView then regenerates them.
 */
package com.dallaza.firstapp.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A LinearLayoutManager whose items share the whole length of the list evenly, so every item
 * shows without scrolling.
 */
class SpanningLinearLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams = span(super.generateDefaultLayoutParams())

    override fun generateLayoutParams(c: Context, attrs: AttributeSet): RecyclerView.LayoutParams =
        span(super.generateLayoutParams(c, attrs))

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams =
        span(super.generateLayoutParams(lp))

    /**
     * A false result makes RecyclerView call generateLayoutParams(lp) again. Items are therefore
     * resized when the item count or the list size changes.
     */
    override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean =
        super.checkLayoutParams(lp) && (if (orientation == HORIZONTAL) lp.width else lp.height) == itemSize()

    private fun itemSize(): Int {
        // An empty adapter returns 0, which avoids dividing by zero.
        if (itemCount == 0) return 0
        val space = if (orientation == HORIZONTAL) width - paddingLeft - paddingRight else height - paddingTop - paddingBottom
        // Integer division: width 1000 with 20px padding on each side and 3 items gives 960/3 =
        // 320. With no padding it gives 1000/3 = 333, leaving 1px unused.
        return space / itemCount
    }

    private fun span(lp: RecyclerView.LayoutParams): RecyclerView.LayoutParams = lp.apply {
        if (orientation == HORIZONTAL) width = itemSize() else height = itemSize()
    }
}
