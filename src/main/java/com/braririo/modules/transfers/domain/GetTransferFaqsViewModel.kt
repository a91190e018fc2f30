/*
 * Plugs the app's TransferRepository into the core FAQ view model; each view model builds its own
 * repository.
 */
package com.braririo.modules.transfers.domain

import com.braririo.core.modules.transfers.domain.view_models.CoreAbsGetTransferFaqsViewModel
import com.braririo.modules.transfers.data.TransferRepository

class GetTransferFaqsViewModel : CoreAbsGetTransferFaqsViewModel() {
    override val repository: TransferRepository = TransferRepository()
}
