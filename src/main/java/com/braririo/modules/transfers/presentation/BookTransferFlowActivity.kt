/*
 * Transfer booking flow screen that supplies its zone and vehicle view models and a version code
 * to CoreAbsBookTransferFlowActivity, and reports success to its caller when navigateHomeCart is
 * invoked.
 */
package com.braririo.modules.transfers.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.braririo.core.modules.favourites.data.LocalActivityModel
import com.braririo.core.modules.transfers.presentation.CoreAbsBookTransferFlowActivity
import com.braririo.modules.transfers.domain.GetTransferVehiclesBetweenZonesViewModel
import com.braririo.modules.transfers.domain.GetTransferZonesViewModel

import java.io.Serializable

class BookTransferFlowActivity : CoreAbsBookTransferFlowActivity() {

    companion object {
        fun getCallingIntent(context: Context, model: LocalActivityModel): Intent {
            val intent = Intent(context, BookTransferFlowActivity::class.java).apply {
                // The cast requires the model to implement Serializable at runtime; the key string
                // matches TransfersActivity.KEY_ACTIVITY.
                putExtra("KEY_ACTIVITY", model as Serializable)
            }
            return intent
        }
    }

    override val vehiclesViewModel: GetTransferVehiclesBetweenZonesViewModel = GetTransferVehiclesBetweenZonesViewModel()
    override val getZonesViewModel: GetTransferZonesViewModel = GetTransferZonesViewModel()

    override val appVersionCode: Int = 711

    override fun navigateHomeCart() {
        // RESULT_OK lets an activity that started this one for a result learn that the flow ended
        // here.
        setResult(Activity.RESULT_OK)
        finish()
    }
}
