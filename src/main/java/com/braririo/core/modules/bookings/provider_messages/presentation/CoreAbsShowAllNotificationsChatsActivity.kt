/*
 * Shows booking chats, one row per booking with its last message, and lets the user reopen any of
 * them. setup first fills the rows from the list passed in the KEY_NOTIFICATIONS_CHAT extra. It
 * then observes CoreGetLastBookingChatsViewModel, whose refresh runs only when the user pulls
 * down, and a successful result replaces the rows. NotificationsAdapter owns the row list, and
 * NotificationViewHolder binds each row. It formats the row's age with timeAgo and sends taps to
 * the subclass's navigateBookingChat.
 */
package com.braririo.core.modules.bookings.provider_messages.presentation

import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braririo.core.R
import com.braririo.core.app.commons.date.diffDays
import com.braririo.core.app.commons.date.diffHours
import com.braririo.core.app.commons.date.diffMinutes
import com.braririo.core.app.commons.date.diffMonths
import com.braririo.core.app.commons.date.diffYears
import com.braririo.core.app.domain.models.Status
import com.braririo.core.app.presentation.activities.DefaultActivity
import com.braririo.core.app.presentation.navigator.NavigatorRequestCode
import com.braririo.core.databinding.ActivityShowAllNotificationsBinding
import com.braririo.core.databinding.ItemBookingChatShowNotificationBinding
import com.braririo.core.modules.bookings.provider_messages.data.models.CoreBookingType
import com.braririo.core.modules.bookings.provider_messages.data.models.CoreChatAuthorType
import com.braririo.core.modules.bookings.provider_messages.domain.CoreGetLastBookingChatsViewModel
import com.braririo.core.modules.bookings.provider_messages.presentation.models.CoreBookingNotificationUiModel
import org.joda.time.DateTime

/**
 * Every booking chat with its last message, as handed on in KEY_NOTIFICATIONS_CHAT; pulling down
 * reloads them, tapping one opens that booking's chat. A chat whose last message is the
 * provider's is marked as new.
 */
abstract class CoreAbsShowAllNotificationsChatsActivity : DefaultActivity() {

    private lateinit var binding: ActivityShowAllNotificationsBinding
    /**
     * Created with the activity and attached to the RecyclerView in setup. It holds the only copy
     * of the rows shown.
     */
    private val notificationsAdapter = NotificationsAdapter()

    /**
     * Lazy with no locking, because it is first touched on the main thread in setup and its
     * listeners. ViewModelProvider(this) scopes it to this activity, so its state survives a
     * configuration change.
     */
    private val getLastBookingChatsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[CoreGetLastBookingChatsViewModel::class.java]
    }

    override val activityLayout: Int = R.layout.activity_show_all_notifications

    /**
     * Each subclass decides how to open a booking's chat. Rows call it with
     * NavigatorRequestCode.BOOKING_CHAT.
     */
    abstract fun navigateBookingChat(bookingId: Long, bookingType: CoreBookingType, requestCode: NavigatorRequestCode)

    /**
     * binding is lateinit, so setup and the row callbacks depend on this having run first.
     */
    override fun setupLayout() {
        binding = ActivityShowAllNotificationsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setup() {
        binding.layoutToolbar.tvToolbarTitle.setText(R.string.messages)
        binding.layoutToolbar.iconToolbar.setOnClickListener { onBackPressed() }
        binding.recyclerNotifications.layoutManager = LinearLayoutManager(this)
        binding.recyclerNotifications.adapter = notificationsAdapter

        // Rows come from the extra before any network load. The cast checks only that the extra is
        // a List, not what its elements are. A missing extra, or one of another type, gives an
        // empty list.
        @Suppress("UNCHECKED_CAST")
        notificationsAdapter.setData(intent.getSerializableExtra(KEY_NOTIFICATIONS_CHAT) as? List<CoreBookingNotificationUiModel> ?: emptyList())

        // The spinner follows LOADING. A success replaces the rows, and a null result clears them.
        // An error leaves the current rows as they were.
        getLastBookingChatsViewModel.bookingChats.observe(this) {
            binding.swipeRefreshMessages.isRefreshing = it.status == Status.LOADING
            if (it.status == Status.SUCCESS) notificationsAdapter.setData(it.data?.lastBookingChats.orEmpty())
        }
        // Pulling down is the only thing on this screen that triggers a load.
        binding.swipeRefreshMessages.setOnRefreshListener { getLastBookingChatsViewModel.refresh() }
    }

    private inner class NotificationsAdapter : RecyclerView.Adapter<NotificationViewHolder>() {
        private val notifications = mutableListOf<CoreBookingNotificationUiModel>()

        /**
         * Copies the given elements into the adapter's own list, so later changes to the caller's
         * list do not reach the rows. It then redraws every row.
         */
        fun setData(notifications: List<CoreBookingNotificationUiModel>) {
            this.notifications.clear()
            this.notifications.addAll(notifications)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            NotificationViewHolder(ItemBookingChatShowNotificationBinding.inflate(layoutInflater, parent, false))

        override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) = holder.bind(notifications[position])

        override fun getItemCount() = notifications.size
    }

    private inner class NotificationViewHolder(private val item: ItemBookingChatShowNotificationBinding) : RecyclerView.ViewHolder(item.root) {
        fun bind(notification: CoreBookingNotificationUiModel) {
            item.tvBookingTitle.text = notification.title
            item.tvBody.text = notification.message
            // A chat without a date shows an empty age.
            item.tvTimeAgo.text = notification.date?.let(::timeAgo).orEmpty()
            // INVISIBLE, not GONE, so the dot keeps its space and the rows stay aligned.
            item.viewCircle.visibility = if (notification.authorType == CoreChatAuthorType.PROVIDER) android.view.View.VISIBLE else android.view.View.INVISIBLE
            item.containerBookingNotificationChat.setOnClickListener {
                navigateBookingChat(notification.bookingId, notification.bookingType, NavigatorRequestCode.BOOKING_CHAT)
            }
        }

        /**
         * Picks the first unit, from years down to hours, whose difference is above zero, and uses
         * that count; otherwise it uses minutes. For example, differences of 0 years, 0 months and
         * 3 days choose chat_days_ago with 3. A difference of zero in every larger unit falls
         * through to minutes with whatever value diffMinutes gives, possibly 0.
         */
        private fun timeAgo(date: DateTime): String {
            val now = DateTime.now()
            val (plural, amount) = when {
                date.diffYears(now) > 0 -> R.plurals.chat_years_ago to date.diffYears(now)
                date.diffMonths(now) > 0 -> R.plurals.chat_months_ago to date.diffMonths(now)
                date.diffDays(now) > 0 -> R.plurals.chat_days_ago to date.diffDays(now)
                date.diffHours(now) > 0 -> R.plurals.chat_hours_ago to date.diffHours(now)
                else -> R.plurals.chat_minutes_ago to date.diffMinutes(now)
            }
            // amount is passed twice: once to choose the plural form, and once as the number
            // formatted into it.
            return resources.getQuantityString(plural, amount, amount)
        }
    }

    companion object {
        /**
         * The extra key from which setup reads the initial rows.
         */
        private const val KEY_NOTIFICATIONS_CHAT = "KEY_NOTIFICATIONS_CHAT"
    }
}
