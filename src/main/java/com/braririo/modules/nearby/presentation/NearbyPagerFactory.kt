/*
 * Returns a new mutable list on each call, with the activities fragment first and the pages
 * fragment second, which sets the tab order.
 */
package com.braririo.modules.nearby.presentation

import com.braririo.core.app.presentation.fragments.CoreBaseFragment

/**
 * The tabs of the nearby screen: the activities and the guide pages near the user.
 */
class NearbyPagerFactory {

    fun build(): MutableList<CoreBaseFragment> =
        mutableListOf(NearbyActivitiesFragment.newInstance(), NearbyPagesFragment.newInstance())
}
