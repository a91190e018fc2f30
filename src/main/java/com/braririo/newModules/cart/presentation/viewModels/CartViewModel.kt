/*
 * Cart view model with no behaviour of its own: it receives the initial-URL use case and the crash
 * reporter by injection and passes both to CoreOldCartViewModel.
 */
package com.braririo.newModules.cart.presentation.viewModels

import com.braririo.core.modules.cart.presentation.CoreOldCartViewModel
import com.braririo.newApp.commons.trackErrors.crash.Crash
import com.braririo.newModules.cart.presentation.useCases.GetInitialUrlUseCase

import javax.inject.Inject

class CartViewModel @Inject constructor(
    getInitialUrlUseCase: GetInitialUrlUseCase,
    crash: Crash
) : CoreOldCartViewModel(
    getInitialUrlUseCase = getInitialUrlUseCase,
    crash = crash
)
