/*
 * Contract that turns cart data into a flow emitting the URL to load first.
 */
package com.braririo.core.modules.cart.presentation

import com.braririo.core.app.data.models.CoreCartModel

import kotlinx.coroutines.flow.Flow

interface CoreGetInitialUrlUseCase {
    fun getInitialUrl(cartData: CoreCartModel): Flow<String>
}
