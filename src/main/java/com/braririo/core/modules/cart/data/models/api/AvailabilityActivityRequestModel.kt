package com.braririo.core.modules.cart.data.models.api

import com.braririo.core.modules.availability_activity.data.model.api.OldCoreAvailabilityActivityRequestModel

/**
 * The availability request map (product type, date, padded time, currency and the passengers per
 * category), built as the availability module's request model builds it.
 */
@Suppress("DEPRECATION")
open class AvailabilityActivityRequestModel : OldCoreAvailabilityActivityRequestModel()
