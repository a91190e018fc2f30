/*
 * Builds the list of completed bookings for a cart and reports each one as revenue to analytics
 * and event tracking. The abstract repository receives the cart token and pin. It maps the
 * returned booking details into activity or transfer models and clears the local cart when
 * bookings come back. It then sends one purchase event per booking. Affiliate, agency and aid
 * values arrive from the affiliate repository's flows in a background coroutine started at
 * construction. Each revenue event reads those values afresh, so the event carries whatever
 * attribution has been collected by then.
 */
package com.braririo.core.modules.bookings.booking_details_completed.data

import androidx.lifecycle.LiveData

import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.getCoreApiApp
import com.braririo.core.app.commons.getCoreDatabase
import com.braririo.core.app.commons.analytics.Params
import com.braririo.core.app.commons.date.isAfterDays
import com.braririo.core.app.commons.cart.CartManager
import com.braririo.core.app.data.api.CoreApiApp
import com.braririo.core.app.data.api.responses.ApiResponse
import com.braririo.core.app.data.bound_resources.ApiDbBoundTrackEventResource
import com.braririo.core.app.data.repositories.CoreNewBaseRepositoryImpl
import com.braririo.core.app.data.track_events.AdjustTrackEventManagerImpl
import com.braririo.core.app.data.track_events.TrackEventManager
import com.braririo.core.app.data.track_events.TrackParametersModel
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.modules.bookings.booking_completed.data.CoreAbsBookingModel
import com.braririo.core.modules.bookings.booking_completed.data.CoreBookingCompletedActivityModel
import com.braririo.core.modules.bookings.booking_completed.data.CoreBookingCompletedTransferModel
import com.braririo.core.modules.user.data.models.CoreUserModel
import com.braririo.core.newModules.deepLinks.domain.models.AffiliateAidDomainModel
import com.braririo.core.newModules.deepLinks.domain.models.AgencyAffiliateDomainModel
import com.braririo.core.newModules.deepLinks.domain.models.MktAffiliateDomainModel
import com.braririo.core.newModules.deepLinks.domain.models.isValid
import com.braririo.core.newModules.deepLinks.domain.repositories.CoreAffiliateAidRepository
import com.braririo.core.newModules.user.data.db.NewCoreUserDao

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Subclasses must supply buildActivityUrlPartial. The userAgent given here is passed unchanged
 * into every purchase log.
 */
abstract class CoreAbsDetailsBookingCompletedRepositoryImpl(val affiliateAidRepository: CoreAffiliateAidRepository,
                                                            private val userAgent:String): CoreNewBaseRepositoryImpl(),
    CoreAbsDetailsBookingCompletedRepository {

    /**
     * Sends the per-booking revenue events built in sendRevenueEvent; it is created here rather
     * than injected.
     */
    private val trackerEvent: TrackEventManager = AdjustTrackEventManagerImpl()
    val api: CoreApiApp = getCoreApiApp()
    val db: NewCoreUserDao = getCoreDatabase().userDao

    /**
     * These three hold the latest values emitted by the affiliate repository's flows;
     * buildAffiliateParams reads them to pick the attribution.
     */
    var affiliateAid: AffiliateAidDomainModel? = null
    var mktAffiliate: MktAffiliateDomainModel? = null
    var agencyAffiliate: AgencyAffiliateDomainModel? = null
    /**
     * Derived attribution values that buildAffiliateParams resets and refills before each purchase
     * event.
     */
    var affiliateId: String? = null
    var agencyId: String? = null
    var promotionId: String? = null
    var promotionName: String? = null

    init {
        // All three flows are collected one after another in a single coroutine, so a later
        // collect starts only once the earlier flow has completed.
        CoroutineScope(Dispatchers.IO).launch {
            affiliateAidRepository.mktAffiliateFlow.collect{
                mktAffiliate = it
            }
            affiliateAidRepository.agencyAffiliateFlow.collect{
                agencyAffiliate = it
            }
            affiliateAidRepository.affiliateAidFlow.collect {
                // A stored affiliate aid older than 30 days is discarded
                affiliateAid = if(it.dateTime.isAfterDays(30)){
                    // Clears the stored aid in the repository as well as here, so an expired aid
                    // is not emitted again later.
                    affiliateAidRepository.removeAffiliateAid()
                    null
                } else
                    it
            }
        }
    }

    /**
     * Returns LiveData driven by the bound resource. The API result is mapped to booking models,
     * and a tracking event is sent for each mapped booking.
     */
    override fun getDetailsBookingCompleted(request: RequestDetailsBookingCompletedModel): LiveData<CoreResource<List<CoreAbsBookingModel>>> {

        val response = object : ApiDbBoundTrackEventResource<ParentDetailBookingCompletedModel, List<CoreAbsBookingModel>, List<CoreAbsBookingModel>>(CoreManager.getExecutors()){

            var user: CoreUserModel? = null

            override fun createApiCall(): LiveData<ApiResponse<ParentDetailBookingCompletedModel>> {

                // Loads the stored user on the IO dispatcher while the API request is returned
                // right away; the user may still be null if it is not read before tracking.
                CoroutineScope(Dispatchers.IO).launch {
                    user = db.getUserWithoutLiveData()
                }
                return api.getDetailsBookingCompleted(request.cartToken,request.cartPin)
            }

            // The cart is removed only when at least one booking is returned; a null or empty list
            // yields an empty result and leaves the cart alone.
            override fun transformResultFromApi(model: ParentDetailBookingCompletedModel): List<CoreAbsBookingModel> {
                val bookings = model.bookings

                return if(!bookings.isNullOrEmpty()){
                    CartManager.removeCart()
                    processBookings(bookings)
                }else
                    listOf()
            }

            // Same mapping as the API path but without clearing the cart.
            override fun processResponseForDb(model: ParentDetailBookingCompletedModel): List<CoreAbsBookingModel> {
                val bookings = model.bookings
                return if(!bookings.isNullOrEmpty())
                    processBookings(bookings)
                else
                    listOf()
            }

            // Sends one revenue event per mapped booking, all tagged with the request's cart
            // token.
            override fun sendTrackEvent(model: List<CoreAbsBookingModel>) {
                model.forEach {
                    sendRevenueEvent(it, request.cartToken, user)
                }
            }

            override fun saveCallResponse(model: List<CoreAbsBookingModel>) {
            }
        }

        return response.asLiveData()
    }

    /**
     * Keeps the input order and drops any booking whose type is neither activity nor transfer. For
     * example, types Activity, TRANSFER and hotel produce two models, an activity and then a
     * transfer.
     */
    fun processBookings(bookingsResponse:List<DetailBookingCompletedModel>): List<CoreAbsBookingModel> {
        val bookings = mutableListOf<CoreAbsBookingModel>()

        bookingsResponse.forEach {

            when{
                isBookingActivity(it.bookingType) ->{
                    val booking = buildBookingActivity(it)
                    bookings.add(booking)
                }
                isBookingTransfer(it.bookingType) ->{
                    val booking = buildBookingTransfer(it)
                    bookings.add(booking)
                }

            }
        }
        return bookings.toList()
    }

    /**
     * Supplies the actUrlTotal value sent with activity revenue events.
     */
    abstract fun buildActivityUrlPartial(activity: CoreBookingCompletedActivityModel): String

    private fun buildBookingActivity(detail: DetailBookingCompletedModel): CoreBookingCompletedActivityModel {

        return CoreBookingCompletedActivityModel(
            detail.activityType,
            detail.activityLanguage,
            detail.actUrl,
            detail.cityId,
            detail.cityName,
            detail.cityUrl,
            detail.currency,
            detail.currencySymbol,
            detail.date,
            detail.deposit,
            detail.depositAmount,
            detail.depositCurrency,
            detail.depositCurrencySymbol,
            detail.customerEmail,
            detail.earningEuros,
            detail.id,
            detail.isAgencyBooking,
            detail.language,
            detail.latitude,
            detail.longitude,
            detail.urlImg,
            detail.meetingPoint,
            detail.pin,
            detail.requestInvoiceBraririo,
            detail.requestInvoiceProvider,
            detail.targetBraririo,
            detail.time,
            detail.name,
            detail.totalPaxes,
            detail.totalPrice,
            detail.totalPriceInDisplayCurrency
        )
    }

    /**
     * Null drop-off zone, pick-up zone and journey text become empty strings; other fields are
     * passed through as received.
     */
    private fun buildBookingTransfer(detail: DetailBookingCompletedModel): CoreBookingCompletedTransferModel {

       val booking = CoreBookingCompletedTransferModel(
           detail.cityId,
           detail.cityName,
           detail.cityUrl,
           detail.currency,
           detail.currencySymbol,
           detail.date,
           detail.depositAmount,
           detail.dropOffZoneNameTranslate.orEmpty(),
           detail.customerEmail,
           detail.earningEuros,
           detail.id,
           detail.isAgencyBooking,
           detail.paidAmount,
           detail.paidCurrency,
           detail.paidCurrencySymbol,
           detail.pickUpZoneNameTranslate.orEmpty(),
           detail.pin,
           detail.randomPin,
           detail.requestInvoiceBraririo,
           detail.requestInvoiceProvider,
           detail.targetBraririo,
           detail.time,
           detail.totalPaxes,
           detail.totalPrice,
           detail.totalPriceInDisplayCurrency,
           detail.journeyText.orEmpty(),
           detail.vehicle
       )

        return booking
    }

    /**
     * Comparison ignores case, and a null type matches neither check.
     */
    private fun isBookingActivity(bookingTypeText:String?) = bookingTypeText.equals("activity",true)
    private fun isBookingTransfer(bookingTypeText: String?) = bookingTypeText.equals("transfer",true)

    /**
     * Logs the purchase with the booking's earningEuros and currency, and the current attribution
     * values. It then sends a typed revenue event whose parameter list depends on whether the
     * booking is an activity or a transfer.
     */
    fun sendRevenueEvent(booking:CoreAbsBookingModel, cartToken:String, user:CoreUserModel?){

        // Must run before logPurchase so the attribution fields reflect the current affiliate
        // state rather than a previous booking's.
        buildAffiliateParams()
        CoreManager.getAnalytics().logPurchase(booking.earningEuros,booking.currencyCode, Params.BeginCheckout.ContentType.CHECKOUT_CART, cartToken, user?.userId, userAgent,
            affiliateId,agencyId,promotionId,promotionName)

        when(booking){
            is CoreBookingCompletedActivityModel ->{
                // Only activity events carry actUrlTotal, taken from the subclass.
                trackerEvent.sendActivityRevenueCompletedPurchase(cartToken, booking.earningEuros,
                    listOf(
                        TrackParametersModel("orderId",cartToken),
                        TrackParametersModel("bookingId",booking.id.toString()),
                        TrackParametersModel("cityId",booking.cityId.toString()),
                        TrackParametersModel("actUrlTotal",buildActivityUrlPartial(booking)),
                        TrackParametersModel("bookingType","activity")
                    )
                )
            }
            is CoreBookingCompletedTransferModel ->{
                trackerEvent.sendTransferRevenueCompletedPurchase(cartToken,booking.earningEuros,
                    listOf(
                        TrackParametersModel("orderId",cartToken),
                        TrackParametersModel("bookingId",booking.id.toString()),
                        TrackParametersModel("cityId",booking.cityId.toString()),
                        TrackParametersModel("bookingType","transfer")
                    )
                )
            }
        }

    }

    /**
     * Picks one attribution source in priority order: a valid marketing affiliate, then a valid
     * agency affiliate, then a valid aid. The first match wins and the rest are ignored. For
     * example, with an invalid marketing affiliate and a valid agency affiliate, only agencyId and
     * the promotion fields are set and affiliateId stays null.
     */
    private fun buildAffiliateParams(){
        affiliateId = null
        agencyId = null
        promotionId = null
        promotionName = null

        when{
            mktAffiliate?.isValid() == true ->{
                mktAffiliate?.let {
                    affiliateId = it.aid.toString()
                    promotionName = it.cmp
                    promotionId = it.cmpInt
                }
            }
            agencyAffiliate?.isValid() == true ->{
                agencyAffiliate?.let {
                    agencyId = it.agAid.toString()
                    promotionName = it.cmp
                    promotionId = it.cmpInt
                }
            }
            // A bare aid sets only affiliateId; the promotion fields stay null after the reset
            // above.
            affiliateAid?.isValid() == true ->{
                affiliateId = affiliateAid!!.aid.toString()
            }
        }
    }

}
