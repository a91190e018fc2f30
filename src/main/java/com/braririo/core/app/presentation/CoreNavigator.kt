/*
 * Routes the user between the app's screens. Destinations that depend on app-specific screens
 * (auth, home, cart, booking details, calendars, transfers) are abstract and left to subclasses.
 * The methods with bodies either build an Intent with the target activity's getCallingIntent and
 * start it through the transition helpers inherited from CoreNavigatorAnimations, or forward the
 * call unchanged to the CoreNewNavigator held in newNavigator. Launches that expect a result pass
 * a NavigatorRequestCode, which the calling activity uses to tell which flow returned.
 */
package com.braririo.core.app.presentation

import android.app.Activity
import android.content.Context

import androidx.fragment.app.Fragment

import com.braririo.core.R
import com.braririo.core.app.CoreManager
import com.braririo.core.app.presentation.activities.CoreDefaultWebViewActivity
import com.braririo.core.app.presentation.fragments.CoreBaseFragment
import com.braririo.core.app.presentation.gallery.BigImageActivity
import com.braririo.core.app.presentation.navigator.CoreNavigatorAnimations
import com.braririo.core.app.presentation.navigator.NavigatorRequestCode
import com.braririo.core.app.presentation.web_views.WebActivity
import com.braririo.core.modules.booking_activity_detail.data.model.CoreBookingActivityDetailModel
import com.braririo.core.modules.booking_activity_detail.data.model.VoucherDataModel
import com.braririo.core.modules.bookings.booking_chat.presentation.models.CoreImageAttachmentUiModel
import com.braririo.core.modules.bookings.bookings_activity_details.presentation.BarcodeImageActivity
import com.braririo.core.modules.bookings.bookings_activity_details.presentation.CancellationInformationActivity
import com.braririo.core.modules.bookings.bookings_activity_details.presentation.CoreAdditionalInformationActivity
import com.braririo.core.modules.bookings.bookings_activity_details.presentation.GalleryImageModel
import com.braririo.core.modules.bookings.bookings_activity_details.presentation.QrImageActivity
import com.braririo.core.modules.bookings.bookings_activity_details.presentation.VoucherQrBarcodeActivity
import com.braririo.core.modules.bookings.modify_booking.data.api_models.CoreParentBookingCalendarModel
import com.braririo.core.modules.bookings.modify_booking.data.models.CoreBookingScheduleModel
import com.braririo.core.modules.bookings.modify_booking.data.models.OldCoreBookingCalendarModel
import com.braririo.core.modules.bookings.not_modify_booking.NotModifyBookingActivity
import com.braririo.core.modules.bookings.old_data.models.CoreBookingModel
import com.braririo.core.modules.bookings.provider_messages.data.models.CoreBookingType
import com.braririo.core.modules.bookings.provider_messages.presentation.models.CoreBookingNotificationUiModel
import com.braririo.core.modules.cancel_bookings.presentation.CoreCancelBookingActivity
import com.braririo.core.modules.chat.presentation.CoreChatWebViewActivity
import com.braririo.core.modules.braririo_activities.data.models.CoreBraririoActivityModel
import com.braririo.core.modules.braririo_activity_details.presentation.ModifyOrCancelBookingWebViewActivity
import com.braririo.core.modules.confirm_booking_changes.presentation.CoreConfirmBookingChangesActivity
import com.braririo.core.modules.favourites.data.LocalActivityModel
import com.braririo.core.modules.modify_booking.presentation.CoreModifyBookingActivity
import com.braririo.core.modules.privacy_policy.presentation.CorePrivacyPolicyWebViewActivity
import com.braririo.core.newApp.presentation.CoreNewNavigator
import com.braririo.core.newApp.presentation.activities.AbsActivity
import com.braririo.kosmo.string

/**
 * Kept abstract so each app variant supplies its own routes for the abstract members, while the
 * bodied members give all subclasses the same behaviour.
 */
@Deprecated(message = "Use CoreNewNavigatorImpl.kt")
abstract class CoreNavigator: CoreNavigatorAnimations() {

    /**
     * Read from CoreManager once, when the CoreNavigator instance is constructed, so
     * CoreManager.newNavigator must be usable before any subclass is created. If CoreManager later
     * assigns a different object, this instance keeps the one it captured.
     */
    val newNavigator: CoreNewNavigator = CoreManager.newNavigator

    abstract fun navigateAuth(activity: AbsActivity)
    abstract fun navigateSignUp(activity: Activity)
    abstract fun navigateSplash(context: Context)
    abstract fun navigateToHome(context: Context)
    /**
     * A Kotlin override cannot redeclare default values, so every implementation inherits
     * showLoading = false from this declaration.
     */
    abstract fun navigateToHome(context: Context, positionTab: Int, showLoading: Boolean = false)
    abstract fun navigateToHomeFromChangeLanguage(context: Context, positionTab: Int)
    abstract fun navigateToHomeCart(context: Context)
    /**
     * Defaults apply to every override: fromWhatToSee is false and swipeEnabled is true unless the
     * caller says otherwise.
     */
    abstract fun navigateToGuidePageFromSearch(
        context: Context,
        slug: String,
        fromWhatToSee: Boolean = false,
        swipeEnabled: Boolean = true,
    )

    @Deprecated(message = "Use Navigator.kt")
    fun navigateToExternalWeb(context: Context, url: String) {
        // Only forwards the call; the behaviour lives in CoreNewNavigator.
        newNavigator.navigateToExternalWeb(context, url)
    }
    /**
     * Starts CoreDefaultWebViewActivity directly from the context. A null title is passed straight
     * into the intent, and the activity decides how to handle it.
     */
    @Deprecated(message = "Use Navigator.kt")
    fun navigateToDefaultWeb(context: Context, url: String, title: String? = null) = startActivityWithAnimation(context, CoreDefaultWebViewActivity.getCallingIntent(context, url, title))
    /**
     * Unlike the Context overload above, this one does not start an activity itself; the fragment
     * is handed to newNavigator.
     */
    @Deprecated(message = "Use Navigator.kt")
    fun navigateToDefaultWeb(fragment: BaseFragment, url: String) {
        newNavigator.navigateToDefaultWeb(fragment, url)
    }
    /**
     * Callers pass title before url, but getCallingIntent takes url first, so the two are swapped
     * here. Keep that order if this line is edited.
     */
    @Deprecated(message = "Use Navigator.kt")
    fun navigateToWebActivity(context: Context, title: String, url: String) = startActivityWithAnimation(context, WebActivity.getCallingIntent(context, url, title))

    /**
     * Differs from the two-argument fragment overload only by the title; both forward to
     * newNavigator.
     */
    @Deprecated(message = "Use Navigator.kt")
    fun navigateToDefaultWeb(fragment: BaseFragment, title: String, url: String) = newNavigator.navigateToDefaultWeb(fragment, title, url)

    @Deprecated(message = "Use Navigator.kt")
    fun navigateToPrivacyPolicy(context: Context) = startActivityWithAnimation(context, CorePrivacyPolicyWebViewActivity.getCallingIntent(context))

    /**
     * Builds the same intent as navigateToDefaultWeb(context, url, title); only the parameter
     * order (title, url) differs.
     */
    @Deprecated(message = "Use Navigator.kt")
    fun navigateToDefaultWebCart(context: Context, title: String, url: String) = startActivityWithAnimation(context, CoreDefaultWebViewActivity.getCallingIntent(context, url, title))

    @Deprecated(message = "Use Navigator.kt")
    fun navigateToDefaultWebCart(fragment: BaseFragment, title: String, url: String) {
        // requireContext throws IllegalStateException if the fragment is not attached, so call
        // this only while the fragment is added to an activity.
        val context = fragment.requireContext()
        // Started through the fragment helper instead of the context helper, so the launch is tied
        // to the fragment, not just its host.
        startActivityWithAnimationFromFragment(fragment, CoreDefaultWebViewActivity.getCallingIntent(context, url, title))
    }
    abstract fun navigateToCart(context: Context)
    /**
     * The request code lets the calling AbsActivity recognise the cart's result when it returns.
     */
    abstract fun navigateToCart(activity: AbsActivity, url: String, requestCode: NavigatorRequestCode)
    abstract fun navigateToCart(context: Context, url: String)
    abstract fun navigateToCart(fragment: CoreBaseFragment)

    @Deprecated(message = "Use Navigator.kt")
    fun navigateChatWebView(context: Context, url: String, title: String? = null) = startActivityWithAnimation(context, CoreChatWebViewActivity.getCallingIntent(context, url, title))
    /**
     * The URL and title come from R.string.url_contact and R.string.help, resolved with the given
     * context at call time. They are passed to the three-argument navigateToDefaultWeb, so the
     * help page opens in CoreDefaultWebViewActivity.
     */
    @Deprecated(message = "Use Navigator.kt")
    fun navigateHelpWeb(context: Context) = navigateToDefaultWeb(context, string(context, R.string.url_contact), string(context, R.string.help))
    @Deprecated(message = "Use Navigator.kt")
    fun navigateAdditionalInformation(context: Context, additionalInformation: String) = startActivityWithAnimation(context, CoreAdditionalInformationActivity.getCallingIntent(context, additionalInformation))
    /**
     * The three image methods here take the same GalleryImageModel and differ only in the activity
     * they open: full image, barcode or QR code.
     */
    @Deprecated(message = "Use Navigator.kt")
    fun navigateBigImg(context: Context, qr: GalleryImageModel) = startActivityWithAnimation(context, BigImageActivity.getCallingIntent(context, qr))
    @Deprecated(message = "Use Navigator.kt")
    fun navigateBarcodeImg(context: Context, qr: GalleryImageModel) = startActivityWithAnimation(context, BarcodeImageActivity.getCallingIntent(context, qr))
    @Deprecated(message = "Use Navigator.kt")
    fun navigateQrImg(context: Context, qr: GalleryImageModel) = startActivityWithAnimation(context, QrImageActivity.getCallingIntent(context, qr))
    /**
     * Needs an Activity because the screen returns a result. That result arrives under
     * MODIFY_BOOKING_DETAIL, so the caller's result handler must check that code.
     */
    @Deprecated(message = "Use Navigator.kt")
    fun navigateConfirmChanges(context: Activity, bookingOriginal: CoreBookingActivityDetailModel, bookingChange: CoreBookingActivityDetailModel) =
        startActivityForResultWithBrotherAnimationFromActivity(context, CoreConfirmBookingChangesActivity.getCallingIntent(context, bookingOriginal, bookingChange), NavigatorRequestCode.MODIFY_BOOKING_DETAIL)

    /**
     * Returns under BOOKING_DETAIL, the same code used by navigateModifyOrCancelBookingWeb and
     * navigateModifyOrCancelBooking.
     */
    @Deprecated(message = "Use Navigator.kt")
    fun navigateNotModifyBooking(context: Activity, booking: CoreBookingActivityDetailModel) = startActivityForResultWithBrotherAnimationFromActivity(context, NotModifyBookingActivity.getCallingIntent(context, booking), NavigatorRequestCode.BOOKING_DETAIL)

    /**
     * Returns under its own code, CANCEL_BOOKING_DETAIL, so a cancellation can be told apart from
     * the other booking flows.
     */
    @Deprecated(message = "Use Navigator.kt")
    fun navigateCancelBooking(context: Activity, booking: CoreBookingActivityDetailModel) = startActivityForResultWithBrotherAnimationFromActivity(context, CoreCancelBookingActivity.getCallingIntent(context, booking), NavigatorRequestCode.CANCEL_BOOKING_DETAIL)

    /**
     * cartToken and cartPin identify the completed cart; requestCode tags the result sent back to
     * the activity.
     */
    abstract fun navigateDetailsBookingCompleted(activity: AbsActivity, cartToken: String, cartPin: String, requestCode: NavigatorRequestCode)
    abstract fun navigateGalleyActivity(context: Context, image: CoreImageAttachmentUiModel)

    /**
     * Uses the general result helper with BROTHER passed explicitly. Because it shares
     * BOOKING_DETAIL with the two booking methods nearby, a handler keyed only on the code cannot
     * tell which of these screens returned.
     */
    @Deprecated(message = "Use Navigator.kt")
    fun navigateModifyOrCancelBookingWeb(activity: AbsActivity, title: String, url: String) =
        startActivityForResultWithAnimationFromActivity(activity, ModifyOrCancelBookingWebViewActivity.getCallingIntent(activity, title, url), CoreActivityTransitions.BROTHER ,NavigatorRequestCode.BOOKING_DETAIL)

    /**
     * Passes both the current booking detail and the calendar model into
     * CoreModifyBookingActivity's intent.
     */
    @Deprecated(message = "Use Navigator.kt")
    fun navigateModifyOrCancelBooking(activity: AbsActivity, bookingActivityDetail: CoreBookingActivityDetailModel, calendar: OldCoreBookingCalendarModel) =
        startActivityForResultWithAnimationFromActivity(activity, CoreModifyBookingActivity.getCallingIntent(activity, bookingActivityDetail, calendar), CoreActivityTransitions.BROTHER, NavigatorRequestCode.BOOKING_DETAIL)

    /**
     * requestCode is chosen by the caller, not fixed here, so the caller decides which code its
     * result handler will match.
     */
    abstract fun navigateBookingPrices(baseActivity: AbsActivity, braririoActivity: CoreBraririoActivityModel, bookingSchedule: CoreBookingScheduleModel, requestCode: NavigatorRequestCode)

    @Deprecated(message = "Use Navigator.kt")
    fun navigateCancellationInformation(context: Context, cancellationInformation: String) = startActivityWithAnimation(context, CancellationInformationActivity.getCallingIntent(context, cancellationInformation))

    /**
     * Eleven values are forwarded positionally to VoucherQrBarcodeActivity.getCallingIntent. All
     * but vouchers are Strings, so swapping two of them at a call site still compiles. The screen
     * opens with the BROTHER transition.
     */
    @Deprecated(message = "Use Navigator.kt")
    fun navigateToVoucherQrBarcode(context: Context, bookingNumber: String, imgUrl: String, vouchers: List<VoucherDataModel>, title: String, originalTitle: String, providerCode: String, totalPriceText: String, email: String, phone: String, name:String) = startActivityWithAnimation(
        context,
        VoucherQrBarcodeActivity.getCallingIntent(context, bookingNumber, imgUrl, vouchers, title, originalTitle, providerCode, totalPriceText, email, phone, name),
        CoreActivityTransitions.BROTHER
    )

    /**
     * Overload resolution chooses this version when an Int resource id is passed; the String
     * overload below takes a query. Both forward to newNavigator.
     */
    @Deprecated(message = "Use Navigator.kt")
    fun navigateOpenAppMarket(context: Context, resId: Int) {
        newNavigator.navigateOpenAppMarket(context, resId)
    }

    @Deprecated(message = "Use Navigator.kt")
    fun navigateOpenAppMarket(context: Context, query: String) {
        newNavigator.navigateOpenAppMarket(context, query)
    }

    /**
     * Forwards unchanged to newNavigator, like the market overloads above.
     */
    @Deprecated(message = "Use Navigator.kt")
    fun navigateSearchQueryMarket(context: Context, query: String) = newNavigator.navigateSearchQueryMarket(context, query)



    /**
     * id and pin arrive as Ints from a deep link, and type is passed on as a raw String.
     */
    abstract fun navigateGiveBookingFromDeepLinkReview(context: Context, id: Int, pin: Int, type: String)
    abstract fun navigateGiveBookingWithBookingReview(context: Context, booking: CoreBookingModel)
    abstract fun navigateBalance(context: Context)
    abstract fun navigateEditUser(context: Context, focusOn: Boolean)
    abstract fun navigateEditBilling(context: Context, focusOn: Boolean)
    abstract fun navigateEditCards(context: Context, focusOn: Boolean)
    abstract fun navigateBalanceCode(context: Context)
    /**
     * Unless overridden by the caller, email is null and the transition is BROTHER; every
     * implementation inherits these defaults.
     */
    abstract fun navigateActivityBookingDetails(context: Context, bookingId: Int, bookingPin: Int, email: String? = null, transition: CoreActivityTransitions = CoreActivityTransitions.BROTHER)
    /**
     * transferId, pin and randomPin are the three values an implementation receives to find the
     * transfer; the default transition is BROTHER.
     */
    abstract fun navigateTransferBookingDetails(context: Context, transferId: Int, pin: Int, randomPin: Int, transition: CoreActivityTransitions = CoreActivityTransitions.BROTHER)
    abstract fun navigateShowAllBookingNotificationChats(context: Context, bookingNotificationsChats: List<CoreBookingNotificationUiModel>)
    abstract fun navigateChangeLanguageActivity(context: Context)
    abstract fun navigateQrScan(context: Context)

    abstract fun navigateToBraririoActivityDetails(context: Context, activity: LocalActivityModel)
    /**
     * The WithResult variants take an AbsActivity rather than a Context so the caller can receive
     * a result.
     */
    abstract fun navigateToBraririoActivityDetailsWithResult(context: AbsActivity, activity: LocalActivityModel)
    abstract fun navigateToBraririoActivityDetailsFromSearch(context: Context, slug: String)
    abstract fun navigateToBraririoActivityDetailsFromSearchWithResult(fromActivity: AbsActivity, slug: String)
    abstract fun navigateActivityDetails(fromActivity: AbsActivity, braririoActivity: LocalActivityModel)
    abstract fun navigateToGiftWebView(context: Context)
    /**
     * providerName and providerPhones are optional and null by default; bookingId is a Long,
     * unlike the Int booking ids used elsewhere here.
     */
    abstract fun navigateBookingChatActivity(
        context: Context,
        bookingId: Long,
        bookingType: CoreBookingType,
        providerName: String? = null,
        providerPhones: List<String>? = null,
    )
    abstract fun navigateBookTransferProcess(activity: AbsActivity, transfersActivity: LocalActivityModel)
    abstract fun navigateBookNativeTransfer(context: Context, localActivityModel: LocalActivityModel)

    abstract fun shareUrl(context: Context, url: String, title: String)

    abstract fun navigatorTutorial(activity: Activity, showAgain: Boolean)

    /**
     * The AbsActivity and Fragment overloads take the same calendar data and request code, so an
     * implementation can start the calendar from either caller.
     */
    abstract fun navigateBookingCalendar(
        activity: AbsActivity,
        braririoActivity: CoreBraririoActivityModel,
        bookingCalendar: CoreParentBookingCalendarModel,
        requestCode: NavigatorRequestCode,
        )
    abstract fun navigateBookingCalendar(
        fragment: Fragment,
        activity: CoreBraririoActivityModel,
        bookingCalendar: CoreParentBookingCalendarModel,
        requestCode: NavigatorRequestCode,
    )
    /**
     * The transfer-detail methods repeat the activity-detail pattern: a LocalActivityModel or a
     * search slug, each with and without a result.
     */
    abstract fun navigateToTransferDetailsWithResult(context: AbsActivity, activity: LocalActivityModel)
    abstract fun navigateToTransferDetailFromSearchWithResult(fromActivity: AbsActivity, slug: String)
    abstract fun navigateToTransferActivityDetails(context: Context, activity: LocalActivityModel)
    abstract fun navigateToTransferDetailFromSearch(context: Context, slug: String)
}
