/*
 * Fetches activity availability from the core API in the background and hands the caller's
 * callback a list of URL strings. The request model goes to
 * getCoreApiApp().getActivitiesAvailability, and the executors from CoreManager run the work. Each
 * returned relative URL is then either completed with the translated transfer text or passed
 * through removeLastBar.
 */
package com.braririo.core.modules.activities_availability.data

import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.getCoreApiApp
import com.braririo.core.app.data.bound_resources.ApiBoundResourceBackground
import com.braririo.core.app.data.bound_resources.CallbackBackground
import com.braririo.core.app.data.repositories.CoreNewBaseRepositoryImpl
import com.braririo.core.modules.activities_availability.data.api.CollectionResponseUrlActivitiesModel
import com.braririo.core.modules.activities_availability.data.api.FilterActivitiesAvailabilityRequestModel
import com.braririo.kosmo.removeLastBar

class CoreActivitiesAvailabilityRepository : CoreNewBaseRepositoryImpl() {

    fun getActivitiesAvailability(
        request: FilterActivitiesAvailabilityRequestModel,
        transferTranslated: String,
        callback: CallbackBackground<List<String>>
    ) {
        object : ApiBoundResourceBackground<CollectionResponseUrlActivitiesModel, List<String>>(
            CoreManager.executors, callback
        ) {
            override fun getApiCall() = getCoreApiApp().getActivitiesAvailability(request)
            override fun transformResultFromApi(response: CollectionResponseUrlActivitiesModel) =
                response.relativeUrls.map {
                    // A URL ending in a slash gets the translated text appended directly, so
                    // "city/" with "x" becomes "city/x"; any other URL goes through removeLastBar
                    // instead.
                    if(it.endsWith("/"))
                        it + transferTranslated
                    else
                        it.removeLastBar()
                }.toList()
        }
    }
}
