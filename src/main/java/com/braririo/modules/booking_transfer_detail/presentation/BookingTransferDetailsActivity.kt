/*
 * Concrete booking transfer details screen that gives the core activity a fixed application id, a
 * storage path and an auth view model. getCallingIntent packs the transfer id, pin and random pin
 * as Int extras under private keys.
 */
package com.braririo.modules.booking_transfer_detail.presentation

import android.content.Context
import android.content.Intent
import com.braririo.app.commons.CityGuidesApplication
import com.braririo.core.modules.booking_transfer_detail.presentation.CoreAbsBookingTransferDetailsActivity
import com.braririo.core.modules.user.domain.CoreAuthViewModel
import com.braririo.modules.user.domain.AuthViewModel

class BookingTransferDetailsActivity : CoreAbsBookingTransferDetailsActivity() {

    override val applicationId = "com.braririo.sevilla"
    /**
     * Recomputed on every read; the !! throws if getExternalFilesDir returns null, as it does when
     * external storage is unavailable.
     */
    override val absolutePath: String
        get() = CityGuidesApplication.application.baseContext.getExternalFilesDir(null)!!.absolutePath

    /**
     * Built directly rather than through ViewModelProvider, so each activity instance gets a new
     * one that is not retained across recreation.
     */
    override val authViewModel: CoreAuthViewModel = AuthViewModel()

    companion object{
        private const val KEY_BOOKING_TRANSFER_ID = "bookingId"
        private const val KEY_BOOKING_TRANSFER_PIN = "bookingPin"
        private const val KEY_BOOKING_TRANSFER_RANDOM_PIN = "bookingRandomPin"
        
        // For example, getCallingIntent(ctx, 12, 3456, 78) stores 12, 3456 and 78 under these
        // three keys.
        fun getCallingIntent(context: Context, transferId: Int, pin: Int, randomPin: Int) =
            Intent(context, BookingTransferDetailsActivity::class.java).apply {
                putExtra(KEY_BOOKING_TRANSFER_ID, transferId)
                putExtra(KEY_BOOKING_TRANSFER_PIN, pin)
                putExtra(KEY_BOOKING_TRANSFER_RANDOM_PIN, randomPin)
            }

    }
}
