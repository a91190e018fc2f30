/*
 * Gives the core transfer-zones view model its data source, one new TransferRepository per
 * instance.
 */
package com.braririo.modules.transfers.domain

import com.braririo.core.modules.transfers.domain.view_models.CoreGetTransferZonesViewModel
import com.braririo.modules.transfers.data.TransferRepository

class GetTransferZonesViewModel : CoreGetTransferZonesViewModel() {
    override val repository: TransferRepository = TransferRepository()
}
