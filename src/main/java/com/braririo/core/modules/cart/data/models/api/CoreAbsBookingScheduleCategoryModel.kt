package com.braririo.core.modules.cart.data.models.api

/**
 * A passenger category of a booking schedule: its id and how many passengers of it.
 */
abstract class CoreAbsBookingScheduleCategoryModel(open val id: Int, open val quantity: Int)
