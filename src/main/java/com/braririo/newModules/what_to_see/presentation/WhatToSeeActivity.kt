/*
 * Started from getCallingIntent, which packs the menu page and a slug into extras; setup reads
 * them back and places a WhatToSeeFragment built from them in the activity's container.
 */
package com.braririo.newModules.what_to_see.presentation

import android.content.Context
import android.content.Intent
import com.braririo.R
import com.braririo.modules.guide_pages.domain.models.MenuGuidePageModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the What to See list of a menu page; the tab whose slug is slugIndex opens first.
 */
@AndroidEntryPoint
class WhatToSeeActivity : Hilt_WhatToSeeActivity() {

    companion object {
        /**
         * The same keys are written in getCallingIntent and read in setup, so the two must stay in
         * step.
         */
        private const val KEY_MENU_PAGE = "KEY_MENU_PAGE"
        private const val KEY_SLUG_INDEX = "KEY_SLUG_INDEX"

        /**
         * An empty slugIndex opens the first tab.
         */
        fun getCallingIntent(context: Context, menuPage: MenuGuidePageModel, slugIndex: String): Intent =
            Intent(context, WhatToSeeActivity::class.java).apply {
                putExtra(KEY_MENU_PAGE, menuPage)
                putExtra(KEY_SLUG_INDEX, slugIndex)
            }
    }

    override fun setup() {
        // The cast throws if the extra is missing, so the activity must be started through
        // getCallingIntent.
        val menuPage = getExtra(KEY_MENU_PAGE) as MenuGuidePageModel
        // A missing slug extra becomes an empty string before it reaches the fragment.
        setFragment(R.id.containerWhatToSeeFragment, WhatToSeeFragment.newInstance(menuPage, getExtraString(KEY_SLUG_INDEX).orEmpty()))
    }

    override fun getActivityLayout(): Int = R.layout.activity_what_to_see
}
