/*
 * Produces a LiveData stream of activities near a given point, each flagged as favourite or not.
 * Favourites stored locally are read first and handed to the API call, which keeps them in the
 * resource object. Each API result is then mapped into a local model, matched against those
 * favourites by id and sorted by distance. Subclasses supply the database source of favourites and
 * the rule for building absolute URLs.
 */
package com.braririo.core.modules.nearby.data

import androidx.lifecycle.LiveData
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.getCoreApiApp
import com.braririo.core.app.commons.getCoreLanguageUtils
import com.braririo.core.app.commons.getCoreUrlUtils
import com.braririo.core.app.commons.extensions.processActivity
import com.braririo.core.app.data.api.responses.ApiResponse
import com.braririo.core.app.data.bound_resources.ApiBoundWitchCacheResource
import com.braririo.core.app.data.repositories.CoreNewBaseRepositoryImpl
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.modules.close_activities.data.api.CoreCloseActivityApiModel
import com.braririo.core.modules.favourites.data.LocalActivityModel
import com.braririo.core.modules.nearby.data.api.CoreNearLatLngRequestModel

abstract class CoreNearbyActivitiesRepository : CoreNewBaseRepositoryImpl() {

    /**
     * Read once when the repository is built, so later changes to the base URL are not seen by
     * this instance.
     */
    private val baseUrl: String = getCoreUrlUtils().baseUrl

    fun getNearbyActivities(currentLatitude: Double, currentLongitude: Double, withDistanceLimit: Boolean = true): LiveData<CoreResource<List<LocalActivityModel>>> {
        return object : ApiBoundWitchCacheResource<List<LocalActivityModel>, List<CoreCloseActivityApiModel>, List<LocalActivityModel>>(CoreManager.getExecutors()) {

            /**
             * Filled by createApiCall. If transformResultFromApi ran before that, the list would
             * still be empty and every mapped item would come out as not favourite.
             */
            private var favouriteActivities = listOf<LocalActivityModel>()

            override fun getCacheData(): LiveData<List<LocalActivityModel>> {
                return getFavouriteActivitesFromDb()
            }

            override fun createApiCall(cacheData: List<LocalActivityModel>): LiveData<ApiResponse<List<CoreCloseActivityApiModel>>> {
                // Kept here because transformResultFromApi only receives the API data and needs
                // these favourites to mark matches.
                favouriteActivities = cacheData
                return getCoreApiApp().getActivitiesNearByLatLng(getCoreLanguageUtils().currentLanguage,  CoreNearLatLngRequestModel(currentLatitude, currentLongitude))
            }

            override fun transformResultFromApi(data: List<CoreCloseActivityApiModel>): List<LocalActivityModel> {
                val nearbyActivities =  (data.map {activityApi ->
                    LocalActivityModel().apply {
                        activity = activityApi.processActivity(getCoreLanguageUtils().currentLanguage, buildAbsoluteUrl(baseUrl, activityApi.urlRelative, CoreManager.getLanguageUtils().currentLanguage))
                        // A linear search for each item: with 3 favourites and 20 results this
                        // makes at most 60 id comparisons.
                        isFavourite = favouriteActivities.find {it.id == activityApi.id} != null
                    }
                })
                // sortedBy is stable and ascending, so the nearest activity comes first and equal
                // distances keep the API order.
                return nearbyActivities.sortedBy {
                    it.distanceFrom(currentLatitude, currentLongitude)
                }
            }
        }.asLiveData()
    }

    abstract fun getFavouriteActivitesFromDb(): LiveData<List<LocalActivityModel>>

    abstract fun buildAbsoluteUrl(baseUrl: String, relativeUrl: String, language: String): String
}
