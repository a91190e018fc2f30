/*
 * Serves a user's grouped pending and past bookings as LiveData, fetched from the server with the
 * stored user's email, token and the current language. A successful body is mapped into city-level
 * booking models, emitted at once and then written to the cache on a background coroutine. A 503
 * or 504 answer instead emits the cached groups for the current UTC year as a success. Other
 * failures that carry a message emit that error, and anything else emits an unknown error.
 * deleteAll clears both caches on the disk executor.
 */
package com.braririo.core.modules.bookings_grouped.data.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.coreApiApp
import com.braririo.core.app.commons.coreDatabase
import com.braririo.core.app.commons.coreLanguageUtils
import com.braririo.core.app.data.repositories.CoreBaseOrchestralRepository
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.modules.auth.data.api.models.CoreAuthRequest
import com.braririo.core.modules.bookings.old_data.models.CoreBookingCityGroupedBookingModel
import com.braririo.core.modules.bookings.old_data.models.CoreBookingGroupedPastModel
import com.braririo.core.modules.bookings.old_data.models.CoreBookingGroupedPendingModel
import com.braririo.core.modules.bookings_grouped.data.db.CoreBookingGroupedDao
import com.braririo.core.newModules.user.data.db.NewCoreUserDao
import com.braririo.kosmo.isNotNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import retrofit2.Response

// Service unavailable or gateway timeout
fun <T> Response<T>.isNetworkError(): Boolean = code() == 503 || code() == 504

/**
 * Both getters build a flow that only runs its request once the returned LiveData gains an active
 * observer.
 */
class CoreBookingsGroupedRepository : CoreBaseOrchestralRepository() {

    private val bookingGroupedDao: CoreBookingGroupedDao = coreDatabase.bookingGroupedDao
    private val userDao: NewCoreUserDao = coreDatabase.userDao
    
    fun getBookingGroupedPending(): LiveData<CoreResource<List<CoreBookingGroupedPendingModel>>> = flow {
        // With no stored user the request stays null, so neither of the first two branches matches
        // and the flow ends with errorUnknown.
        val request = userDao.getUserSuspended()?.let {
            coreApiApp.getBookingsGroupedPending(
                coreLanguageUtils.currentLanguage,
                CoreAuthRequest(it.email, it.token)
            )
        }
        
        // Only a successful response with a body is mapped; a missing translated name or image
        // slug becomes an empty string, while activities and transfers pass through unchanged.
        if (request?.isSuccessful == true && isNotNull(request.body())) {
            val data = request.body()!!.map {
                val listCities = it.cities.map {
                    CoreBookingCityGroupedBookingModel(
                        it.name!!,
                        it.url!!,
                        it.nameTranslated ?: "",
                        it.imageSlugCity ?: "",
                        it.imageSlugCountry ?: "",
                        it.activities,
                        it.transfers,
                        it.date!!
                    )
                }
                
                CoreBookingGroupedPendingModel(
                    it.year,
                    listCities.toMutableList()
                )
            }

            // The result is emitted before the cache write starts, and the write is not awaited,
            // so a read made right after may still see the previous data.
            emit(CoreResource.success(data))
            
            GlobalScope.launch(Dispatchers.IO) {
                bookingGroupedDao.insertBookingGroupedPending(data)
            }
        }
        else if (isNotNull(request?.message())){
            // Without network, fall back to the cached bookings
            if (request != null && request.isNetworkError()) {
                // Only groups of the current UTC year are read back, and withMillisOfDay(0) keeps
                // the same day, so the year is unchanged; on a device two hours ahead of UTC at
                // 00:30 local time on the first day of a year, this still asks for the previous
                // year.
                val data = bookingGroupedDao.getBookingsGroupedPending(
                    DateTime.now().withZone(DateTimeZone.UTC).withMillisOfDay(0).year
                )
                emit(CoreResource.success(data))
            } else {
                // Non-network failures forward the response's status message as the error text.
                emit(CoreResource.error(request?.message()))
            }
        }
        else {
            emit(CoreResource.errorUnknown())
        }
    }.asLiveData()

    /**
     * Follows the pending flow step by step, but writes to and reads from the past-bookings
     * storage instead.
     */
    fun getBookingGroupedPast(): LiveData<CoreResource<List<CoreBookingGroupedPastModel>>> = flow {
        val request = userDao.getUserSuspended()?.let {
            coreApiApp.getBookingsGroupedPast(
                coreLanguageUtils.currentLanguage,
                CoreAuthRequest(it.email, it.token)
            )
        }
        
        if (request?.isSuccessful == true && isNotNull(request.body())) {
            val data = request.body()!!.map {
                val listCities = it.cities.map {
                    CoreBookingCityGroupedBookingModel(
                        it.name!!,
                        it.url!!,
                        it.nameTranslated ?: "",
                        it.imageSlugCity ?: "",
                        it.imageSlugCountry ?: "",
                        it.activities,
                        it.transfers,
                        it.date!!
                    )
                }

                CoreBookingGroupedPastModel(
                    it.year,
                    listCities.toMutableList()
                )
            }

            emit(CoreResource.success(data))
            
            GlobalScope.launch(Dispatchers.IO) {
                bookingGroupedDao.insertBookingGroupedPast(data)
            }
        }
        else if (isNotNull(request?.message())){
            // Without network, fall back to the cached bookings
            if (request != null && request.isNetworkError()) {
                val data = bookingGroupedDao.getBookingsGroupedPast(
                    DateTime.now().withZone(DateTimeZone.UTC).withMillisOfDay(0).year
                )
                emit(CoreResource.success(data))
            } else {
                emit(CoreResource.error(request?.message()))
            }
        }
        else {
            emit(CoreResource.errorUnknown())
        }
    }.asLiveData()

    /**
     * Clears pending then past on the disk executor and returns immediately; callers cannot wait
     * for completion.
     */
    fun deleteAll() {
        CoreManager.executors.diskIO().execute {
            bookingGroupedDao.deleteAllPending()
            bookingGroupedDao.deleteAllPast()
        }
    }
}
