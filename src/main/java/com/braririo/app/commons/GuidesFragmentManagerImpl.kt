/*
 * Builds the tutorial pager's page fragments on first use and keeps them cached for later reads.
 * Reading tutorialFragments triggers rebuildTutorialFragments only while the cache is null or
 * empty. The rebuild makes four base pages, then inserts a transfers page at index 2 when the
 * has_transfers boolean resource is true. The companion position constants match the five-page
 * order that results when that page is present.
 */
package com.braririo.app.commons

import android.content.Context

import com.braririo.R
import com.braririo.core.app.presentation.fragments.CoreBaseFragment
import com.braririo.kosmo.boolean
import com.braririo.kosmo.string
import com.braririo.modules.main.presentation.TutorialViewPageFragment

import javax.inject.Inject

class GuidesFragmentManagerImpl @Inject constructor(
    val context: Context
) :
    GuidesFragmentManager {

    /**
     * Cache behind tutorialFragments; null until the first read, then holds the list from the
     * latest rebuild.
     */
    private var builtTutorialFragments: List<CoreBaseFragment>? = null

    /**
     * Read once when the instance is constructed, so a later change to the resource is not seen by
     * this instance.
     */
    override val hasTransfers: Boolean = context.boolean(R.bool.has_transfers)

    override val tutorialFragments: List<CoreBaseFragment>
        get() {
            // A rebuild always yields at least four pages, so after the first read the cached list
            // is returned without building again.
            if (isTutorialFragmentsInitialized().not()) rebuildTutorialFragments()
            // Non-null here because the line above assigns it whenever it was null.
            return builtTutorialFragments!!
        }

    private fun isTutorialFragmentsInitialized() =
        builtTutorialFragments.isNullOrEmpty().not()

    private fun rebuildTutorialFragments() {

        // Base order is guide, activities, map, profile; the first title is formatted with the
        // city_name string as its argument.
        val fragments = mutableListOf(
            TutorialViewPageFragment.newInstance(
                context.string(
                    R.string.tutorial_title_page_1,
                    context.string(R.string.city_name)
                ),
                context.string(R.string.tutorial_body_page_1),
                R.drawable.ic_guides,
                R.drawable.bg
            ),
            TutorialViewPageFragment.newInstance(
                context.string(R.string.tutorial_title_page_2),
                context.string(R.string.tutorial_body_page_2),
                R.drawable.ic_activities,
                R.drawable.bg_step2
            ),

            TutorialViewPageFragment.newInstance(
                context.string(R.string.tutorial_title_page_4),
                context.string(R.string.tutorial_body_page_4),
                R.drawable.ic_map_ic_noun_467790,
                R.drawable.bg_step3
            ),
            TutorialViewPageFragment.newInstance(
                context.string(R.string.tutorial_title_page_5),
                context.string(R.string.tutorial_body_page_5),
                R.drawable.ic_my_account,
                R.drawable.bg_step5
            )
        )

        // Inserting at index 2 shifts map and profile from 2 and 3 to 3 and 4, giving guide,
        // activities, transfers, map, profile.
        if (hasTransfers)
            fragments.add(
                VIEW_PAGER_TRANSFERS_POSITION, TutorialViewPageFragment.newInstance(
                    context.string(R.string.tutorial_title_page_3),
                    context.string(R.string.tutorial_body_page_3),
                    R.drawable.ic_transfer,
                    R.drawable.bg_step4
                )
            )

        builtTutorialFragments = fragments
    }

    companion object {
        const val VIEW_PAGER_GUIDE_POSITION = 0
        const val VIEW_PAGER_ACTIVITIES_POSITION = 1
        const val VIEW_PAGER_TRANSFERS_POSITION = 2
        const val VIEW_PAGER_MAP_POSITION = 3
        const val VIEW_PAGER_MY_PROFILE_POSITION = 4
    }
}
