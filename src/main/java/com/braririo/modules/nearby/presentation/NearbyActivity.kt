/*
 * Hosts the nearby screen as a tabbed ViewPager of fragments built by NearbyPagerFactory. setup
 * binds the lateinit views, wires the back button and then fills the pager. This order matters
 * because initViewPager reads viewPagerNearby and tabNearby, which would throw if it ran before
 * they were bound.
 */
package com.braririo.modules.nearby.presentation

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.braririo.R
import com.braririo.app.commons.navigator
import com.braririo.app.presentation.activities.BaseToolbarActivity
import com.braririo.app.presentation.adapters.ViewTabPagerAdapter
import com.braririo.core.app.presentation.fragments.CoreBaseFragment
import com.braririo.kosmo.of
import com.google.android.material.tabs.TabLayout

class NearbyActivity : BaseToolbarActivity() {

    override val activityLayout: Int = R.layout.activity_nearby

    private var nearbyPagerFactory: NearbyPagerFactory = NearbyPagerFactory()

    /**
     * Built when the activity is constructed; this depends on nearbyPagerFactory being declared
     * above it.
     */
    private var nearbyViewPageList: MutableList<CoreBaseFragment> = nearbyPagerFactory.build()

    private lateinit var viewPagesAdapter: ViewTabPagerAdapter

    override fun setup(){
        super.setup()
        containerNearby = of(R.id.containerNearby, this)
        viewPagerNearby = of(R.id.viewPagerNearby, this)
        tabNearby = of(R.id.tabNearby, this)
        imgBack = of(R.id.imgBack, this)

        imgBack.setOnClickListener {
            if (it is ImageView) {
                onBackPressed()
            }
        }

        // Uses the activity's FragmentManager, so the page fragments belong to this activity.
        viewPagesAdapter = ViewTabPagerAdapter(supportFragmentManager)

        initViewPager()
    }

    fun rootView(): ViewGroup {
        return containerNearby
    }

    fun navigateToCart(){
        navigator.navigateToCart(this)
    }

    private fun initViewPager() {
        viewPagesAdapter.setViewPages(nearbyViewPageList)
        // Setting the limit to the page count keeps every page alive; with three pages, for
        // example, switching tabs never destroys a fragment.
        viewPagerNearby.offscreenPageLimit = nearbyViewPageList.size
        viewPagerNearby.adapter = viewPagesAdapter
        viewPagerNearby.setCurrentItem(0, true)
        // The TabLayout takes its tabs from the pager's adapter, and autoRefresh rebuilds them
        // when the adapter's data changes.
        tabNearby.setupWithViewPager(viewPagerNearby, true)
    }

    lateinit var containerNearby: ViewGroup

    lateinit var viewPagerNearby: ViewPager

    lateinit var tabNearby: TabLayout

    lateinit var imgBack: ImageView

    companion object{
        /**
         * Intent that opens this screen.
         */
        fun getCallingIntent(context: Context): Intent {
            return Intent(context, NearbyActivity::class.java)
        }
    }
}
