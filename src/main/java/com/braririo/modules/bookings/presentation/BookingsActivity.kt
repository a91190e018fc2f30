/*
 * Hosts the bookings tabs as a full activity. setup builds the pages from BookingPagerFactory,
 * puts them in a view pager and binds the tab strip, then wires the back image to onBackPressed.
 * The pager setup matches AllBookingsFragment's, but here the activity owns the pages.
 */
package com.braririo.modules.bookings.presentation

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.viewpager.widget.ViewPager
import com.braririo.R
import com.braririo.app.presentation.activities.BaseToolbarActivity
import com.braririo.app.presentation.adapters.ViewTabPagerAdapter
import com.braririo.core.app.presentation.fragments.CoreBaseFragment
import com.braririo.kosmo.of
import com.google.android.material.tabs.TabLayout

class BookingsActivity : BaseToolbarActivity() {

    private val bookingPagerFactory by lazy { BookingPagerFactory() }

    /**
     * The activity's own fragment manager holds the pages, so they live with this activity.
     */
    private val viewPagesAdapter by lazy { ViewTabPagerAdapter(supportFragmentManager) }

    private val viewPager by lazy { of<ViewPager>(R.id.viewPagerBookingsQ, this) }

    private val tabBookings by lazy { of<TabLayout>(R.id.tabBookings, this) }

    private val imgBack by lazy { of<ImageView>(R.id.imgBack, this) }

    /**
     * NONE skips synchronization, so this property must only be read from one thread, here the UI
     * thread.
     */
    private val containerBookings by lazy<RelativeLayout>(LazyThreadSafetyMode.NONE) {
        of(R.id.containerBookings, this)
    }

    private val bookingViewPageList = mutableListOf<CoreBaseFragment>()

    override val activityLayout: Int = R.layout.activity_bookings

    /**
     * Returns the containerBookings layout as the screen's root view group.
     */
    fun rootView(): ViewGroup {
        return containerBookings
    }

    override fun setup() {
        super.setup()

        initViewPager()

        imgBack.setOnClickListener {
            if (it is ImageView) onBackPressed()
        }
    }

    private fun initViewPager() {

        bookingViewPageList.clear()
        bookingViewPageList.addAll(bookingPagerFactory.build())

        viewPagesAdapter.setViewPages(bookingViewPageList)

        with(viewPager) {
            // As in the fragment, every page stays alive offscreen, so tab switches do not
            // recreate them.
            offscreenPageLimit = bookingViewPageList.size
            adapter = viewPagesAdapter
            setCurrentItem(0, true)
        }

        tabBookings.setupWithViewPager(viewPager, true)
    }

    companion object {

        fun getCallingIntent(context: Context): Intent {
            return Intent(context, BookingsActivity::class.java)
        }
    }
}
