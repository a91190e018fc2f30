/*
 * Starts the booking chat screen and supplies what the shared chat activity leaves to each app:
 * how a file pick is requested, how an attached image opens in the gallery, and which application
 * id is reported. Callers build the start intent with getCallingIntent, which packs the booking
 * and provider details as extras.
 */
package com.braririo.modules.bookings.booking_chat.presentation

import android.content.Context
import android.content.Intent
import com.braririo.app.commons.navigator
import com.braririo.core.app.presentation.navigator.NavigatorRequestCode
import com.braririo.core.modules.bookings.booking_chat.presentation.CoreAbsBookingChatActivity
import com.braririo.core.modules.bookings.booking_chat.presentation.models.CoreImageAttachmentUiModel
import com.braririo.core.modules.bookings.provider_messages.data.models.CoreBookingType

/**
 * The class [BookingChatActivity] extends [CoreAbsBookingChatActivity]
 */
class BookingChatActivity : CoreAbsBookingChatActivity() {

    companion object {

        fun getCallingIntent(context: Context,
                             bookingId: Long,
                             bookingType: CoreBookingType,
                             providerName: String?,
                             providerPhones: List<String>?): Intent {
            // The extra keys are plain string literals, so any code that reads these extras must
            // use exactly the same strings.
            return Intent(context, BookingChatActivity::class.java).apply {
                putExtra("KEY_BOOKING_ID", bookingId)
                putExtra("KEY_BOOKING_TYPE", bookingType)
                putExtra("KEY_PROVIDER_NAME", providerName)
                putExtra("KEY_PROVIDER_PHONES", providerPhones as ArrayList<String>)
            }
        }
    }

    override fun showFileChooserFromLocalStorage(intent: Intent) {
        // The BOOKING_FILE_ATTACHED request code lets the picked file be matched to this request
        // when the activity result comes back.
        startActivityForResult(intent, NavigatorRequestCode.BOOKING_FILE_ATTACHED.value)
    }

    override fun navigateGalleryActivity(image: CoreImageAttachmentUiModel) {
        navigator.navigateGalleyActivity(this, image)
    }

    override fun getApplicationId(): String {
        return "com.braririo.sevilla"
    }
}
