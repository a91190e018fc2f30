/*
 * Handles the calendar button. With no loaded calendar, transfers go straight to native transfer
 * booking, while other activities set hasPendingNavigateCalendar and keep loading on. A loaded
 * calendar opens booking only if it has scheduled dates; otherwise a one-button notice is shown.
 */
package com.braririo.core.modules.braririo_activity_details.presentation

import com.braririo.core.R
import com.braririo.core.app.CoreManager
import com.braririo.core.app.presentation.dialogs.CoreDefaultOneButtonDialog
import com.braririo.kosmo.string

internal fun CoreAbsBraririoActivityDetailsActivity.onCalendarClick() {

    setLoading(true)

    // bookingCalendar es lateinit: null mientras no se haya cargado
    val initializedCalendar = try {
        bookingCalendar
    } catch (e: UninitializedPropertyAccessException) {
        null
    }

    if (initializedCalendar==null){

        if (braririoActivity.isTransfer){

            CoreManager.navigator.navigateBookNativeTransfer(this,braririoActivity)
            setLoading(false)

        }else{

            hasPendingNavigateCalendar =true
        }

    }else{

        // Loading is cleared on both paths here.
        if (initializedCalendar.schedule.isNotEmpty()){
            navigateBookingCalendar()
            setLoading(false)
        }else{
            setLoading(false)
            CoreDefaultOneButtonDialog(this, description = string(this,R.string.activity_has_no_scheduled_dates)).show()
        }

    }
}
