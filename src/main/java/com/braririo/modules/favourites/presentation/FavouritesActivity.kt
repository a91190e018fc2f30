/*
 * Hosts the favourites screen: a toolbar titled with the favourites string and a ViewPager whose
 * fragments come from FavouritesPagerFactory, with a TabLayout linked to it. The setup override
 * builds the toolbar first and then the pager. Other code in the module can call
 * navigateActivities or navigatePages. Each ends the activity with RESULT_OK and a result Intent
 * that carries one of two request codes under KEY_REQUEST_CODE.
 */
package com.braririo.modules.favourites.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.braririo.R
import com.braririo.app.presentation.activities.BaseToolbarActivity
import com.braririo.app.presentation.adapters.ViewTabPagerAdapter
import com.braririo.core.app.presentation.fragments.CoreBaseFragment
import com.braririo.kosmo.of
import com.google.android.material.tabs.TabLayout

class FavouritesActivity : BaseToolbarActivity() {


    companion object {

        /**
         * This is the extra key of the result Intent; its value is FAVOURITES_ACTIVITIES or
         * FAVOURITES_PAGES, depending on which navigate method ran.
         */
        const val KEY_REQUEST_CODE = "REQUEST_CODE"
        const val FAVOURITES_ACTIVITIES = 5010
        const val FAVOURITES_PAGES = 5020


        /**
         * Builds an explicit Intent with no extras; the caller only sees the result code if it
         * starts this activity for a result.
         */
        fun getCallingIntent (context: Context): Intent {
            return Intent(context, FavouritesActivity::class.java)

        }
    }

    private val favouritesPagerFactory: FavouritesPagerFactory by lazy { FavouritesPagerFactory() }
    private val viewPagesAdapter: ViewTabPagerAdapter by lazy { ViewTabPagerAdapter(supportFragmentManager) }

    /**
     * Views are looked up on first access, so they must not be touched before the activity's
     * layout is in place.
     */
    private val containerFavourites: ViewGroup by lazy { of(R.id.containerFavourites, this) }
    private val tabFavourite: TabLayout by lazy { of(R.id.tabFavourites, this) }
    private val viewPagerFavourite: ViewPager by lazy { of(R.id.viewPagerFavourites, this) }

    private val toolbar: Toolbar by lazy { of(R.id.toolbar, this) }
    private val iconToolbar: ImageView by lazy { of(R.id.iconToolbar, this) }
    private val tvToolbarTitle: TextView by lazy { of(R.id.tvToolbarTitle, this) }

    private val favouritesViewPageList = mutableListOf<CoreBaseFragment>()

    override val activityLayout: Int = R.layout.activity_favourites

    fun rootView(): ViewGroup {
        return containerFavourites
    }

    override fun setup() {
        super.setup()

        initToolbar()
        initViewPager()

        // Tapping the toolbar icon goes through onBackPressed, the same path as the system back
        // key.
        iconToolbar.setOnClickListener{ view ->
            when(view) {
                is ImageView -> {
                    onBackPressed()
                }
            }
        }

    }

    private fun initToolbar() {

        tvToolbarTitle.text = getString(R.string.favourites)
        iconToolbar.setOnClickListener { view ->
            when(view) {
                is ImageView -> {
                    onBackPressed()
                }
            }
        }


    }

    private fun initViewPager() {

        // Clearing first keeps a second call from adding the factory's pages twice.
        favouritesViewPageList.clear()
        favouritesViewPageList.addAll(favouritesPagerFactory.build())
        viewPagesAdapter.setViewPages(favouritesViewPageList)

        // A limit equal to the page count keeps every fragment alive while switching tabs, so none
        // is rebuilt.
        viewPagerFavourite.offscreenPageLimit = favouritesViewPageList.size
        viewPagerFavourite.adapter = viewPagesAdapter

        viewPagerFavourite.setCurrentItem(0, true)

        // Tabs are filled from the adapter's pages; passing true makes the TabLayout rebuild them
        // whenever the adapter's data changes.
        tabFavourite.setupWithViewPager(viewPagerFavourite, true)
    }


    internal fun navigateActivities() {
        navigateTo(FAVOURITES_ACTIVITIES)
    }

    internal fun navigatePages() {
        navigateTo(FAVOURITES_PAGES)
    }

    /**
     * setResult has to come before finish so the caller receives RESULT_OK and the code; the
     * Intent carries only that one extra.
     */
    private fun navigateTo(requestCode: Int) {
        val intent = Intent()
        intent.putExtra(KEY_REQUEST_CODE, requestCode)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
