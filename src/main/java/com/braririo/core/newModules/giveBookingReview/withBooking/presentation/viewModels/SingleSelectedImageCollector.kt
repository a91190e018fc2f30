/*
 * Reacts to single-photo click events by checking the view model's current photo list and
 * publishing the matching FAB icon on the given bus, so the icon follows whether any photo is
 * selected.
 */
package com.braririo.core.newModules.giveBookingReview.withBooking.presentation.viewModels

import com.braririo.core.newApp.presentation.flows.StateBus
import com.braririo.core.newApp.presentation.tools.imagePicker.CoreSelectedPhotoUiModel
import com.braririo.kosmo.isNotEmptyKosmo

import kotlinx.coroutines.flow.FlowCollector

class SingleSelectedImageCollector(
    private val viewModel: CoreGiveBookingReviewViewModel,
    private val bus: StateBus<CoreGiveBookingReviewViewModel.FabIconState>
): FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Only OnClickSinglePhotoState values are expected here, and any other type makes this
        // cast throw ClassCastException.
        val event = value as CoreGiveBookingReviewViewModel.OnClickSinglePhotoState

        // The FAB shows a trash icon while any photo is selected
        viewModel.selectedPhotos.value
            .filter(CoreSelectedPhotoUiModel::selected)
            .also { selectedImages ->
                when {
                    selectedImages.isNotEmptyKosmo() -> {
                        bus.emit(CoreGiveBookingReviewViewModel.FabIconState.FabTrash)
                    }
                    else -> {
                        // An empty photo list or one with nothing selected both fall through to
                        // the arrow icon.
                        bus.emit(CoreGiveBookingReviewViewModel.FabIconState.FabArrow)
                    }
                }
            }
    }
}
