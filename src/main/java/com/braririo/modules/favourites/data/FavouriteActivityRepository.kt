/*
 * Keeps favourite-activity data in step with the local database. On construction it starts an
 * observer that republishes the favourites query into appFavourites, always as a success, and it
 * uses an empty list when the query emits null; only then does it call setup. Observers here are
 * attached with observeForever, so they are not tied to any lifecycle and keep firing on every
 * database change.
 */
package com.braririo.modules.favourites.data

import androidx.lifecycle.MutableLiveData
import com.braririo.app.commons.database
import com.braririo.core.app.commons.coreLanguageUtils
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.modules.braririo_activities.data.db.CoreBraririoActivityDao
import com.braririo.core.modules.favourites.data.CoreFavouriteActivityRepository
import com.braririo.core.modules.favourites.data.LocalActivityModel
import com.braririo.core.modules.favourites.data.db.CoreFavouriteActivityDbModel
import com.braririo.core.modules.favourites.data.db.CoreUserFavorites
import com.braririo.kosmo.removeLastBar

class FavouriteActivityRepository : CoreFavouriteActivityRepository() {


    private val dao = database.favouriteActivitiesDao
    private val activitiesDao = database.braririoActivityDao as CoreBraririoActivityDao

    internal val appFavourites = MutableLiveData<CoreResource<CoreUserFavorites?>>()

    init {
        dao.getOnlyFavouriteActivities().observeForever { list ->
            list?.let {
                appFavourites.value = CoreResource.success(CoreUserFavorites(it))
            } ?: run {
                appFavourites.value = CoreResource.success(CoreUserFavorites(listOf()))
            }

        }
        setup()
    }




    /**
     * Each emission of the query for the current language and email replaces the inherited
     * activities list, then processActivities runs again on the new contents.
     */
    override fun getOnlyFavouriteActivitiesWithoutCity() {

        activitiesDao.onlyFavouriteActivitiesWithoutCity(
            coreLanguageUtils.currentLanguage,
            email
        ).observeForever {

            // An empty result clears activities and processActivities is run again.
            if (it.isNotEmpty()) {
                activities.clear()
                activities.addAll(it)
                processActivities()
            } else {
                activities.clear()
                processActivities()
            }

        }

    }

    override fun getFavouriteActivitiesByLang(
        baseUrl: String,
        lang: String,
        callback: (CoreResource<List<CoreFavouriteActivityDbModel>>) -> Unit
    ) {
        orchestrate {
            // The appended "%" makes the slug a prefix pattern when the query compares with LIKE,
            // so every favourite whose slug starts with the trimmed base URL matches.
            favouriteActivitiesDao.getFavouritesActivitiesBySlug(baseUrl.removeLastBar() + "%")
        }.result {
            callback(it)
        }
    }

    override suspend fun getFullFavouriteActivitiesByLang(
        lang: String,
        email: String
    ): List<LocalActivityModel> {
        // Suspending one-shot read of the same favourites query that returns the list directly,
        // with no LiveData to observe.
        return activitiesDao.onlyFavouriteActivitiesWithoutCitySuspended(lang, email)
    }

}
