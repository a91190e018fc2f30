/*
 * Base screen for a step-by-step transfer booking flow, with the view models, cart navigation and
 * version code supplied by subclasses. It reads a LocalActivityModel from the launching intent,
 * and without one it shows an error and stops setup. It then wires a shared TransferProgress with
 * the activity, the vehicle view model and the booking's activity, and retitles the toolbar on
 * state changes. It observes the zone view model and loads the returned zones into the progress
 * before advancing it. Back presses unwind the collected answers one at a time before leaving the
 * screen.
 */
package com.braririo.core.modules.transfers.presentation

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import com.braririo.core.R
import com.braririo.core.app.domain.models.Status
import com.braririo.core.app.presentation.activities.DefaultActivity
import com.braririo.core.modules.favourites.data.LocalActivityModel
import com.braririo.core.modules.transfers.data.api.CoreTransferZoneModel
import com.braririo.core.modules.transfers.domain.view_models.CoreGetTransferVehiclesBetweenZonesViewModel
import com.braririo.core.modules.transfers.domain.view_models.CoreGetTransferZonesViewModel
import com.braririo.kosmo.gone
import com.braririo.kosmo.of
import com.braririo.kosmo.string
import com.braririo.kosmo.visible
import com.google.android.material.button.MaterialButton
import kotlin.LazyThreadSafetyMode
import org.jetbrains.anko.sdk27.coroutines.onClick

abstract class CoreAbsBookTransferFlowActivity : DefaultActivity() {

    companion object {
        const val KEY_ACTIVITY = "KEY_ACTIVITY"
    }

    abstract val vehiclesViewModel: CoreGetTransferVehiclesBetweenZonesViewModel

    abstract val getZonesViewModel: CoreGetTransferZonesViewModel

    abstract fun navigateHomeCart()

    abstract val appVersionCode: Int

    override val activityLayout: Int = R.layout.activity_book_transfer_flow

    val rootView: ViewGroup by lazy(LazyThreadSafetyMode.NONE) { of(R.id.rootView, this) }
    private val toolbar: TextView by lazy(LazyThreadSafetyMode.NONE) { of(R.id.tvToolbarTitle, this) }
    val scroll: NestedScrollView by lazy(LazyThreadSafetyMode.NONE) { of(R.id.scrollTransferFlow, this) }
    val btnOk: MaterialButton by lazy(LazyThreadSafetyMode.NONE) { of(R.id.btnOk, this) }

    /**
     * Set only by obtainArgs; setup checks isInitialized before setupViews touches it.
     */
    private lateinit var transferActivity: LocalActivityModel

    var progress: TransferProgress = TransferProgress()

    override fun setup() {
        obtainArgs()
        // obtainArgs shows the error without assigning the field, so setup ends here.
        if (!::transferActivity.isInitialized) return
        setupViews()
    }

    private fun obtainArgs() {
        val activity = getExtra(KEY_ACTIVITY) as LocalActivityModel?
        if (activity == null) return showUnknownError()
        this.transferActivity = activity
    }

    private fun setupViews() {
        of<View>(R.id.iconToolbar, this).onClick{ onBackPressed() }

        // All four wiring calls must run before the zone request below, because its result calls
        // nextStep on this progress.
        progress.withActivity(this)
        progress.withVehicleViewModel(vehiclesViewModel)
        progress.withTransferActivity(transferActivity)

        progress.withStateListener {
            toolbar.text = when (it) {
                TransferState.VEHICLES -> string(this, R.string.transfer_flow_vehicle_title)
                else -> string(this, R.string.transfer_flow_normal_title)
            }
        }

        // Registered before setCityId so the observer already exists when loading and the result
        // are published.
        getZonesViewModel.zones.observe(this, Observer {
            when (it.status) {
                Status.LOADING -> setLoading(true)
                Status.SUCCESS -> {
                    setLoading(false)
                    it.data?.let { zones -> prepareZones(zones) }
                }
                else -> {
                    setLoading(false)
                    // Failures only clear the loading state; the flow does not advance.
                    System.out.print(it.message)
                }
            }
        })

        // A null cityId is sent as 0.
        getZonesViewModel.setCityId(transferActivity.activity.cityId ?: 0)
    }

    /**
     * Replaces any earlier start zones rather than appending, so a repeated zone result does not
     * duplicate entries.
     */
    private fun prepareZones(zones: List<CoreTransferZoneModel>) {
        progress.startFromList.clear()
        progress.startFromList.addAll(zones)
        progress.nextStep()
    }

    /**
     * Clears the first filled answer found in this check order, then calls nextStep; for example,
     * if both a pickup date and a person count are set, only the pickup date and time are cleared
     * on this press.
     */
    override fun onBackPressed() {
        hideLoading()
        when {
            progress.getCurrentState() == TransferState.VEHICLES -> {
                // A null or false sameTransfers both lead back to SAME_TRANSFER; only true leads
                // to SAME_CONFIRM.
                progress.goStep(if (progress.sameTransfers == true) TransferState.SAME_CONFIRM else TransferState.SAME_TRANSFER)
                btnOk.gone()
            }
            progress.pickupDate != null || progress.pickupTime != null -> {
                progress.pickupDate = null
                progress.pickupTime = null
                progress.nextStep()
                btnOk.gone()
            }
            progress.sameTransfers != null -> {
                progress.sameTransfers = null
                progress.nextStep()
                btnOk.gone()
            }
            progress.reachDate != null || progress.reachTime != null -> {
                progress.reachDate = null
                progress.reachTime = null
                progress.nextStep()
            }
            // -1 marks the person count as not chosen; clearing it is the one branch that shows
            // btnOk.
            progress.numPersons != -1 -> {
                progress.numPersons = -1
                progress.nextStep()
                btnOk.visible()
            }
            progress.toSelected != null -> {
                progress.toSelected = null
                progress.nextStep()
                btnOk.gone()
            }
            progress.fromSelected != null -> {
                progress.fromSelected = null
                progress.nextStep()
                btnOk.gone()
            }
            else -> {
                // The screen closes only when no answer is left to clear.
                btnOk.gone()
                super.onBackPressed()
            }
        }
    }
}
