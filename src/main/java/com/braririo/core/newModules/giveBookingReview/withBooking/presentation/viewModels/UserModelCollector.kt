/*
 * Keeps the view model's user in step with each emitted user model, and treats a null emission as
 * an error by reporting it and showing the unknown-error state.
 */
package com.braririo.core.newModules.giveBookingReview.withBooking.presentation.viewModels

import com.braririo.core.app.CoreManager
import com.braririo.core.modules.user.data.models.CoreUserModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class UserModelCollector(
    private val scope: CoroutineScope,
    private val viewModel: CoreGiveBookingReviewViewModel
): FlowCollector<CoreUserModel?> {
    override suspend fun emit(value: CoreUserModel?) {
        value
            ?.also { user ->
                viewModel.user = user
            } ?: run {
            // On null, viewModel.user keeps whatever value it held before.
            CoreManager.crashlytics.recordException("User cannot be null")
            viewModel.showUnknownError()
        }
    }
}
