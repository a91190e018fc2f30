/*
 * Contract for the home screen's five tab fragments, which are reached by position index. It
 * exposes each tab fragment, the one currently displayed, and profile callbacks inherited from
 * MyProfileControllerManager.
 */
package com.braririo.modules.main.presentation.fragmentsManager

import androidx.fragment.app.Fragment

import com.braririo.modules.braririo_activities.presentation.BraririoActivitiesFragment
import com.braririo.modules.main.presentation.GuideFragment
import com.braririo.modules.map_activities.presentation.MapPagesAndActivitiesFragment
import com.braririo.modules.transfers.presentation.TransfersFragment
import com.braririo.newModules.account.presentation.fragments.AccountFragment

interface HomeFragmentsManager : MyProfileControllerManager {
    /**
     * Tab indices accepted by goToFragment, running from 0 (guide) to 4 (profile).
     */
    companion object {
        const val GUIDE_POSITION = 0
        const val ACTIVITIES_POSITION = 1
        const val TRANSFERS_POSITION = 2
        const val MAP_POSITION = 3
        const val MY_PROFILE_POSITION = 4
    }

    val pages: List<Fragment>

    val guideFragment: GuideFragment
    val activitiesFragment: BraririoActivitiesFragment
    val transferFragment: TransfersFragment
    val mapFragment: MapPagesAndActivitiesFragment
    val myProfileControllerFragment: AccountFragment
    val activeFragment: Fragment

    /**
     * Switches the displayed tab to the one at position; an index outside 0..4 is ignored.
     */
    fun goToFragment(position: Int)
}
