/*
 * Keeps the signed-in user's favourite guide pages live by combining two observed sources: the
 * user from the user DAO and all favourite pages from the guide page DAO. Each source updates its
 * shared field, email or pages, and then calls processPages, which filters the pages by email and
 * publishes the result. Inserts and deletes run on the disk IO executor, and the observed page
 * list brings each change back.
 */
package com.braririo.newModules.what_to_see.data

import androidx.lifecycle.MutableLiveData
import com.braririo.app.commons.database
import com.braririo.app.commons.executors
import com.braririo.app.domain.repositories.BaseRepository
import com.braririo.core.app.commons.coreDatabase
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.modules.user.data.db.CoreUserDao
import com.braririo.modules.guide_pages.data.db.GuidePageDao
import com.braririo.newModules.what_to_see.data.db.FavouritePageDbModel
import com.braririo.newModules.what_to_see.domain.FavouritePageModel

class FavouritePageRepository : BaseRepository() {

    private val dao: GuidePageDao = database.guidePageDao
    /**
     * The cast throws ClassCastException if coreDatabase.userDao is not a CoreUserDao.
     */
    private val userDao: CoreUserDao = coreDatabase.userDao as CoreUserDao

    internal val favourites = MutableLiveData<CoreResource<List<FavouritePageModel>>>()
    var email = ""

    val pages: MutableList<FavouritePageModel> = ArrayList()
    val emailPageFavorites = MutableLiveData<List<FavouritePageModel>>()

    init {

        // No observer registered with observeForever here is ever removed, so the repository stays
        // subscribed to both sources for its whole life.
        userDao.user.observeForever { userModel ->
            if (userModel == null) {
                email = ""
                processPages()
            } else {
                email = userModel.email
                processPages()
            }
        }

        // An empty list also replaces the old pages, so deleting the last favourite clears them.
        dao.onlyFavouriteGuidePages.observeForever { list_favourite ->
            if (list_favourite != null) {
                pages.clear()
                pages.addAll(list_favourite)
                processPages()
            }
        }
    }

    fun insertFavouritePage(favouritePage: FavouritePageDbModel) {
        executors.diskIO().execute { dao.insertFavouritePage(favouritePage) }
    }

    fun deleteFavouritePage(favouritePage: FavouritePageDbModel) {
        executors.diskIO().execute { dao.deleteFavouritePage(favouritePage) }
    }

    /**
     * With pages saved for a and b and email set to a, only the page for a is published.
     */
    private fun processPages() {
        val list: MutableList<FavouritePageModel> = ArrayList()
        for (page in pages) {
            if (page.email == email) {
                list.add(page)
            }
        }

        // On the first call, observers of emailPageFavorites get an empty list just before the
        // filtered one.
        if (emailPageFavorites.getValue() == null) {
            emailPageFavorites.setValue(ArrayList())
        }

        favourites.setValue(CoreResource.success(list))
        emailPageFavorites.setValue(list)
    }

}
