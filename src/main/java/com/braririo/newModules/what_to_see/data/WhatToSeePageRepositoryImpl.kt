/*
 * getWhatToSeeMenuPage reports loading at once, before its coroutine starts, and then sends
 * exactly one success or error from a coroutine on the main dispatcher. It reads the menu page by
 * slug, wraps it in a WhatToSeeMenuPageModel, and fills that model with one option per child, each
 * option holding the favourite pages found through findFavouritePage.
 */
package com.braririo.newModules.what_to_see.data

import androidx.lifecycle.asFlow
import com.braririo.app.commons.database
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.modules.guide_pages.domain.models.WhatToSeeMenuPageModel
import com.braririo.newModules.what_to_see.domain.FavouritePageModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Builds the What to See menu from the offline guide stored in the database: one option for each
 * entry of the menu page, and in each option the guide pages of that entry's own entries, with
 * their favourite state. The stored guide is the only source, so local changes nothing.
 */
class WhatToSeePageRepositoryImpl : WhatToSeePageRepository {

    override fun getWhatToSeeMenuPage(
        slug: String, local: Boolean,
        callback: (resource: CoreResource<WhatToSeeMenuPageModel?>) -> Unit
    ) {
        callback(CoreResource.loading())
        // Callbacks run on the main thread, where the view model sets its LiveData.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val menuPage = database.menuGuidePageDao.getMenuPageBySlug(slug)
                // A missing slug ends with an error and no success; the loading state has already
                // been sent.
                if (menuPage == null) {
                    callback(CoreResource.error("No menu page with slug $slug"))
                    return@launch
                }

                val whatToSee = WhatToSeeMenuPageModel(menuPage)
                // Children are sorted by order, so orders 3, 1, 2 become 1, 2, 3. A null child
                // list gives no options, and a child with no stored pages still gets an empty
                // option.
                menuPage.children.orEmpty().sortedBy { it.order }.forEach { entry ->
                    val option = WhatToSeeMenuPageModel(entry)
                    entry.children.orEmpty().sortedBy { it.order }.forEach { pageEntry ->
                        // Entries whose guide page is not stored are left out.
                        findFavouritePage(pageEntry.slug)?.let { option.addGuidePage(it) }
                    }
                    whatToSee.addOptions(option)
                }
                callback(CoreResource.success(whatToSee))
            } catch (e: Exception) {
                // Any exception from the reads or from building the model becomes errorUnknown, so
                // a failed read still ends the loading state with an error.
                callback(CoreResource.errorUnknown(e))
            }
        }
    }

    /**
     * The first value of the page's query; Room gives null when no page has the slug.
     */
    private suspend fun findFavouritePage(slug: String): FavouritePageModel? {
        return database.guidePageDao.getFavouriteGuidePageBySlug(slug).asFlow().first()
    }
}
