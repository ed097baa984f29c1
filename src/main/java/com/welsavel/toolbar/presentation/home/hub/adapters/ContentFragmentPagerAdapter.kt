/*
 * Feeds a ViewPager2 with ContentFragment pages, each built from one interest name and a text
 * color resolved from the activity.
 */
package com.welsavel.toolbar.presentation.home.hub.adapters

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welsavel.softbox.data.content.ContentEvent
import com.welsavel.toolbar.presentation.home.hub.fragments.ContentFragment

/**
 * One ContentFragment page per interest of the hub's content, in the map's order.
 */
class ContentFragmentPagerAdapter(
    private val activity: FragmentActivity,
    content: Map<String, List<ContentEvent>>,
    @ColorRes private val textColorRes: Int,
) : FragmentStateAdapter(activity) {
    /**
     * Only the keys are kept. Each page receives just its interest name, and this adapter does not
     * hold the content lists.
     */
    private val interestNames = content.keys.toList()

    override fun getItemCount(): Int = interestNames.size

    /**
     * The color resource is resolved to a color int against the activity each time a page is
     * created.
     */
    override fun createFragment(position: Int): Fragment =
        ContentFragment.newInstance(interestNames[position], ContextCompat.getColor(activity, textColorRes))
}
