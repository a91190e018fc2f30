/*
 * Defines the screen listing booking notification chats, with the screen logic inherited from the
 * core base activity. This class adds only the app's navigation and a way to build the launch
 * intent. getCallingIntent puts the list into the intent, and navigateBookingChat sends the user
 * on through the shared navigator.
 */
package com.braririo.modules.bookings.provider_messages.presentation

import android.content.Context
import android.content.Intent
import com.braririo.app.commons.navigator
import com.braririo.core.app.presentation.CoreNavigator
import com.braririo.core.app.presentation.navigator.NavigatorRequestCode
import com.braririo.core.modules.bookings.provider_messages.data.models.CoreBookingType
import com.braririo.core.modules.bookings.provider_messages.presentation.CoreAbsShowAllNotificationsChatsActivity
import com.braririo.core.modules.bookings.provider_messages.presentation.models.CoreBookingNotificationUiModel
import java.io.Serializable

class ShowAllNotificationsChatsActivity : CoreAbsShowAllNotificationsChatsActivity() {

    /**
     * Ignores requestCode and opens the chat through CoreNavigator with this activity, the booking
     * id and the booking type.
     */
    override fun navigateBookingChat(
        bookingId: Long,
        bookingType: CoreBookingType,
        requestCode: NavigatorRequestCode
    ) {
        (navigator as CoreNavigator).navigateBookingChatActivity(this,bookingId,bookingType)
    }
    companion object {

        fun getCallingIntent(context: Context, bookingNotificationsChats: List<CoreBookingNotificationUiModel>): Intent {
            return Intent(context, ShowAllNotificationsChatsActivity::class.java).apply {
                // Copies the list into an ArrayList because List is not declared Serializable,
                // while ArrayList is.
                putExtra("KEY_NOTIFICATIONS_CHAT", ArrayList(bookingNotificationsChats) as Serializable)
            }
        }
    }
}
