/*
 * Drives a step-by-step transfer booking form. It holds the user's choices, works out the current
 * step from them, and redraws two containers in the activity. The activity, and for the vehicles
 * step the view model, must be set through the with… setters before stepping, because views are
 * built from them. nextStep rebuilds the summary rows in contentTransfer. When the step it works
 * out differs from the stored one, it also updates the state, notifies the listener and replaces
 * the step view in contentDynamic.
 */
package com.braririo.core.modules.transfers.presentation

import android.view.ViewGroup
import android.widget.LinearLayout

import com.braririo.core.R
import com.braririo.core.app.commons.date.isAfterHours
import com.braririo.core.modules.favourites.data.LocalActivityModel
import com.braririo.core.modules.transfers.data.api.CoreTransferZoneModel
import com.braririo.core.modules.transfers.domain.view_models.CoreGetTransferVehiclesBetweenZonesViewModel
import com.braririo.kosmo.isNotNull
import com.braririo.kosmo.on

import org.joda.time.DateTime

class TransferProgress {
    lateinit var activity: CoreAbsBookTransferFlowActivity
    var fromSelected: CoreTransferZoneModel? = null
    var toSelected: CoreTransferZoneModel? = null
    var startFromList: MutableList<CoreTransferZoneModel> = mutableListOf()
    var startToList: List<CoreTransferZoneModel> = mutableListOf()
    /**
     * -1 means no passenger count has been chosen yet; any other value counts as chosen.
     */
    var numPersons: Int = -1
    var reachDate: DateTime? = null
    var reachTime: DateTime? = null
    var sameTransfers: Boolean? = null
    /**
     * Starts as UNDEFINED, for which no step view is built; only nextStep and goStep change it.
     */
    private var state: TransferState = TransferState.UNDEFINED

    var pickupDate: DateTime? = null
    var pickupTime: DateTime? = null

    /**
     * Called after the state is set and before the step view is rebuilt.
     */
    var listener: (TransferState) -> Unit = {}

    lateinit var vehiclesViewModel: CoreGetTransferVehiclesBetweenZonesViewModel

    lateinit var transferActivity: LocalActivityModel

    fun withActivity(activity: CoreAbsBookTransferFlowActivity) {
        this.activity = activity
    }

    fun withStateListener(listener: (TransferState) -> Unit) {
        this.listener = listener
    }

    fun withVehicleViewModel(vehiclesViewModel: CoreGetTransferVehiclesBetweenZonesViewModel) {
        this.vehiclesViewModel = vehiclesViewModel
    }

    fun withTransferActivity(transferActivity: LocalActivityModel) {
        this.transferActivity = transferActivity
    }

    private fun prepareTransferResume(state: TransferState, view: ViewGroup) {
        view.removeAllViews()

        // On the vehicles step the summary is left empty.
        if (state == TransferState.VEHICLES) return

        if (fromSelected != null) {
            view.addView(
                TransferResumeFrom(activity, this)
                    .view()
            )
        }

        if (toSelected != null) {
            view.addView(
                TransferResumeTo(activity, this)
                    .view()
            )
        }


        if (numPersons != -1) {
            view.addView(
                TransferResumeNumPersons(activity, this)
                    .view()
            )
        }

        // One of date or time is enough to show this row, while getState needs both to move on.
        if (reachDate != null || reachTime != null) {
            view.addView(
                TransferResumeReachTime(activity, this)
                    .view()
            )
        }


        if (sameTransfers != null) {
            view.addView(
                TransferResumeSameTransfer(activity, this)
                    .view()
            )
        }


        if (pickupDate != null || pickupTime != null) {
            view.addView(
                TransferResumePickupTime(activity, this)
                    .view()
            )
        }


    }

    fun hasPickup(): Boolean {
        return sameTransfers.isNotNull() && pickupDate.isNotNull() && pickupTime.isNotNull()
    }

    /**
     * Builds a new view on each call; SAME_TRANSFER and SAME_CONFIRM share one view class, and
     * UNDEFINED gives null, which leaves contentDynamic empty.
     */
    private fun getDynamicView(): ViewGroup? {
        return when (state) {
            TransferState.FROM -> TransferProgressStartFrom(activity, this).view()
            TransferState.TO -> TransferProgressStartTo(activity, this).view()
            TransferState.NUM_PERSONS -> TransferProgressNumPersons(activity, this).view()
            TransferState.REACH_TIME -> TransferProgressCalendarReach(activity, this).view()
            TransferState.SAME_TRANSFER -> TransferProgressSameStartEnd(activity, this).view()
            TransferState.PICKUP_TIME -> TransferProgressCalendarPickup(activity, this).view()
            TransferState.SAME_CONFIRM -> TransferProgressSameStartEnd(activity, this).view()
            TransferState.VEHICLES -> TransferProgressVehicles(activity, vehiclesViewModel, this).view()
            else -> null
        }
    }

    /**
     * Rebuilds only the summary for the stored step, without changing the step or notifying.
     */
    fun refreshResume() {
        val content = on(R.id.contentTransfer, activity) as LinearLayout

        prepareTransferResume(state, content)
    }

    fun nextStep() {
        val newState = getState()
        val content = on(R.id.contentTransfer, activity) as LinearLayout

        // The summary is rebuilt even when the step is unchanged, so an edited choice still shows.
        prepareTransferResume(newState, content)

        if (state != newState) {
            state = newState
            listener(state)
            refreshDynamicViews()
        }
    }

    /**
     * Returns early when already on next, so the listener is not notified twice. Unlike nextStep,
     * it sets the state before rebuilding the summary.
     */
    fun goStep(next: TransferState) {
        if (state == next) return
        val content = on(R.id.contentTransfer, activity) as LinearLayout
        state = next
        listener(state)
        prepareTransferResume(state, content)
        refreshDynamicViews()
    }

    private fun refreshDynamicViews() {
        val content = on(R.id.contentDynamic, activity) as LinearLayout
        content.removeAllViews()
        getDynamicView()?.let { content.addView(it) }
    }

    fun getCurrentState() = state

    /**
     * Branches go from the latest choice back to the first, so the first match is the furthest
     * step reached. Example: from and to are set and numPersons is -1, which gives NUM_PERSONS.
     */
    private fun getState(): TransferState {
        return when {
            // With pickup date and time set, one call gives SAME_CONFIRM, and the next call, made
            // while on SAME_CONFIRM, gives VEHICLES.
            pickupDate != null && pickupTime != null && state == TransferState.SAME_CONFIRM -> TransferState.VEHICLES
            pickupDate != null && pickupTime != null -> TransferState.SAME_CONFIRM
            // true leads to the pickup step; false skips straight to vehicles.
            sameTransfers != null -> if (sameTransfers!!) TransferState.PICKUP_TIME else TransferState.VEHICLES
            reachDate != null && reachTime != null -> TransferState.SAME_TRANSFER
            numPersons != -1 -> TransferState.REACH_TIME
            toSelected != null -> TransferState.NUM_PERSONS
            fromSelected != null -> TransferState.TO
            else -> TransferState.FROM
        }
    }

    /**
     * Fails if reach date or time is missing or fails isAfterHours(MIN_HOURS_TO_BOOK). When a
     * pickup date and time are both set, the pickup must also come after the reach moment.
     */
    fun areDatesValid(): Boolean {
        return when {
            !isAfterValidDateTime(reachDate, reachTime) -> false
            isReachAndPickUp() -> isPickUpAfterReach()
            else -> true
        }

    }

    private fun isAfterValidDateTime(date: DateTime?, time: DateTime?): Boolean {
        // Puts the time's clock value on the date's day; if either is null, the result is false.
        return time?.let { date?.withTime(it.toLocalTime())?.isAfterHours(MIN_HOURS_TO_BOOK) } ?: false
    }

    private fun isReachAndPickUp(): Boolean {
        return pickupDate.isNotNull() && pickupTime.isNotNull()
    }

    /**
     * Runs only after areDatesValid has checked that both reach values are non-null. The extra
     * minute rejects a pickup exactly one minute later: with reach at 10:00, 10:01 fails and 10:02
     * passes.
     */
    private fun isPickUpAfterReach(): Boolean = pickupDate!!.withTime(pickupTime?.toLocalTime())
        .isAfter(reachDate!!.withTime(reachTime!!.toLocalTime()).plusMinutes(1))

    companion object {
        const val MIN_HOURS_TO_BOOK = 6
    }

}

/**
 * Compares each TransferIconStyle key to this string in declared order and returns the first
 * match; a string with no match gives ZONE.
 */
fun String.getTransferIconStyle(): TransferIconStyle {
    TransferIconStyle.values().forEach {
        if (it.key == this) {
            return@getTransferIconStyle it
        }
    }

    return TransferIconStyle.ZONE
}
