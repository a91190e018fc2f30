/*
 * Shows all bookings as tabbed pages inside a fragment. setupLayout fills a view pager with the
 * pages from BookingPagerFactory and links the tab strip to it. The fragment also opens the screen
 * that lists booking notification chats through the app navigator.
 */
package com.braririo.modules.bookings.presentation

import android.view.LayoutInflater
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.braririo.R
import com.braririo.app.commons.navigator
import com.braririo.app.presentation.adapters.ViewTabPagerAdapter
import com.braririo.core.app.presentation.fragments.CoreBaseFragment
import com.braririo.core.modules.bookings.presentation.CoreAbsAllBookingsFragment
import com.braririo.core.modules.bookings.provider_messages.presentation.models.CoreBookingNotificationUiModel
import com.braririo.kosmo.of
import com.google.android.material.tabs.TabLayout

class AllBookingsFragment : CoreAbsAllBookingsFragment() {

    private val bookingPagerFactory by lazy { BookingPagerFactory() }

    /**
     * The fragment uses its child fragment manager, so the page fragments belong to this fragment
     * and not to the host activity.
     */
    private val viewPagesAdapter by lazy { ViewTabPagerAdapter(childFragmentManager) }

    private val viewPager by lazy { of<ViewPager>(R.id.viewPagerBookingsQ, this) }

    private val tabBookings by lazy { of<TabLayout>(R.id.tabBookings, this) }

    private val bookingViewPageList = mutableListOf<CoreBaseFragment>()

    override fun onCreateFragment() {

        withViews(R.layout.fragment_all_bookings)
    }

    override fun setupLayout(view: View, layoutInflater: LayoutInflater, permissionsReady: Boolean) {
        initViewPager()
    }

    private fun initViewPager() {

        // Clearing the list first keeps a second setupLayout call from adding every page twice.
        bookingViewPageList.clear()
        bookingViewPageList.addAll(bookingPagerFactory.build())

        viewPagesAdapter.setViewPages(bookingViewPageList)

        with(viewPager) {
            // Setting the offscreen limit to the page count keeps every page alive, so switching
            // tabs does not rebuild them. For example, with three pages the limit is 3.
            offscreenPageLimit = bookingViewPageList.size
            adapter = viewPagesAdapter
            setCurrentItem(0, true)
        }

        // Passing true makes the tabs refill whenever the adapter's data changes.
        tabBookings.setupWithViewPager(viewPager, true)
    }

    override fun navigateShowAllBookingNotificationChats(
        bookingNotificationsChats: List<CoreBookingNotificationUiModel>,
    ) {
        // requireContext throws if the fragment is not attached when this is called.
        navigator.navigateShowAllBookingNotificationChats(requireContext(), bookingNotificationsChats)
    }
}
