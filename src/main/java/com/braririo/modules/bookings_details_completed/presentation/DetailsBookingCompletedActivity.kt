/*
 * Completed-booking details screen whose behaviour comes from the generated base class. It
 * supplies that class with an activity-scoped view model and builds the launch intent from the
 * cart token and pin.
 */
package com.braririo.modules.bookings_details_completed.presentation

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.braririo.modules.bookings_details_completed.domain.GetDetailsBookingCompletedViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DetailsBookingCompletedActivity : Hilt_DetailsBookingCompletedActivity() {
    /**
     * viewModels() creates the instance on first access and keeps it across configuration changes.
     */
    private val getDetailsBookingCompletedViewModel: GetDetailsBookingCompletedViewModel by viewModels()

    /**
     * Gives the base class the same activity-scoped instance each time.
     */
    override fun getDetailsBookingCompletedViewModel() = getDetailsBookingCompletedViewModel


    companion object {
        private const val KEY_CART_TOKEN = "KEY_CART_TOKEN"
        private const val KEY_CART_PIN = "KEY_CART_PIN"
        /**
         * Token and pin are both stored as String extras under the keys above.
         */
        fun getCallingIntent(context: Context, cartToken: String, cartPin: String): Intent {
            return Intent(context, DetailsBookingCompletedActivity::class.java).apply {
                putExtra(KEY_CART_TOKEN, cartToken)
                putExtra(KEY_CART_PIN, cartPin)
            }
        }
    }
}
