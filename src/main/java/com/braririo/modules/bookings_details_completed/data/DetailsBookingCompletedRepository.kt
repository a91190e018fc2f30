/*
 * App-level repository type for completed booking details, adding nothing to the core contract.
 */
package com.braririo.modules.bookings_details_completed.data

import com.braririo.core.modules.bookings.booking_details_completed.data.CoreAbsDetailsBookingCompletedRepository

interface DetailsBookingCompletedRepository : CoreAbsDetailsBookingCompletedRepository
