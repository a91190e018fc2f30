/*
 * Opens a guide page for the MenuGuidePageModel passed in the launch intent. It hosts the matching
 * fragment in containerInformation: a page with options gets GuidePageFragment, and any other page
 * gets ItemFinalPageFragment.
 */
package com.braririo.modules.guide_pages.presentation

import android.content.Context
import android.content.Intent
import com.braririo.R
import com.braririo.core.app.presentation.activities.CoreBaseActivity
import com.braririo.core.app.presentation.fragments.CoreBaseFragment
import com.braririo.modules.final_page.presentation.ItemFinalPageFragment
import com.braririo.modules.guide_pages.domain.models.MenuGuidePageModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GuidePageActivity : CoreBaseActivity() {

    private var fragment: CoreBaseFragment? = null

    companion object {
        private const val KEY_MENU_PAGE = "KEY_MENU_PAGE"
        /**
         * Callers should start the activity with this intent, because obtainMenuPage reads the
         * model back under the same key.
         */
        fun getCallingIntent(context: Context, items: MenuGuidePageModel): Intent {
            val intent = Intent(context, GuidePageActivity::class.java)
            intent.putExtra(KEY_MENU_PAGE, items)

            return intent
        }
    }

    override fun setup() {

        val fragment: CoreBaseFragment = if(obtainMenuPage().hasOptions())
            GuidePageFragment.newInstance(obtainMenuPage())
        else
            ItemFinalPageFragment.newInstance(obtainMenuPage())

        this@GuidePageActivity.fragment = fragment

        setFragment(R.id.containerInformation, fragment)
    }

    /**
     * The cast throws if the extra is missing or is of another type.
     */
    private fun obtainMenuPage(): MenuGuidePageModel = getExtra(KEY_MENU_PAGE) as MenuGuidePageModel

    /**
     * Back closes the activity directly instead of running the default back handling.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun getActivityLayout(): Int = R.layout.activity_guide_page
}
