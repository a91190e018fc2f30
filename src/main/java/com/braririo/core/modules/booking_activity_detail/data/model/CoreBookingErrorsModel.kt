package com.braririo.core.modules.booking_activity_detail.data.model

/**
 * The error messages a booking change or cancellation answers with; an empty list means the
 * request went through. Being a list it can travel in an Intent extra as it is.
 */
class CoreBookingErrorsModel : ArrayList<String>()
