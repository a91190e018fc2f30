/*
 * Abstract rate base: an identifier plus booking schedule categories, both open and overridden by
 * CoreRateModel.
 */
package com.braririo.core.modules.cart.data.models.api

import com.braririo.core.app.data.models.CoreBaseModel

abstract class CoreAbsRateModel(
    open val id: Int,
    open val categories: List<CoreBookingScheduleCategoryModel>
) : CoreBaseModel()
