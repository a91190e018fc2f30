/*
 * Pairs an activity identifier with an availability request; neither field carries Gson
 * annotations.
 */
package com.braririo.core.modules.cart.data.models.api

import com.braririo.core.app.data.models.CoreBaseModel

class AvailabilityActivityParentRequestModel(
    val acitivityId: Int,
    val availabilityRequest: AvailabilityActivityRequestModel
) : CoreBaseModel()
