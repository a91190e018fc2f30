/*
 * Hilt-injected detail screen for a booking activity. Its behaviour comes from the generated base
 * class, which this class supplies with an injected NewNavigator and a fixed application id. The
 * companion builds the launch intent, storing the activity id and pin as Int extras.
 */
package com.braririo.modules.bookings_details_completed.presentation

import android.content.Context
import android.content.Intent
import com.braririo.newApp.presentation.navigator.NewNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BookingActivityDetailActivity : Hilt_BookingActivityDetailActivity(){
    @Inject
    override lateinit var newNavigator: NewNavigator

    override val applicationId = "com.braririo.sevilla"

    companion object {

        private const val KEY_BOOKING_ACTIVITY_ID = "bookingId"
        private const val KEY_BOOKING_ACTIVITY_PIN = "bookingPin"

        /**
         * Both values are stored as Int, so any reader must use Int getters with these same keys.
         */
        fun getCallingIntent(context: Context, activityId: Int, pin: Int): Intent {
            return Intent(context, BookingActivityDetailActivity::class.java).apply {
                putExtra(KEY_BOOKING_ACTIVITY_ID, activityId)
                putExtra(KEY_BOOKING_ACTIVITY_PIN, pin)
            }
        }
    }
}
