/*
 * Contract between a booking row's buttons and the screen that handles them. Each method receives
 * the CoreBookingModel of the row that was clicked.
 */
package com.braririo.core.modules.bookings_by_city.presentation

import com.braririo.core.modules.bookings.old_data.models.CoreBookingModel

/**
 * What the buttons of a booking row do: delete it, review it or pay it.
 */
interface BookingActions {

    fun onClickDelete(element: CoreBookingModel)

    fun onClickReview(element: CoreBookingModel)

    fun onClickPay(element: CoreBookingModel)

    /**
     * default() returns a new object on every call. Its methods ignore the element, so clicks that
     * arrive before real actions are set are dropped.
     */
    companion object {
        /**
         * Actions that do nothing, for rows not yet given the screen's actions.
         */
        fun default(): BookingActions = object : BookingActions {
            override fun onClickDelete(element: CoreBookingModel) {}

            override fun onClickReview(element: CoreBookingModel) {}

            override fun onClickPay(element: CoreBookingModel) {}
        }
    }
}
