/*
 * Gives the app's initial-URL use case the core contract's name, adding nothing.
 */
package com.braririo.newModules.cart.presentation.useCases

import com.braririo.core.modules.cart.presentation.CoreGetInitialUrlUseCase

interface GetInitialUrlUseCase : CoreGetInitialUrlUseCase
