/*
 * Hosts MapFilterActivitiesFragment for one page category. getCallingIntent packs the
 * CategoryPageModel as a Serializable extra together with the map type, and setup reads both back
 * and installs the fragment only once.
 */
package com.braririo.modules.map_filter_pages.presentation

import android.content.Context
import android.content.Intent
import com.braririo.R
import com.braririo.core.app.presentation.activities.DefaultActivity
import com.braririo.modules.map_activities.MenuMapPagesDialog
import com.braririo.modules.map_activities.domain.models.CategoryPageModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The map of the pages of one category, in the map type chosen on the main map.
 */
@AndroidEntryPoint
class MapFilterPagesActivity : DefaultActivity() {

    companion object {
        private const val KEY_CATEGORY_PAGE = "KEY_CATEGORY_PAGE"
        private const val KEY_MAP_TYPE = "KEY_MAP_TYPE"

        /**
         * Callers must open the screen through this method, because setup casts the category extra
         * with a non-null cast and reads the map type by this key.
         */
        fun getCallingIntent(context: Context, categoryPage: CategoryPageModel, @MenuMapPagesDialog.MapType mapType: Int): Intent =
            Intent(context, MapFilterPagesActivity::class.java)
                .putExtra(KEY_CATEGORY_PAGE, categoryPage)
                .putExtra(KEY_MAP_TYPE, mapType)
    }

    override val activityLayout: Int = R.layout.activity_filter_activities_map

    override fun setup() {
        // After a recreation the fragment manager restores the fragment itself.
        if (supportFragmentManager.findFragmentById(R.id.containerFilterActivitiesMapFragment) == null) {
            // Uses replace, so the container ends up holding only this fragment even if another
            // view was already there.
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.containerFilterActivitiesMapFragment,
                    MapFilterActivitiesFragment.newInstance(
                        getExtra(KEY_CATEGORY_PAGE) as CategoryPageModel,
                        getExtraInt(KEY_MAP_TYPE)
                    )
                )
                .commit()
        }
    }
}
