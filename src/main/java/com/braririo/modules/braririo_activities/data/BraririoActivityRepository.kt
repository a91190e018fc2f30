/*
 * Supplies activity data on top of the core activities repository: ticket lists and text search
 * read the local activity DAO, while favourite lookups call the remote API. Each returned activity
 * is given an absolute URL and is marked against the locally stored favourites. Search results are
 * observed as LiveData, and favourite lookups report through a callback.
 */
package com.braririo.modules.braririo_activities.data

import androidx.lifecycle.LiveData
import com.braririo.R
import com.braririo.app.commons.database
import com.braririo.app.commons.executors
import com.braririo.app.commons.urlUtils
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.coreLanguageUtils
import com.braririo.core.app.commons.coreUrlUtils
import com.braririo.core.app.commons.extensions.processActivity
import com.braririo.core.app.data.bound_resources.DbBoundResource
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.modules.braririo_activities.data.CoreAbsBraririoActivitiesRepository
import com.braririo.core.modules.braririo_activities.data.models.CoreBraririoActivityModel
import com.braririo.core.modules.favourites.data.LocalActivityModel
import com.braririo.core.modules.favourites.data.api.CoreActivityInfo
import com.braririo.kosmo.string
import com.braririo.modules.braririo_activities.data.db.BraririoActivityDao

class BraririoActivityRepository: CoreAbsBraririoActivitiesRepository() {

    /**
     * Taken from the shared database once, when the repository is built, and used by both
     * DAO-backed queries.
     */
    private val activityDao: BraririoActivityDao = database.braririoActivityDao

    override fun getTicketsActivities(cities: List<String>, language: String): List<CoreBraririoActivityModel> {
        return activityDao.getTicketsActivities(cities, language)
    }

    override fun buildAbsoluteUrl(baseUrl: String, relativeUrl: String, language: String, cityName: String, areCloseActivities: Boolean): String {
        return urlUtils.buildAbsoluteUrl(baseUrl, relativeUrl, language, cityName, areCloseActivities)
    }

    fun filterBy(queryText: String): LiveData<CoreResource<List<CoreBraririoActivityModel>>> {
        // A DB-only bound resource, so callers observe the query result wrapped in a CoreResource.
        return object : DbBoundResource<List<CoreBraririoActivityModel>, List<CoreBraririoActivityModel>>(executors) {
            override fun loadRequestDataFromDb(): LiveData<List<CoreBraririoActivityModel>> {
                // Matches activities containing the query text anywhere
                return activityDao.filterBy(CoreManager.languageUtils.currentLanguage, "%$queryText%") as LiveData<List<CoreBraririoActivityModel>>
            }

            /**
             * Rows pass through unchanged because the DAO already returns the model type callers
             * receive.
             */
            override fun transformResultFromDb(model: List<CoreBraririoActivityModel>): List<CoreBraririoActivityModel> {
                return model
            }
        }.asLiveData()
    }

    /**
     * Each id becomes one CoreActivityInfo with the resource city id and the fixed "A" value, so
     * ids [5, 9] give two entries.
     */
    fun getFavouriteActivitiesById(ids: IntArray, callback: (CoreResource<List<LocalActivityModel>>) -> Unit) {
        val info: MutableList<CoreActivityInfo> = ids.mapTo(ArrayList(ids.size)) {
            // toInt throws NumberFormatException if the city_id resource is not an integer string.
            CoreActivityInfo(string(R.string.city_id).toInt(), it, "A")
        }
        getFavouriteActivitiesRelatedFromInfo(info, callback)
    }

    fun getFavouriteActivitiesRelatedFromInfo(activitiesRelated: List<CoreActivityInfo>, callback: (CoreResource<List<LocalActivityModel>>) -> Unit) {
        orchestrate {
            val results = api.getActivitiesInfoByList(coreLanguageUtils.currentLanguage, activitiesRelated)
            // Favourites are read once per call and then matched in memory against every returned
            // activity.
            val favourites = favouritesActivitiesDao.getFavouritesActivities()
            // A null response body ends as an empty list rather than an error.
            val activities = results.body()?.map {
                // The city part of the URL falls back to an empty string when cityUrlTranslated is
                // null.
                val activity = it.processActivity(
                    CoreManager.languageUtils.currentLanguage,
                    buildAbsoluteUrl(coreUrlUtils.baseUrl, it.urlRelative, CoreManager.languageUtils.currentLanguage, it.cityUrlTranslated.orEmpty(), false)
                )
                LocalActivityModel().apply {
                    this.activity = activity
                    // True when any stored favourite shares the id, e.g. favourites 3 and 7 mark
                    // activity 7 true and activity 4 false.
                    this.isFavourite = favourites.firstOrNull { fav ->
                        fav.activityId == activity.id
                    }?.run { true }?: false
                }
            }
            activities ?: emptyList()
        }.result(callback)
    }

    override fun insertItemCustomHome(cityId: Int, activityId: Int) {
        //NO-OP
    }

}
