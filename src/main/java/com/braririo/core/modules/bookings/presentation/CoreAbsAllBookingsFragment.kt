package com.braririo.core.modules.bookings.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.braririo.core.R
import com.braririo.core.app.domain.models.Status
import com.braririo.core.app.presentation.fragments.CoreBaseFragment
import com.braririo.core.modules.bookings.provider_messages.domain.CoreGetLastBookingChatsViewModel
import com.braririo.core.modules.bookings.provider_messages.presentation.models.CoreBookingNotificationUiModel
import com.braririo.core.modules.bookings.provider_messages.presentation.models.CoreShowLastBookingChatsUiModel
import com.braririo.kosmo.KosmoViewModel
import com.braririo.kosmo.gone
import com.braririo.kosmo.isNotEmptyKosmo
import com.braririo.kosmo.isNull
import com.braririo.kosmo.of
import com.braririo.kosmo.show
import com.braririo.kosmo.string

abstract class CoreAbsAllBookingsFragment: CoreBaseFragment() {

	/**
	 * The views are resolved lazily without locking, so they must only be read on the main thread
	 * after the layout exists.
	 */
	private val containerNewBookingChats: ViewGroup by lazy(LazyThreadSafetyMode.NONE) { R.id.containerNewBookingChats.of(this) as ViewGroup }
	private val viewCircle: View by lazy(LazyThreadSafetyMode.NONE) { R.id.viewCircle.of(this) as View }
	private val tvNumNotifications: TextView by lazy(LazyThreadSafetyMode.NONE) { R.id.tvNumNotifications.of(this) as TextView }
	/**
	 * Created on first access, so the first observe or refresh binds the view model to this
	 * fragment's scope.
	 */
	private val getLastBookingChatsViewModel: CoreGetLastBookingChatsViewModel by lazy(LazyThreadSafetyMode.NONE) {
		val model = ViewModelProvider(this)[CoreGetLastBookingChatsViewModel::class.java]
		if (model is KosmoViewModel) {
			model.setFragment { this }
		}
		model
	}

	private var bookingNotificationsChats = listOf<CoreBookingNotificationUiModel>()

	override fun setupLayout(view: View, layoutInflater: LayoutInflater, permissionsReady: Boolean) {
		initGetLastBookingChatsViewModel()
		initContainerNewBookingChatsClick()
	}

	override fun onBecomesVisible() {
		super.onBecomesVisible()

		// Refreshing both on becoming visible and on resume means one return to the screen can
		// trigger two loads.
		getLastBookingChatsViewModel.refresh()
	}

	override fun onResume() {
		super.onResume()

		getLastBookingChatsViewModel.refresh()
	}

	private fun initGetLastBookingChatsViewModel() {
		getLastBookingChatsViewModel.bookingChats.observe(this) {
			when (it.status) {
				Status.LOADING -> setLoading(true)
				Status.SUCCESS -> {
					setLoading(false)
					showNewBookingChats(it.data as CoreShowLastBookingChatsUiModel?)
				}
				else -> {
					setLoading(false)
					showUnknownError()
				}
			}
		}
	}

	private fun showNewBookingChats(data: CoreShowLastBookingChatsUiModel?) {

		// Both conditions must hold to hide the container, so a non-null model with an empty list
		// still falls through and shows "no messages".
		if (data.isNull() && data?.lastBookingChats.isNullOrEmpty()) {
			containerNewBookingChats.gone()
			return
		}

		// The list is kept so a later click on the container passes the chats from the latest
		// successful load; it starts empty.
		bookingNotificationsChats = data!!.lastBookingChats

		containerNewBookingChats.show()

		// A positive count shows "messages (n)" with the circle, e.g. 3 unread gives "messages
		// (3)"; zero falls back to the plain label or "no messages".
		if (data.numNewMessages > 0) {
			tvNumNotifications.text = "${requireContext().string(R.string.messages)} (${data.numNewMessages})"

			viewCircle.show()
		} else if (data.lastBookingChats.isNotEmptyKosmo()) {
			tvNumNotifications.text = requireContext().string(R.string.messages)

			viewCircle.gone()
		} else {
			tvNumNotifications.text = requireContext().string(R.string.no_messages)

			viewCircle.gone()
		}
	}

	private fun initContainerNewBookingChatsClick() {
		containerNewBookingChats.setOnClickListener { view ->
			if (view is ViewGroup) {
				navigateShowAllBookingNotificationChats(bookingNotificationsChats)
			}
		}
	}

	abstract fun navigateShowAllBookingNotificationChats(
		bookingNotificationsChats: List<CoreBookingNotificationUiModel>,
	)
}
