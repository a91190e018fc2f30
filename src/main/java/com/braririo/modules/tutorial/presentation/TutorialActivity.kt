/*
 * Shows a tutorial screen: a pager of tutorial fragments with a dot indicator and a bottom
 * navigation bar, under a toolbar with the guide logo and a formatted city name. onCreate inflates
 * the binding before setupTutorial runs, because every helper reads it. The pager is set up first
 * and then passed to the bottom navigation. The skip and finish buttons in the dots layout both
 * close the activity, and page changes switch which of the two is visible.
 */
package com.braririo.modules.tutorial.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.widget.Button
import com.braririo.R
import com.braririo.app.commons.GuidesFragmentManager
import com.braririo.core.app.components.ItemBottomNavigation
import com.braririo.core.app.presentation.fragments.CoreBaseFragment
import com.braririo.databinding.ActivityTutorialBinding
import com.braririo.kosmo.goneFastAnimated
import com.braririo.kosmo.invisible
import com.braririo.kosmo.of
import com.braririo.kosmo.on
import com.braririo.kosmo.showFastAnimated
import com.braririo.kosmo.string
import com.braririo.modules.main.presentation.GuideFragment
import dagger.hilt.android.AndroidEntryPoint
import org.jetbrains.anko.sdk27.coroutines.onClick
import java.util.Locale
import javax.inject.Inject
import kotlin.reflect.KClass

@AndroidEntryPoint
class TutorialActivity : Hilt_TutorialActivity() {

    private lateinit var binding: ActivityTutorialBinding

    @Inject
    lateinit var guidesFragmentManager: GuidesFragmentManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before setupTutorial, since each helper reads the lateinit
        // field and would throw if it were still unset.
        binding = ActivityTutorialBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupTutorial()
    }

    private fun setupTutorial() {
        this.initToolbar()
        this.initTutorialFragments(startIn = GuideFragment::class)
        this.goneCart()
    }

    private fun goneCart() = binding.toolbarLogoCity.containerCartToolbar.containerItemCartBadge.invisible()

    /**
     * For a city name of "San Juan" the toolbar shows "Sanjuan": the text is lowercased, its first
     * letter is capitalized, and then spaces are removed.
     */
    private fun initToolbar() {
        binding.toolbarLogoCity.apply {
            // The logo string is parsed as HTML, so markup in the resource is shown styled rather
            // than as raw tags.
            tvToolbarLogo.text = Html.fromHtml(getString(R.string.special_code_guide_logo))
            // City name in lowercase with a capitalized first letter and no spaces
            tvToolbarCityName.text = string(R.string.city_name).lowercase(Locale.getDefault()).replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }.replace(" ", "")
        }
    }

    private fun <T : CoreBaseFragment> initTutorialFragments(startIn: KClass<T>, showAgain: Boolean = false) {

        binding.viewPagerMain
            .withFragments(supportFragmentManager, guidesFragmentManager.tutorialFragments)
            .withScroll()
            .withDrag()
            .withDots(R.layout.tutorial_view) {

                // The buttons are looked up inside the inflated dots layout. They start with skip
                // shown and finish gone, which fits the first page.
                val btnSkipTutorial: Button = R.id.btnSkipTutorial.on(it)
                val btnFinishTutorial: Button = R.id.btnFinishTutorial.on(it)

                btnSkipTutorial.showFastAnimated()
                btnFinishTutorial.goneFastAnimated()

                // Both buttons only call finish, so skipping and completing the tutorial end the
                // same way.
                listOf(btnSkipTutorial, btnFinishTutorial).forEach {
                    it.onClick { finish() }
                }
            }
            .withViewPageChange { view, _, _, last ->
                if (!last) {
                    // Any page except the last shows skip. On the last page, finish takes its
                    // place.
                    R.id.btnSkipTutorial.of<Button>(view).showFastAnimated()
                    R.id.btnFinishTutorial.of<Button>(view).goneFastAnimated()
                } else {
                    R.id.btnSkipTutorial.of<Button>(view).goneFastAnimated()
                    R.id.btnFinishTutorial.of<Button>(view).showFastAnimated()
                }
            }

        // Five items are added, and only transfers is given an explicit position. withViewPager
        // then attaches the bar to the pager configured above.
        binding.bottomNavigation.withItemsTypedFragment(
            layoutShowText = true,
            ItemBottomNavigation(type = "guides", idDrawable = R.drawable.ic_guides, idTitle = R.string.guide, isNew = true),
            ItemBottomNavigation(type = "activities", idDrawable = R.drawable.ic_activities, idTitle = R.string.activities, isNew = true),
            ItemBottomNavigation(type = "transfers", position = 2, idDrawable = R.drawable.ic_transfer, idTitle = R.string.transfers, isNew = true),
            ItemBottomNavigation(type = "map", idDrawable = R.drawable.ic_map_ic_noun_467790, idTitle = R.string.map, isNew = true),
            ItemBottomNavigation(type = "profile", idDrawable = R.drawable.ic_my_account, idTitle = R.string.tutorial_title_page_5, isNew = true),
        ).withViewPager(binding.viewPagerMain)
    }

    companion object {
        /**
         * Callers start the tutorial with this intent, which carries no extras.
         */
        fun getCallingIntent(context: Context) = Intent(context, TutorialActivity::class.java)
    }
}
