/*
 * Builds the last booking step from the answers held in progress. It writes the route and dates,
 * lists vehicles in a RecyclerView and starts the fetch through the shared view model, whose
 * states drive the spinner, the list or an error dialog. Tapping a vehicle sends one cart request,
 * plus a return request when there is a pickup, and opens the cart on success.
 */
package com.braririo.core.modules.transfers.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braririo.core.R
import com.braririo.core.app.CoreManager
import com.braririo.core.app.domain.models.Status
import com.braririo.core.app.presentation.dialogs.UnknownErrorDialog
import com.braririo.core.modules.cart.data.CoreCartRepository
import com.braririo.core.modules.transfers.data.api.CoreAddTransferCartRequestModel
import com.braririo.core.modules.transfers.data.api.CoreTransferVehicleModel
import com.braririo.core.modules.transfers.domain.view_models.CoreGetTransferVehiclesBetweenZonesViewModel
import com.braririo.kosmo.gone
import com.braririo.kosmo.on
import com.braririo.kosmo.visibilityBy
import org.joda.time.DateTime

/**
 * Last step of the booking flow: the vehicles that can make the chosen transfer, with their
 * prices. Booking one adds the transfer (and its return, when a pickup was chosen) to the cart
 * and hands on to the cart.
 */
class TransferProgressVehicles(
    activity: CoreAbsBookTransferFlowActivity,
    private val vehiclesViewModel: CoreGetTransferVehiclesBetweenZonesViewModel,
    progress: TransferProgress
) : TransferProgressViewBuilder(activity, progress) {

    override val layout: Int = R.layout.content_transfer_state_vehicles

    private val cartRepository = CoreCartRepository()

    override fun view(): ViewGroup {
        // The shared confirm button is hidden, because choosing a vehicle is what ends this step.
        activity.btnOk.gone()
        val root = LayoutInflater.from(activity).inflate(layout, null) as ViewGroup
        // This step is reached only once both zones and the reach date and time are set.
        val from = progress.fromSelected!!
        val to = progress.toSelected!!
        // Decides which date rows show; addToCart checks again whether to book a return leg.
        val hasPickup = progress.hasPickup()

        R.id.tvFrom.on<TextView>(root).text = from.label
        R.id.tvTo.on<TextView>(root).text = to.label
        R.id.tvDateStart.on<TextView>(root).text = dateTimeText(progress.reachDate!!, progress.reachTime!!)
        // With a pickup, the end row shows the pickup date and time; without one it is hidden and
        // the no-return row shows instead.
        R.id.tvDateEnd.on<TextView>(root).apply {
            visibilityBy { hasPickup }
            if (hasPickup) text = dateTimeText(progress.pickupDate!!, progress.pickupTime!!)
        }
        R.id.tvDateNoReturn.on<TextView>(root).visibilityBy { !hasPickup }

        val adapter = VehiclesAdapter(activity) { vehicle -> addToCart(vehicle) }
        R.id.recyclerVehicles.on<RecyclerView>(root).apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            this.adapter = adapter
        }

        // The step view is rebuilt each time the step is shown, so the previous view's observer
        // is dropped first.
        vehiclesViewModel.vehicles.removeObservers(activity)
        // The activity owns the observer, so updates pause while the activity is stopped, and the
        // observer is removed when the activity is destroyed.
        vehiclesViewModel.vehicles.observe(activity) { resource ->
            when (resource.status) {
                Status.LOADING -> activity.setLoading(true)
                Status.SUCCESS -> {
                    activity.setLoading(false)
                    // A success with null data shows an empty list.
                    adapter.setData(resource.data.orEmpty())
                }
                else -> {
                    activity.setLoading(false)
                    UnknownErrorDialog(activity).show()
                }
            }
        }
        // Starts the fetch; a null city id is sent as 0.
        vehiclesViewModel.setRequest(progress.transferActivity.activity.cityId ?: 0, from.id, to.id)

        return root
    }

    private fun addToCart(vehicle: CoreTransferVehicleModel) {
        val from = progress.fromSelected!!
        val to = progress.toSelected!!
        // The outbound leg goes from the first zone to the second at the reach date and time, and
        // both legs use the tapped vehicle.
        val requests = mutableListOf(buildRequest(from.id, to.id, vehicle, progress.reachDate!!, progress.reachTime!!))
        // The return transfer goes the other way, at the pickup date and time.
        if (progress.hasPickup()) {
            requests.add(buildRequest(to.id, from.id, vehicle, progress.pickupDate!!, progress.pickupTime!!))
        }

        activity.setLoading(true)
        cartRepository.addTransferCart(requests) { resource ->
            activity.runOnUiThread {
                activity.setLoading(false)
                // A success without data counts as a failure and shows the error dialog.
                if (resource.status == Status.SUCCESS && resource.data != null) {
                    activity.navigateHomeCart()
                } else {
                    UnknownErrorDialog(activity).show()
                }
            }
        }
    }

    private fun buildRequest(
        fromId: Int,
        toId: Int,
        vehicle: CoreTransferVehicleModel,
        date: DateTime,
        time: DateTime
    ): CoreAddTransferCartRequestModel = CoreAddTransferCartRequestModel.Builder().apply {
        this.fromId = fromId
        this.toId = toId
        vehicleId = vehicle.id
        passengers = progress.numPersons
        // The date is sent as a four-digit year, month and day joined by dashes, and the time as
        // 24-hour hours and minutes, so 9:05 pm becomes 21:05.
        dateText = date.toString(API_DATE_FORMAT)
        timeText = time.toString(API_TIME_FORMAT)
        // Read when the vehicle is tapped, so the currency chosen at that moment is the one sent;
        // eur becomes EUR.
        currencyCode = CoreManager.currencyUtils.getCurrentCurrencyCode().uppercase()
    }.build()

    /**
     * Shows the day, the short month name in the default locale and the year, then the same
     * 24-hour time that the API gets.
     */
    private fun dateTimeText(date: DateTime, time: DateTime): String =
        "${date.toString(SHOWN_DATE_FORMAT)} ${time.toString(API_TIME_FORMAT)}"

    companion object {
        private const val API_DATE_FORMAT = "yyyy-MM-dd"
        private const val API_TIME_FORMAT = "HH:mm"
        private const val SHOWN_DATE_FORMAT = "dd MMM yyyy"
    }
}
