/*
 * Feeds a ViewPager2 from a fragment list set by the caller, one page per list entry.
 */
package com.braririo.core.newModules.giveBookingReview.withBooking.presentation.activities

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

abstract class CoreScreenSlidePagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    /**
     * An empty list yields zero pages; createFragment hands back these same fragment instances.
     */
    var pages: List<Fragment> = emptyList()

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment = pages[position]

}
