/*
 * Supplies the core view model that loads vehicles between two transfer zones with a
 * TransferRepository of its own.
 */
package com.braririo.modules.transfers.domain

import com.braririo.core.modules.transfers.domain.view_models.CoreGetTransferVehiclesBetweenZonesViewModel
import com.braririo.modules.transfers.data.TransferRepository

class GetTransferVehiclesBetweenZonesViewModel : CoreGetTransferVehiclesBetweenZonesViewModel() {
    override val repository: TransferRepository = TransferRepository()
}
