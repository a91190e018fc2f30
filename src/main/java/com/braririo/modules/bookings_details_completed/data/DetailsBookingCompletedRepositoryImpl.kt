/*
 * App implementation of the completed-booking-details repository: it inherits all data access from
 * the core class and supplies only how an activity's partial URL is built.
 */
package com.braririo.modules.bookings_details_completed.data

import com.braririo.R
import com.braririo.app.commons.urlUtils
import com.braririo.core.modules.bookings.booking_completed.data.CoreBookingCompletedActivityModel
import com.braririo.core.modules.bookings.booking_details_completed.data.CoreAbsDetailsBookingCompletedRepositoryImpl
import com.braririo.kosmo.string
import com.braririo.newModules.deepLinks.domain.repository.AffiliateRepository
import javax.inject.Inject

class DetailsBookingCompletedRepositoryImpl @Inject constructor(
    affiliateAidRepository: AffiliateRepository, userAgent: String
) : CoreAbsDetailsBookingCompletedRepositoryImpl(
    affiliateAidRepository, userAgent
),
    DetailsBookingCompletedRepository {
    /**
     * Puts the app's activate_url_partial resource before the activity's actUrl, passing each
     * through urlUtils.addStartSlash before joining them.
     */
    override fun buildActivityUrlPartial(it: CoreBookingCompletedActivityModel): String =
        urlUtils.addStartSlash(string(R.string.activate_url_partial))+ urlUtils.addStartSlash(it.actUrl)
}
