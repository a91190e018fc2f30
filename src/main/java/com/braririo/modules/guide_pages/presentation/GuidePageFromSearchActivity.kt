/*
 * Opens one guide page from a URL passed in the intent and picks the fragment that shows it. setup
 * turns the URL into a relative slug and asks MenuPageRepository for the matching menu entry
 * without blocking. When the answer arrives on the main thread, it commits the chosen fragment
 * into containerInformation.
 */
package com.braririo.modules.guide_pages.presentation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.braririo.R
import com.braririo.app.commons.urlUtils
import com.braririo.core.app.CoreManager
import com.braririo.modules.final_page.presentation.ItemFinalPageFragment
import com.braririo.modules.guide_pages.domain.models.MenuGuidePageModel
import com.braririo.modules.main.data.MenuPageRepository
import com.braririo.core.app.presentation.activities.DefaultActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * A guide page opened by its URL (from a search, a link or a what-to-see entry): the menu entry
 * with that URL decides whether it shows as a menu of pages or as a final page; a URL with no menu
 * entry shows as a final page.
 */
@AndroidEntryPoint
class GuidePageFromSearchActivity : DefaultActivity() {

    companion object {
        private const val KEY_URL = "KEY_URL"
        private const val KEY_FROM_WHAT_TO_SEE = "KEY_FROM_WHAT_TO_SEE"
        private const val KEY_SWIPE_ENABLED = "KEY_SWIPE_ENABLED"

        /**
         * Puts the URL and the two flags into the intent as extras under the private keys above.
         */
        fun getCallingIntent(context: Context, completedUrl: String, fromWhatToSee: Boolean, swipeEnabled: Boolean): Intent =
            Intent(context, GuidePageFromSearchActivity::class.java)
                .putExtra(KEY_URL, completedUrl)
                .putExtra(KEY_FROM_WHAT_TO_SEE, fromWhatToSee)
                .putExtra(KEY_SWIPE_ENABLED, swipeEnabled)
    }

    override val activityLayout: Int = R.layout.activity_guide_page

    override fun setup() {
        // After a recreation the fragment manager restores the page itself.
        if (supportFragmentManager.findFragmentById(R.id.containerInformation) != null) return
        // The navigator hands on the page's full URL; menu entries and pages are stored under the
        // slug relative to the city's site.
        val url = urlUtils.removeStartSlash(urlUtils.getUrlRelative(getExtraString(KEY_URL, "")))
        MenuPageRepository().getMenuPageBySlug(url) { resource ->
            val menuPage = resource.data ?: MenuGuidePageModel().apply {
                slug = url
                title = ""
                language = CoreManager.languageUtils.currentLanguage
            }
            val fragment: Fragment = if (menuPage.hasOptions()) GuidePageFragment.newInstance(menuPage)
            else ItemFinalPageFragment.newInstance(menuPage)
            // The lookup finishes later, on the main thread, so the transaction is skipped if the
            // activity is already finishing.
            if (!isFinishing) {
                // commitAllowingStateLoss is used because the answer may arrive after state is
                // saved, when a plain commit would throw IllegalStateException.
                supportFragmentManager.beginTransaction().replace(R.id.containerInformation, fragment).commitAllowingStateLoss()
            }
        }
    }

    override fun onBackPressed() {
        // Finishes outright instead of the default back handling, so back leaves this screen
        // rather than first popping any fragment back stack.
        finish()
    }
}
