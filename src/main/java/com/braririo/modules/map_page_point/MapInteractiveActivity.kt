package com.braririo.modules.map_page_point

import android.Manifest
import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import com.braririo.R
import com.braririo.core.app.commons.permissions.PermissionModel
import com.braririo.kosmo.fragmentOf
import com.braririo.modules.map_activities.presentation.MapPagesAndActivitiesFragment
import com.braririo.newModules.what_to_see.domain.FavouritePageModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class MapInteractiveActivity : Hilt_MapInteractiveActivity() {

    companion object {
        /** Key to get the page */
        const val KEY_GUIDE_PAGE = "KEY_GUIDE_PAGE"

        /**
         * Gets the calling intent
         *
         * @param context the activity context
         * @param page the page to load
         */
        fun getCallingIntent(context: Context, page: FavouritePageModel): Intent {
            // The page is stored as Serializable, so getExtra must give back the same type for the
            // cast in obtainPageFromExtras.
            return Intent(context, MapInteractiveActivity::class.java)
                .putExtra(KEY_GUIDE_PAGE, page as Serializable)
        }
    }

    //****************************************************************************************
    //region Properties
    //****************************************************************************************

    /** The page to show */
    private lateinit var page: FavouritePageModel

    /** The layout to use in the activity */
    override val activityLayout: Int = R.layout.activity_maps_interactive

    /** The toolbar */
    private val toolbar by lazy(LazyThreadSafetyMode.NONE) { findViewById<Toolbar>(R.id.toolbar) }

    //endregion

    //****************************************************************************************
    //region Init
    //****************************************************************************************

    override fun setup() {
        // Asks for fine and coarse location together, before the page and map fragment are set up.
        withPermissions(
            PermissionModel(Manifest.permission.ACCESS_FINE_LOCATION),
            PermissionModel(Manifest.permission.ACCESS_COARSE_LOCATION)
        )

        obtainPageFromExtras()
        // page is lateinit and non-null, so this test is always false; finish() also does not stop
        // the rest of setup from running.
        if (page == null) {
            finish()
        }

        initToolbar()

        // The map fragment must already be in the layout under map_interactive; the page passed is
        // selected in it.
        R.id.map_interactive.fragmentOf<MapPagesAndActivitiesFragment>(this)
            .clickPage(page)
    }

    /**
     * Tries to get a page model from extras and assigns it to [page]
     */
    private fun obtainPageFromExtras() {
        // The cast throws if the extra is missing or of another type, so a missing page fails here
        // rather than at the null check below.
        page = getExtra(KEY_GUIDE_PAGE) as FavouritePageModel
    }

    /**
     * Prepares the toolbar
     */
    private fun initToolbar() {
        // set up the action bar
        setSupportActionBar(toolbar)
        // The toolbar shows map_title itself, so the action bar title is hidden to avoid showing
        // two titles.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.apply {
            setNavigationIcon(R.drawable.ic_date_back)
            setTitle(R.string.map_title)
            setNavigationOnClickListener { onBackPressed() }
        }
    }

    /**
     * Checks whether the extras contain [key]
     *
     * @param key the param name
     * @return True if the extras contain [key]
     */
    override fun extrasContainsKey(key: String): Boolean {
        // hasExtras() is checked first so the !! on intent.extras cannot hit a null bundle.
        return hasExtras() && intent.extras!!.containsKey(key)
    }

    //endregion
}
