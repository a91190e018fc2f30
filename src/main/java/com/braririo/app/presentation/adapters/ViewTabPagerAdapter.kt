/*
 * Feeds a tabbed pager from a list of fragments that can be replaced as a whole. Only the page on
 * screen is resumed; the others stop at started.
 */
package com.braririo.app.presentation.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.braririo.core.app.presentation.fragments.CoreBaseFragment

/**
 * Pages of a tabbed screen: one fragment a page, each tab titled by its fragment.
 */
class ViewTabPagerAdapter(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val pages = mutableListOf<CoreBaseFragment>()

    /**
     * The caller's list is copied in. Without notifyDataSetChanged the pager would keep the old
     * count and pages.
     */
    fun setViewPages(viewPages: List<CoreBaseFragment>) {
        pages.clear()
        pages.addAll(viewPages)
        notifyDataSetChanged()
    }

    /**
     * The position must be below getCount, since the list is indexed directly.
     */
    override fun getItem(position: Int): Fragment = pages[position]

    override fun getCount(): Int = pages.size

    override fun getPageTitle(position: Int): CharSequence = pages[position].getTitleFragment()
}
