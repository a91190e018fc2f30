/*
 * Transfer promotions view model that plugs this module's TransferRepository into
 * CoreAbsGetTransferPromosViewModel.
 */
package com.braririo.modules.transfers.domain

import com.braririo.core.modules.transfers.domain.view_models.CoreAbsGetTransferPromosViewModel
import com.braririo.modules.transfers.data.TransferRepository

class GetTransferPromosViewModel: CoreAbsGetTransferPromosViewModel() {
    override val repository: TransferRepository = TransferRepository()

    override fun insertItemCustomHome(cityId: Int, activityId: Int) {
    }
}
