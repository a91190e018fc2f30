/*
 * Declares the Hilt-injected passenger type step of the booking flow. It gives the step its own
 * loading dialog and a start intent that carries the chosen activity and booking schedule as
 * extras.
 */
package com.braririo.modules.bookings.booking_process_passenger_type.presentation

import android.content.Context
import android.content.Intent
import com.braririo.core.modules.bookings.modify_booking.data.models.CoreBookingScheduleModel
import com.braririo.core.modules.braririo_activities.data.models.CoreBraririoActivityModel
import com.braririo.newApp.presentation.dialogs.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BookingProcessPassengerTypeActivity : Hilt_BookingProcessPassengerTypeActivity() {

	protected override lateinit var cartLoadingDialog: LoadingDialog

	override fun setup() {
		// The dialog is assigned before the inherited setup runs, because reading a lateinit
		// property before it is assigned throws.
		cartLoadingDialog = LoadingDialog(this)
		super.setup()
	}

	companion object {

		fun getCallingIntent(context: Context,
							 activity: CoreBraririoActivityModel,
							 bookingSchedule: CoreBookingScheduleModel): Intent {
			return Intent(context, BookingProcessPassengerTypeActivity::class.java).apply {
				putExtra("KEY_ACTIVITY", activity)
				putExtra("KEY_BOOKING_SCHEDULE", bookingSchedule)
			}
		}
	}
}
