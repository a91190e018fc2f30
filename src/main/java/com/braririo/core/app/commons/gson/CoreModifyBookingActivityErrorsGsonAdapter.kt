/*
 * Reads booking errors through the shared list-of-strings adapter; only the target model is
 * supplied here.
 */
package com.braririo.core.app.commons.gson

import com.braririo.core.modules.booking_activity_detail.data.model.CoreBookingErrorsModel

/**
 * The errors of a booking change or cancellation: a list of texts (anything else reads as no errors).
 */
class CoreModifyBookingActivityErrorsGsonAdapter : CoreListStringGsonAdapter<CoreBookingErrorsModel>() {

    /**
     * Returns a new instance per call, so parsed results never share a model.
     */
    override fun initObject(): CoreBookingErrorsModel = CoreBookingErrorsModel()
}
