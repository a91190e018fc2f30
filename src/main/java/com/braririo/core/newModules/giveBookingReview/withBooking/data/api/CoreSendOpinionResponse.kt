/*
 * Empty response model: it declares no fields, so any parsed content lives in CoreBaseModel.
 */
package com.braririo.core.newModules.giveBookingReview.withBooking.data.api

import com.braririo.core.app.data.models.CoreBaseModel

class CoreSendOpinionResponse : CoreBaseModel()
