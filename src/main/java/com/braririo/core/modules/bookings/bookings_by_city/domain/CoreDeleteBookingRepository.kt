/*
 * Deletes one booking on the server, using the cached user's credentials. deleteBooking builds an
 * ApiBoundWitchCacheResource whose cache is the local user row. createApiCall receives that user
 * and joins its email and token with the booking's id and pin. It then calls the delete endpoint
 * with the current language and passes the response back unchanged as LiveData of CoreResource.
 */
package com.braririo.core.modules.bookings.bookings_by_city.domain

import androidx.lifecycle.LiveData
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.getCoreApiApp
import com.braririo.core.app.commons.getCoreDatabase
import com.braririo.core.app.commons.getCoreLanguageUtils
import com.braririo.core.app.data.api.CoreApiApp
import com.braririo.core.app.data.api.responses.ApiResponse
import com.braririo.core.app.data.bound_resources.ApiBoundWitchCacheResource
import com.braririo.core.app.data.executors.AppExecutors
import com.braririo.core.app.data.repositories.CoreNewBaseRepositoryImpl
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.modules.bookings.bookings_by_city.data.api.CoreDeleteBookingRequest
import com.braririo.core.modules.bookings.bookings_by_city.data.api.DeleteBookingResponseModel
import com.braririo.core.modules.bookings.old_data.models.CoreBookingModel
import com.braririo.core.modules.user.data.models.CoreUserModel
import com.braririo.core.newModules.user.data.db.NewCoreUserDao

class CoreDeleteBookingRepository : CoreNewBaseRepositoryImpl() {

    /**
     * These values fill the request's type field and tell the server which kind of booking is
     * being removed.
     */
    companion object {
        const val ACTIVITY = 1
        const val TRANSFER = 2
    }

    private val api: CoreApiApp = getCoreApiApp()
    private val userDao: NewCoreUserDao = getCoreDatabase().userDao

    fun deleteBooking(booking: CoreBookingModel): LiveData<CoreResource<DeleteBookingResponseModel>> {

        val appExecutors: AppExecutors = CoreManager.getExecutors()
        return object : ApiBoundWitchCacheResource<CoreUserModel, DeleteBookingResponseModel, DeleteBookingResponseModel>(appExecutors) {

            // The cache here is the user, not a booking; it only supplies the credentials for the
            // call.
            override fun getCacheData(): LiveData<CoreUserModel> {
                return userDao.user
            }

            override fun createApiCall(cacheData: CoreUserModel): LiveData<ApiResponse<DeleteBookingResponseModel>> {
                // email and token are asserted non-null, so a cached user missing either throws
                // NullPointerException before any request is sent. For example, an activity
                // booking with id 42 and pin 7 sends idBooking "42", pinBooking "7" and type 1.
                val requestData = CoreDeleteBookingRequest(
                    cacheData.email!!,
                    cacheData.token!!,
                    booking.id.toString(),
                    booking.pin.toString(),
                    if (booking.isActivity) ACTIVITY else TRANSFER
                )
                return api.deleteBooking(getCoreLanguageUtils().getCurrentLanguage(), requestData)
            }

            // The API model is already the result type, so it passes through unmapped.
            override fun transformResultFromApi(model: DeleteBookingResponseModel): DeleteBookingResponseModel {
                return model
            }


        }.asLiveData()
    }

}
