/*
 * These extensions turn ViewPager and TabLayout listener interfaces into single lambdas. One
 * reports the selected page index. The other makes the tabs follow pager swipes and reports each
 * newly selected tab.
 */
package com.braririo.kosmo

import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout

fun <T: ViewPager> T.onPageChange(listener: (Int) -> Unit){
    addOnPageChangeListener(object: ViewPager.OnPageChangeListener{
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageSelected(position: Int) {
            // Only the selected position reaches the callback; scroll offsets and state changes
            // are ignored.
            listener(position)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

    })
}

@Suppress("DEPRECATION")
fun <T: ViewPager> T.onTabChange(tabLayout: TabLayout, listener: (TabLayout.Tab) -> Unit){
    // This listener moves the tab indicator and selection as the pager scrolls; nothing here turns
    // the page when a tab is tapped.
    addOnPageChangeListener(object : TabLayout.TabLayoutOnPageChangeListener(tabLayout){})
    tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {

        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            // Null tabs are skipped, and reselected or unselected tabs are not reported.
            if (tab != null) {
                listener(tab)
            }

        }

    })
}
