/*
 * Provides a LiveData of one activity's details by running a DbApiBoundResource that reads the
 * stored LocalActivityModel and always requests the activity's HTML from the API. Subclasses
 * supply the database side through getActivityDetailsFromDb and updateDb. The API response is
 * written into the caller's own LocalActivityModel. That object keeps the favourite flag from the
 * last database row seen, and its inner activity is then saved through updateDb.
 */
package com.braririo.core.modules.braririo_activity_details.data

import androidx.lifecycle.LiveData
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.coreApiApp
import com.braririo.core.app.commons.coreCurrencyUtils
import com.braririo.core.app.commons.coreLanguageUtils
import com.braririo.core.app.data.api.responses.ApiResponse
import com.braririo.core.app.data.bound_resources.DbApiBoundResource
import com.braririo.core.app.data.repositories.CoreBaseOrchestralRepository
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.modules.braririo_activities.data.models.CoreBraririoActivityModel
import com.braririo.core.modules.braririo_activity_details.data.api.RootBraririoActivityHtmlResponse
import com.braririo.core.modules.favourites.data.LocalActivityModel

open abstract class CoreBraririoActivityDetailsRepository : CoreBaseOrchestralRepository() {

    private val api = coreApiApp

    fun getActivityHtmlDetails(
        braririoActivity: LocalActivityModel)
            : LiveData<CoreResource<LocalActivityModel>> {

        return object : DbApiBoundResource<LocalActivityModel, RootBraririoActivityHtmlResponse,
                LocalActivityModel>(CoreManager.executors) {

            /**
             * Last database row seen by shouldFetch or transformResultFromDb.
             * transformResultFromApi copies its favourite flag, and while it is still null the
             * result is marked not favourite.
             */
            var activityDb: LocalActivityModel? = null

            override fun loadFromDb(): LiveData<LocalActivityModel> {
                // Throws if urlRelative is null, because the non-null assertion runs before the
                // lookup.
                return getActivityDetailsFromDb(braririoActivity.urlRelative!!)
            }

            /**
             * Always returns true, so the network call is made whatever the database holds. The
             * row is kept only for its favourite flag.
             */
            override fun shouldFetch(data: LocalActivityModel?): Boolean {
                activityDb = data
                return true
            }

            override fun transformResultFromDb(data: LocalActivityModel): LocalActivityModel {
                activityDb = data
                return data
            }

            override fun processResponseForDb(response: RootBraririoActivityHtmlResponse)
                    : LocalActivityModel {
                // Mutates and returns the caller's braririoActivity rather than a new object, so
                // the caller sees the filled HTML too.
                braririoActivity.activity!!.fillWithHtml(response.braririoActivityDetails)
                return braririoActivity
            }

            override fun createApiCall(): LiveData<ApiResponse<RootBraririoActivityHtmlResponse>> {
                var urlActivity = braririoActivity.urlRelative

                // Relative urls with a single segment belong to the "general" section
                if (urlActivity!!.startsWith("/") &&
                    urlActivity.split("/").size == 2) {
                    // For example, "/tour" splits into "" and "tour", so it becomes
                    // "/general/tour". "/rome/tour" splits into three parts and is left unchanged
                    // before removeStartSlash is applied.
                    urlActivity = "/general$urlActivity"
                }
                return api.getActivityDetailsHtml(coreLanguageUtils.currentLanguage,
                    CoreManager.urlUtils.removeStartSlash(urlActivity), coreCurrencyUtils.currentCurrencyCode)
            }

            override fun transformResultFromApi(response: RootBraririoActivityHtmlResponse)
                    : LocalActivityModel {
                // Fills the same caller-owned object that processResponseForDb fills, so both
                // paths hand back the one instance that was passed in.
                braririoActivity.activity!!.fillWithHtml(response.braririoActivityDetails)

                braririoActivity.isFavourite = if (activityDb == null) false else
                    activityDb!!.isFavourite

                return braririoActivity
            }

            override fun saveCallResponse(item: LocalActivityModel) {
                // Only the inner activity is passed to updateDb. The LocalActivityModel wrapper
                // and its isFavourite value are not part of this call.
                updateDb(item.activity!!)
            }

        }.asLiveData()
    }

    abstract fun getActivityDetailsFromDb(urlRelative: String): LiveData<LocalActivityModel>
    abstract fun updateDb(activity: CoreBraririoActivityModel)

    companion object {
        const val KEY_IS_AVAILABLE_NEW_BOOKING_PROCESS =
            "android_braririo_is_available_new_booking_process"
        const val KEY_IS_AVAILABLE_NEW_BOOKING_PROCESS_DEBUG =
            "android_braririo_is_available_new_booking_process_debug"
    }
}
