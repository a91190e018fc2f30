/*
 * App-level repository contract that is CoreOpinionRepository, adding no members.
 */
package com.braririo.newModules.giveBookingReview.domain.repositories

import com.braririo.core.newModules.giveBookingReview.withBooking.domain.CoreOpinionRepository

interface OpinionRepository: CoreOpinionRepository
