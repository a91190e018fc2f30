/*
 * Transfer details screen that, during setup, passes the LocalActivityModel from its launch intent
 * to the TransfersFragment already present in its layout.
 */
package com.braririo.modules.transfers.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.braririo.R
import com.braririo.core.modules.favourites.data.LocalActivityModel
import com.braririo.core.modules.transfers.presentation.CoreAbsTransferDetailsActivity

import dagger.hilt.android.AndroidEntryPoint

import java.io.Serializable

@AndroidEntryPoint
class TransfersActivity : Hilt_TransfersActivity() {

    companion object {
        const val KEY_ACTIVITY = "KEY_ACTIVITY"
        fun getCallingIntent(context: Context, activity: LocalActivityModel): Intent {
            return Intent(context, TransfersActivity::class.java).apply {
                putExtra(KEY_ACTIVITY, activity as Serializable)
            }
        }
    }

    override val activityLayout: Int = R.layout.activity_transfer_details

    override fun setup() {
        // The non-null cast requires a fragment tagged transfers_fragment to exist when setup
        // runs; otherwise it throws.
        val fragment = supportFragmentManager.findFragmentByTag("transfers_fragment") as TransfersFragment
        // The nullable cast means a missing extra leaves the fragment's transferActivity
        // unchanged.
        val transferActivity = getExtra(KEY_ACTIVITY) as LocalActivityModel?

        transferActivity?.let { fragment.transferActivity = it }
    }

    override fun navigateHomeCart() {
        // Same result contract as BookTransferFlowActivity: set RESULT_OK, then close.
        setResult(Activity.RESULT_OK)
        finish()
    }
}
