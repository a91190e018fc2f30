/*
 * Turns availability parameters into a request model and exposes the repository's answer as
 * LiveData. setRequest builds the request and posts it into the request LiveData. switchMap then
 * hands each posted value to GetAvailabilityRepository and moves observers of isAvailable over to
 * the newest result. The switchMap only runs while the result LiveData has an active observer.
 */
package com.braririo.core.modules.availability_activity.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.braririo.core.app.commons.currency.CoreCurrenciesCodes
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.app.domain.view_models.CoreBaseKtViewModel
import com.braririo.core.modules.availability_activity.data.GetAvailabilityRepository
import com.braririo.core.modules.cart.data.models.api.AvailabilityActivityParentRequestModel
import com.braririo.core.modules.cart.data.models.api.AvailabilityActivityRequestModel

class GetAvailabilityViewModel: CoreBaseKtViewModel() {

    private val repository = GetAvailabilityRepository()

    private var request : MutableLiveData<AvailabilityActivityParentRequestModel> = MutableLiveData()

    /**
     * When a new request arrives, the LiveData from the previous repository call is detached, so
     * late values from an older request never reach observers.
     */
    private val available: LiveData<CoreResource<Boolean>> =
        Transformations.switchMap(request) { repository.getAvailabilityActivity(it) }

    fun isAvailable() : LiveData<CoreResource<Boolean>> {
        return available
    }

    /**
     * currencyCode falls back to the EUR code from CoreCurrenciesCodes when the caller leaves it
     * out.
     */
    fun setRequest(activityId: Int,
                   productType: Int,
                   dateText: String,
                   timeText: String?,
                   passengers: Map<Int, Int>,
                   currencyCode: String = CoreCurrenciesCodes.EUR_CODE.value) {
        val model: AvailabilityActivityParentRequestModel = this.buildAvailabilityActivityRequest(
            activityId = activityId,
            productType = productType,
            dateText = dateText,
            timeText = timeText,
            currencyCode = currencyCode,
            passengers = passengers)

        // postValue can be called from any thread; if several posts land before the main thread
        // handles them, only the last one is delivered.
        request.postValue(model)
    }

    private fun buildAvailabilityActivityRequest(activityId: Int,
                                                 productType: Int,
                                                 dateText: String,
                                                 timeText: String?,
                                                 currencyCode: String,
                                                 passengers: Map<Int, Int>): AvailabilityActivityParentRequestModel {
        // The fields are filled through the model's setters, then wrapped together with the
        // activity id in the parent model that the repository takes.
        val model = AvailabilityActivityRequestModel()

        model.setProductType(productType = productType)
        model.setDateText(dateText = dateText)
        model.setTimeText(timeText = timeText)
        model.setCurrencyCode(currencyCode = currencyCode)
        model.addPassengers(passengers = passengers)

        return AvailabilityActivityParentRequestModel(
            acitivityId = activityId,
            availabilityRequest = model)
    }

}
