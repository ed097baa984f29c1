package com.welsavel.toolbar.presentation.home.hub.transformers

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Pages swing down around their bottom centre as they leave: -1 and 1 give -15 and 15 degrees.
 */
class ViewPagerRotateDownTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.pivotX = page.width * 0.5f
        page.pivotY = page.height.toFloat()
        page.rotation = ROTATION_DEGREES * position.coerceIn(-1f, 1f)
    }

    private companion object {
        const val ROTATION_DEGREES = 15f
    }
}
