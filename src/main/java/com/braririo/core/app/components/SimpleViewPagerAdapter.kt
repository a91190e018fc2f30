/*
 * Backs a fragment pager with a plain list of pages: the pager reads count and items straight from
 * viewPages, and only the current page is resumed.
 */
package com.braririo.core.app.components

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.braririo.core.app.presentation.fragments.CoreBaseFragment

class SimpleViewPagerAdapter<out T : CoreBaseFragment>(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    var viewPages: MutableList<CoreBaseFragment> = ArrayList()

    override fun getCount() = viewPages.size
    /**
     * The cast to T is unchecked, and a position outside the list throws from the list index.
     */
    override fun getItem(position: Int) = viewPages[position] as T

    /**
     * Replaces rather than appends, since the old pages are cleared first.
     */
    fun addViewPages(pages: List<@UnsafeVariance T>) {
        viewPages.clear()
        viewPages.addAll(pages)
    }

    fun addViewPage(viewPage: @UnsafeVariance T) {
        viewPages.add(viewPage)
    }

    fun addViewPage(position: Int, viewPage: @UnsafeVariance T) {
        viewPages.add(position, viewPage)
    }
}
