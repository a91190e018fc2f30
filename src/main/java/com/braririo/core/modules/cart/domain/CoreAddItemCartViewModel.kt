/*
 * Builds an add-to-cart request from the chosen activity, schedule, product type and passenger
 * counts, sends it through CoreCartRepository and exposes the answer as LiveData. setRequest
 * assembles the request and gets the rate from buildRate, which gets its categories from
 * buildCategories. The repository callback posts the result into cartBackground, and cart re-emits
 * it to observers. Each setRequest call issues a new repository request.
 */
package com.braririo.core.modules.cart.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap

import com.braririo.core.app.commons.coreCurrencyUtils
import com.braririo.core.app.commons.date.CoreDateUtils
import com.braririo.core.app.commons.date.formatApi
import com.braririo.core.app.data.models.CoreCartModel
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.app.domain.view_models.CoreBaseKtViewModel
import com.braririo.core.modules.bookings.booking_process_passenger_type.data.models.ProductTypeModel
import com.braririo.core.modules.bookings.booking_process_passenger_type.presentation.models.BookingPassengerPriceTypeAdapterModel
import com.braririo.core.modules.bookings.modify_booking.data.models.CoreBookingScheduleModel
import com.braririo.core.modules.cart.data.CoreCartRepository
import com.braririo.core.modules.cart.data.models.api.CoreAddItemCartRequestModel
import com.braririo.core.modules.cart.data.models.api.CoreBookingScheduleCategoryModel
import com.braririo.core.modules.cart.data.models.api.CoreRateModel
import com.braririo.core.modules.braririo_activities.data.models.CoreBraririoActivityModel
import com.braririo.kosmo.upperCase

class CoreAddItemCartViewModel : CoreBaseKtViewModel() {

    /**
     * Each view model instance creates its own repository.
     */
    private val repository = CoreCartRepository()

    private val cartBackground = MutableLiveData<CoreResource<CoreCartModel?>>()
    /**
     * switchMap wraps each value posted to cartBackground in a new liveData builder that emits it
     * once, so observers of cart receive the latest resource.
     */
    val cart: LiveData<CoreResource<CoreCartModel?>> = cartBackground.switchMap {
        liveData { emit(it) }
    }

    fun setRequest(
        activity: CoreBraririoActivityModel,
        rateProductTypeSelected: ProductTypeModel,
        bookingSchedule: CoreBookingScheduleModel,
        passengersPriceType: List<BookingPassengerPriceTypeAdapterModel>
    ) {
        // The time comes from the schedule's first time text, and the date is formatted with the
        // year-month-day API pattern.
        val activityRequestModel = CoreAddItemCartRequestModel(
            activityId = activity.id,
            dateText =  bookingSchedule.date.formatApi(CoreDateUtils.YYYY_MM_DD_FORMAT),
            timeText = bookingSchedule.firstTimeText,
            currencyCode = coreCurrencyUtils.currentCurrencyCode.upperCase(),
            rates = buildRate(rateProductTypeSelected, passengersPriceType)
        )

        repository.addActivityCart(activityRequestModel) {
            // postValue lets the callback run off the main thread, but values posted in quick
            // succession may be merged into the last one.
            cartBackground.postValue(it)
        }

    }

    /**
     * Combines the selected product type's id with the filtered passenger categories.
     */
    private fun buildRate(rateProductTypeSelected: ProductTypeModel, passengersPriceType: List<BookingPassengerPriceTypeAdapterModel>): CoreRateModel
    {

        val rateRequestModel = CoreRateModel(
            id = rateProductTypeSelected.id,
            categories = buildCategories(passengersPriceType)
        )

        return rateRequestModel
    }

    private fun buildCategories(passengersPriceType: List<BookingPassengerPriceTypeAdapterModel>): List<CoreBookingScheduleCategoryModel>
    {
        val list = mutableListOf<CoreBookingScheduleCategoryModel>()

        // Keeps only passenger types with more than zero people. For example, people counts 2, 0,
        // 1 for ticket types 5, 6, 7 give categories (5, 2) and (7, 1). If every count is zero,
        // the list is empty.
        for (passenger in passengersPriceType.filter {it.people > 0}){
            list.add(
                CoreBookingScheduleCategoryModel(
                    id = passenger.ticketTypeId,
                    quantity = passenger.people
                )
            )
        }
        // toList returns a new read-only list, so the mutable builder list does not leave this
        // method.
        return list.toList()
    }
}
