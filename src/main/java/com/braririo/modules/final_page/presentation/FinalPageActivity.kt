/*
 * Hosts FinalPageFragment, built from a parent and a selected MenuGuidePageModel passed as intent
 * extras. getCallingIntent stores both models under private keys. setup reads them back and places
 * the fragment in the container. Start this activity only through getCallingIntent, since the keys
 * are private and both extras are read with non-null casts.
 */
package com.braririo.modules.final_page.presentation

import android.content.Context
import android.content.Intent
import com.braririo.R
import com.braririo.core.app.presentation.activities.CoreBaseActivity
import com.braririo.modules.guide_pages.domain.models.MenuGuidePageModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FinalPageActivity : CoreBaseActivity() {

    /**
     * Each read of this property builds a new fragment instance from the extras.
     */
    private val finalPageFragment: FinalPageFragment
        get() = FinalPageFragment.newInstance(obtainItemParentFinalPage(), obtainItemSelectedFinalPage())

    override fun getActivityLayout(): Int = R.layout.activity_final_page

    override fun setup() {
        setFragment(R.id.containerFinalPage, finalPageFragment)
    }

    private fun obtainItemParentFinalPage(): MenuGuidePageModel {
        // If getExtra returns null or another type, this cast throws, so a missing extra fails in
        // setup.
        return getExtra(KEY_ITEM_PARENT_FINAL_PAGE) as MenuGuidePageModel
    }

    private fun obtainItemSelectedFinalPage(): MenuGuidePageModel {
        return getExtra(KEY_ITEM_SELECTED_FINAL_PAGE) as MenuGuidePageModel
    }

    companion object {

        private const val KEY_ITEM_PARENT_FINAL_PAGE = "KEY_ITEM_PARENT_FINAL_PAGE"
        private const val KEY_ITEM_SELECTED_FINAL_PAGE = "KEY_ITEM_SELECTED_FINAL_PAGE"

        /**
         * The parent model is stored under the first key and the selected model under the second,
         * matching the order newInstance receives them.
         */
        fun getCallingIntent(context: Context, itemParent: MenuGuidePageModel, itemSelected: MenuGuidePageModel): Intent {
            val intent = Intent(context, FinalPageActivity::class.java)
            intent.putExtra(KEY_ITEM_PARENT_FINAL_PAGE, itemParent)
            intent.putExtra(KEY_ITEM_SELECTED_FINAL_PAGE, itemSelected)
            return intent
        }
    }
}
