/*
 * Shared base for the step views: each subclass names a layout resource and builds a view, which
 * may be null, from the activity and the progress passed in.
 */
package com.braririo.core.modules.transfers.presentation

import android.view.ViewGroup

/**
 * Builds the view of one step (or one summary row) of the transfer booking flow from the answers
 * held in [progress].
 */
abstract class TransferProgressViewBuilder(
    val activity: CoreAbsBookTransferFlowActivity,
    val progress: TransferProgress
) {

    abstract val layout: Int

    abstract fun view(): ViewGroup?

    fun getTransferIconStyle(type: String): TransferIconStyle = type.getTransferIconStyle()
}
