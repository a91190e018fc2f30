/*
 * Switches the home screen's tab fragments inside one FragmentContainerView, creating each
 * fragment lazily on its first visit and reusing it afterwards. Construction immediately shows the
 * guide fragment, which also gives activeFragment its first value. Every later switch goes through
 * goToFragment. First visits call loadAndReplaceFragment with a tag, and repeat visits call
 * replace on the stored instance. Both paths read activeFragment as the outgoing fragment and then
 * point it at the new one. Profile calls are forwarded to the account fragment only once it
 * exists.
 */
package com.braririo.modules.main.presentation.fragmentsManager

import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager

import com.braririo.R
import com.braririo.app.commons.cityTextsImpl
import com.braririo.app.commons.context
import com.braririo.core.modules.cities.data.models.CoreCityModel
import com.braririo.core.modules.user.data.models.CoreUserModel
import com.braririo.kosmo.elze
import com.braririo.kosmo.iff
import com.braririo.kosmo.loadAndReplaceFragment
import com.braririo.kosmo.replace
import com.braririo.kosmo.show
import com.braririo.kosmo.string
import com.braririo.modules.braririo_activities.presentation.BraririoActivitiesFragment
import com.braririo.modules.main.presentation.GuideFragment
import com.braririo.modules.map_activities.presentation.MapPagesAndActivitiesFragment
import com.braririo.modules.transfers.presentation.TransfersFragment
import com.braririo.newModules.account.presentation.fragments.AccountFragment

/**
 * All transactions go through the given fragmentManager into the given container. The caller keeps
 * ownership of both.
 */
class HomeFragmentsManagerImpl(
    private val fragmentManager: FragmentManager,
    private val fragmentContainerView: FragmentContainerView
) : HomeFragmentsManager {
    /**
     * Only showFragment appends here, so this list holds the fragment shown at construction and
     * none of the lazily loaded tabs.
     */
    private val mutableViewPages: MutableList<Fragment> = mutableListOf()

    /**
     * Callers get a fresh copy from toList, so they cannot change the internal list.
     */
    override val pages: List<Fragment> get() = mutableViewPages.toList()

    // The *OrNull getters return null while the fragment has not been created yet
    override lateinit var guideFragment: GuideFragment
    private val guideFragmentOrNull get() = ::guideFragment.isInitialized.iff { guideFragment }.elze { null }

    override lateinit var activitiesFragment: BraririoActivitiesFragment
    private val activitiesFragmentOrNull get() = ::activitiesFragment.isInitialized.iff { activitiesFragment }.elze { null }

    override lateinit var transferFragment: TransfersFragment
    private val transferFragmentOrNull get() = ::transferFragment.isInitialized.iff { transferFragment }.elze { null }

    override lateinit var mapFragment: MapPagesAndActivitiesFragment
    private val mapFragmentOrNull get() = ::mapFragment.isInitialized.iff { mapFragment }.elze { null }

    override lateinit var myProfileControllerFragment: AccountFragment
    private val myProfileControllerFragmentOrNull get() = ::myProfileControllerFragment.isInitialized.iff { myProfileControllerFragment }.elze { null }

    /**
     * It stays uninitialized until init runs showFragment. The load and replace helpers read it as
     * the outgoing fragment, so they depend on that having happened first.
     */
    override lateinit var activeFragment: Fragment

    /**
     * This must run before any goToFragment call, because switching reads activeFragment.
     */
    init {
        showSearchControllerFragment()
    }

    /**
     * For example, position 2 on the first call creates a TransfersFragment and loads it with the
     * tag "TransfersFragment". Later calls with 2 just swap the stored instance back in.
     */
    override fun goToFragment(position: Int) {
        when (position) {
            HomeFragmentsManager.GUIDE_POSITION -> loadGuideControllerFragment()
            HomeFragmentsManager.ACTIVITIES_POSITION -> loadActivitiesControllerFragment()
            HomeFragmentsManager.TRANSFERS_POSITION -> loadTransferControllerFragment()
            HomeFragmentsManager.MAP_POSITION -> loadMapControllerFragment()
            HomeFragmentsManager.MY_PROFILE_POSITION -> loadMyProfileControllerFragment()
        }
    }

    /**
     * The guide is added with show rather than replace, because there is no active fragment to
     * swap out yet.
     */
    private fun showSearchControllerFragment() {
        if (!::guideFragment.isInitialized) guideFragment = GuideFragment.newInstance()
        showFragment(guideFragment, "GuideFragment")
    }

    private fun loadGuideControllerFragment() {
        if (!::guideFragment.isInitialized) {
            guideFragment = GuideFragment.newInstance()
            loadAndReplaceFragment(guideFragment, "GuideFragment")
        } else {
            replaceFragment(guideFragment)
        }
    }

    private fun loadActivitiesControllerFragment() {
        if (!::activitiesFragment.isInitialized) {
            // The city model is built only once, from the current city name and the url_inicio
            // string. Later visits reuse the same fragment and therefore its original model.
            val model = CoreCityModel().apply {
                imageSlugCity = cityTextsImpl.currentCityName
                urlPartial = context.string(R.string.url_inicio)
            }
            activitiesFragment = BraririoActivitiesFragment.newInstance(model)
            loadAndReplaceFragment(activitiesFragment, "BraririoActivitiesFragment")
        } else {
            replaceFragment(activitiesFragment)
        }
    }

    private fun loadTransferControllerFragment() {
        if (!::transferFragment.isInitialized) {
            transferFragment = TransfersFragment.newInstance()
            loadAndReplaceFragment(transferFragment, "TransfersFragment")
        } else {
            replaceFragment(transferFragment)
        }
    }

    private fun loadMapControllerFragment() {
        if (!::mapFragment.isInitialized) {
            mapFragment = MapPagesAndActivitiesFragment()
            loadAndReplaceFragment(mapFragment, "MapPagesAndActivitiesFragment")
        } else {
            replaceFragment(mapFragment)
        }
    }

    private fun loadMyProfileControllerFragment() {
        if (!::myProfileControllerFragment.isInitialized) {
            myProfileControllerFragment = AccountFragment()
            loadAndReplaceFragment(myProfileControllerFragment, "AccountFragment")
        } else {
            replaceFragment(myProfileControllerFragment)
        }
    }

    /**
     * Only this path records the fragment in pages.
     */
    private fun showFragment(fragment: Fragment, tag: String) {
        fragmentManager.show(fragmentContainerView, fragment, tag)
        mutableViewPages.add(fragment)
        activeFragment = fragment
    }

    /**
     * This is the first-visit path: it hands over both the outgoing activeFragment and the tag for
     * the new fragment.
     */
    private fun loadAndReplaceFragment(fragment: Fragment, tag: String) {
        fragmentManager.loadAndReplaceFragment(fragmentContainerView, activeFragment, fragment, tag)
        activeFragment = fragment
    }

    /**
     * This is the repeat-visit path for a fragment already loaded earlier, so no tag is passed.
     */
    private fun replaceFragment(fragment: Fragment) {
        fragmentManager.replace(activeFragment, fragment)
        activeFragment = fragment
    }

    /**
     * If the profile tab has never been opened, the data is dropped rather than stored for later.
     */
    override fun showProfile(data: CoreUserModel) {
        myProfileControllerFragmentOrNull?.showProfile(data)
    }

    /**
     * The avatar result reaches the account fragment only if that fragment was created; otherwise
     * the result is discarded.
     */
    override fun onUpdateAvatarForResult(requestCode: Int, resultCode: Int, data: Intent?) {
        myProfileControllerFragmentOrNull?.onUpdateAvatarForResult(requestCode, resultCode, data)
    }

}
