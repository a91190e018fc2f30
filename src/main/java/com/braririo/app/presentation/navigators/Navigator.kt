/*
 * Maps each app destination to a screen launch: most methods build an Intent with the target
 * Activity's getCallingIntent and pass it to a start helper inherited from CoreNavigator. Those
 * helpers come in two kinds: a plain start with an optional CoreActivityTransitions value, and a
 * for-result start bound to an Activity or Fragment and tagged with a NavigatorRequestCode, which
 * the caller later matches in its result callback. Some methods only forward, either to another
 * method here (transfers end on the home screen's tab 2) or to newNavigator for reviews. Two
 * methods start system intents directly: a share chooser and a geo map view. The class declares no
 * fields of its own.
 */
package com.braririo.app.presentation.navigators

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.braririo.R
import com.braririo.app.commons.urlUtils
import com.braririo.core.app.presentation.CoreActivityTransitions
import com.braririo.core.app.presentation.CoreNavigator
import com.braririo.core.app.presentation.fragments.CoreBaseFragment
import com.braririo.core.app.presentation.navigator.NavigatorRequestCode
import com.braririo.core.modules.bookings.booking_chat.presentation.models.CoreImageAttachmentUiModel
import com.braririo.core.modules.bookings.bookings_activity_details.presentation.GalleryImageModel
import com.braririo.core.modules.bookings.modify_booking.data.api_models.CoreParentBookingCalendarModel
import com.braririo.core.modules.bookings.modify_booking.data.models.CoreBookingScheduleModel
import com.braririo.core.modules.bookings.old_data.models.CoreBookingModel
import com.braririo.core.modules.bookings.provider_messages.data.models.CoreBookingType
import com.braririo.core.modules.bookings.provider_messages.presentation.models.CoreBookingNotificationUiModel
import com.braririo.core.modules.braririo_activities.data.models.CoreBraririoActivityModel
import com.braririo.core.modules.favourites.data.LocalActivityModel
import com.braririo.core.newApp.presentation.activities.AbsActivity
import com.braririo.modules.balance.presentation.BalanceActivity
import com.braririo.modules.balance_code.presentation.RedeemCodeActivity
import com.braririo.modules.booking_transfer_detail.presentation.BookingTransferDetailsActivity
import com.braririo.modules.bookings.booking_chat.presentation.BookingChatActivity
import com.braririo.modules.bookings.booking_process_passenger_type.presentation.BookingProcessPassengerTypeActivity
import com.braririo.modules.bookings.presentation.BookingsActivity
import com.braririo.modules.bookings.provider_messages.presentation.ShowAllNotificationsChatsActivity
import com.braririo.modules.bookings_details_completed.presentation.BookingActivityDetailActivity
import com.braririo.modules.bookings_details_completed.presentation.DetailsBookingCompletedActivity
import com.braririo.modules.cart.presentation.CartActivity
import com.braririo.modules.change_language.presentation.ChangeLanguageActivity
import com.braririo.modules.braririo_activity_details.presentation.BraririoActivityDetailsActivity
import com.braririo.modules.edit_billing.presentation.EditBillingActivity
import com.braririo.modules.edit_cards.presentation.EditCardsActivity
import com.braririo.modules.edit_profile.presentation.EditProfileActivity
import com.braririo.modules.favourites.presentation.FavouritesActivity
import com.braririo.modules.final_page.presentation.FinalPageActivity
import com.braririo.modules.forgot_password.presentation.ForgotPasswordActivity
import com.braririo.modules.full_search_query.presentation.FullSearchQueryActivity
import com.braririo.modules.gallery.presentation.GalleryActivity
import com.braririo.modules.gallery.presentation.NewGalleryActivity
import com.braririo.modules.guide_pages.domain.models.MenuGuidePageModel
import com.braririo.modules.guide_pages.presentation.GuidePageActivity
import com.braririo.modules.guide_pages.presentation.GuidePageFromSearchActivity
import com.braririo.modules.log_in.presentation.LogInActivity
import com.braririo.modules.main.domain.SearchResponse
import com.braririo.modules.main.presentation.activities.HomeActivity
import com.braririo.modules.map_activities.MenuMapPagesDialog
import com.braririo.modules.map_activities.data.models.LocationModel
import com.braririo.modules.map_activities.domain.models.CategoryPageModel
import com.braririo.modules.map_activities.presentation.MapItem
import com.braririo.modules.map_filter_pages.presentation.MapFilterPagesActivity
import com.braririo.modules.map_page_point.MapInteractiveActivity
import com.braririo.modules.nearby.presentation.NearbyActivity
import com.braririo.modules.presentation.BookingCalendarActivity
import com.braririo.modules.route.presentation.RouteMapActivity
import com.braririo.modules.search_braririo_activity.presentation.BraririoActivityDetailsFromSearchActivity
import com.braririo.modules.sing_up.presentation.SignUpActivity
import com.braririo.modules.splash.presentation.SplashActivity
import com.braririo.modules.transfers.presentation.BookTransferFlowActivity
import com.braririo.modules.transfers.presentation.TransfersActivity
import com.braririo.modules.tutorial.presentation.TutorialActivity
import com.braririo.newModules.gift.GiftWebViewActivity
import com.braririo.newModules.what_to_see.domain.FavouritePageModel
import com.braririo.newModules.what_to_see.presentation.WhatToSeeActivity

/**
 * The deprecation uses Kotlin's default warning level, so existing callers still compile and only
 * get a warning pointing at NewNavigator.
 */
@Deprecated(message = "Use NewNavigator.kt")
class Navigator : CoreNavigator() {

    // Core Navigators
    override fun navigateSplash(context: Context) {
        // No transition argument is passed, so the helper's default animation applies here and in
        // every other call that omits one.
        startActivityWithAnimation(context, SplashActivity.getCallingIntent(context))
    }

    /**
     * The isTransfer flag picks the route: transfers go through navigateToTransferActivityDetails,
     * which lands on the home screen's tab 2, and everything else opens
     * BraririoActivityDetailsActivity; fromActivity is only used as a Context on both paths.
     */
    override fun navigateActivityDetails(fromActivity: AbsActivity, braririoActivity: LocalActivityModel) {
        if (braririoActivity.isTransfer) navigateToTransferActivityDetails(fromActivity, braririoActivity)
        else navigateToBraririoActivityDetails(fromActivity, braririoActivity)
    }

    /**
     * Opens the same home intent as navigateToHome(context) but with the FADE transition instead
     * of the default one.
     */
    fun navigateMainActivity(activity: AbsActivity) {
        startActivityWithAnimation(activity, HomeActivity.getCallingIntent(activity), CoreActivityTransitions.FADE)
    }

    override fun navigatorTutorial(activity: Activity, showAgain: Boolean) {
        startActivityWithAnimation(activity, TutorialActivity.getCallingIntent(activity))
    }

    /**
     * The Bundle is handed unchanged to HomeActivity.getCallingIntent, so the keys it must contain
     * are defined by HomeActivity and not here.
     */
    fun navigateToHome(context: Context, extras: Bundle) {
        startActivityWithAnimation(context, HomeActivity.getCallingIntent(context, extras))
    }

    override fun navigateToHome(context: Context) {
        startActivityWithAnimation(context, HomeActivity.getCallingIntent(context))
    }

    /**
     * Tab index and loading flag pass straight into the home intent; both transfer routes below
     * call this with tab 2 and showLoading false.
     */
    override fun navigateToHome(context: Context, positionTab: Int, showLoading: Boolean) {
        startActivityWithAnimation(context, HomeActivity.getCallingIntent(context, positionTab, showLoading))
    }

    /**
     * Always asks the home screen to show loading and uses BROTHER_REVERSE, the counterpart of the
     * BROTHER transition used when ChangeLanguageActivity is opened below.
     */
    override fun navigateToHomeFromChangeLanguage(context: Context, positionTab: Int) {
        startActivityWithAnimation(
            context,
            HomeActivity.getCallingIntent(context, positionTab, true),
            CoreActivityTransitions.BROTHER_REVERSE
        )
    }

    /**
     * Despite the name, no home screen is started; this goes straight to the url-less cart intent.
     */
    override fun navigateToHomeCart(context: Context) {
        navigateToCart(context)
    }

    /**
     * An empty url falls back to the plain cart screen, so navigateToCart(context, "") behaves
     * exactly like navigateToCart(context); any other url is passed to CartActivity.
     */
    override fun navigateToCart(context: Context, url: String) {
        if (url.isEmpty())
            navigateToCart(context)
        else
            startActivityWithAnimation(
                context,
                CartActivity.getCallingIntent(context, url)
            )
    }

    /**
     * With an empty url the cart starts without a request code, so the caller gets no activity
     * result on that branch; only a non-empty url starts it for result with requestCode.
     */
    override fun navigateToCart(activity: AbsActivity, url: String, requestCode: NavigatorRequestCode) {
        if (url.isEmpty()) {
            // The cast picks the single-argument Context overload, which opens the url-less cart.
            navigateToCart(activity as Context)
        } else {
            startActivityForResultWithAnimationFromActivity(
                activity,
                CartActivity.getCallingIntent(activity, url),
                requestCode
            )
        }
    }

    override fun navigateToCart(context: Context) {
        startActivityWithAnimation(
            context,
            CartActivity.getCallingIntent(context)
        )
    }

    /**
     * requireContext throws IllegalStateException if the fragment is not attached, so this must be
     * called while the fragment is added.
     */
    override fun navigateToCart(fragment: CoreBaseFragment) {
        startActivityWithAnimationFromFragment(
            fragment,
            CartActivity.getCallingIntent(fragment.requireContext())
        )
    }

    override fun navigateToGiftWebView(context: Context) {
        startActivityWithAnimation(context, GiftWebViewActivity.getCallingIntent(context))
    }

    /**
     * Shares the url as plain text with the title as subject, through a system chooser titled by
     * the share_url_to string. It calls context.startActivity directly, so none of the animation
     * helpers apply.
     */
    override fun shareUrl(context: Context, url: String, title: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        // FLAG_ACTIVITY_NEW_DOCUMENT lets the share target open as its own document task instead
        // of stacking inside the caller's task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        intent.putExtra(Intent.EXTRA_SUBJECT, title)
        intent.putExtra(Intent.EXTRA_TEXT, url)
        context.startActivity(Intent.createChooser(intent, context.resources.getString(R.string.share_url_to)))
    }

    /**
     * Starts the transfer booking flow without a result; navigateBookTransferProcess below opens
     * the same flow for result.
     */
    override fun navigateBookNativeTransfer(context: Context, localActivityModel: LocalActivityModel) {
        startActivityWithAnimation(context, BookTransferFlowActivity.getCallingIntent(context, localActivityModel))
    }

    /**
     * The caller's request code is used as given, so the fragment must handle that code in its
     * result callback; navigateAuth instead always uses LOGIN.
     */
    fun navigateToLogin(fragment: CoreBaseFragment, from: NavigatorRequestCode) {
        startActivityForResultWithAnimationFromFragment(fragment, LogInActivity.getCallingIntent(fragment.requireContext()), from)
    }

    override fun navigateAuth(activity: AbsActivity) {
        // Opens the same login screen as navigateToLogin, but from an Activity, with the
        // BROTHER-style animation helper and the fixed LOGIN request code.
        startActivityForResultWithBrotherAnimationFromActivity(activity, LogInActivity.getCallingIntent(activity), NavigatorRequestCode.LOGIN)
    }

    fun navigateToEditProfile(fragment: CoreBaseFragment) {
        // Passes false as the focus flag and expects a result under EDIT_PROFILE; navigateEditUser
        // opens the same screen without a result and with the caller's flag.
        startActivityForResultWithAnimationFromFragment(fragment, EditProfileActivity.getCallingIntent(fragment.requireContext(), false), NavigatorRequestCode.EDIT_PROFILE)
    }

    fun navigateToBookings(context: Context) {
        startActivityWithAnimation(context, BookingsActivity.getCallingIntent(context))
    }

    fun navigateToInteractiveMap(context: Context, page: FavouritePageModel) {
        startActivityWithAnimation(context, MapInteractiveActivity.getCallingIntent(context, page))
    }

    fun navigateToNearby(context: Context) {
        startActivityWithAnimation(context, NearbyActivity.getCallingIntent(context))
    }

    fun navigateToRouteMap(context: Context, currentItemShowed: MapItem<*>) {
        startActivityWithAnimation(context, RouteMapActivity.getCallingIntent(context, currentItemShowed))
    }

    fun navigateToFilterPagesMap(context: Context, categoryPage: CategoryPageModel, @MenuMapPagesDialog.MapType mapType: Int) {
        startActivityWithAnimation(context, MapFilterPagesActivity.getCallingIntent(context, categoryPage, mapType))
    }

    fun navigateToWhatToSee(context: Context, menuPage: MenuGuidePageModel) {
        // Uses an empty slug index; the three-argument overload below passes a caller-chosen one.
        startActivityWithAnimation(context, WhatToSeeActivity.getCallingIntent(context, menuPage, ""))
    }

    fun navigateToWhatToSee(context: Context, menuPage: MenuGuidePageModel, slugIndex: String) {
        startActivityWithAnimation(context, WhatToSeeActivity.getCallingIntent(context, menuPage, slugIndex))
    }

    fun navigateToGuidePage(context: Context, item: MenuGuidePageModel) {
        startActivityWithAnimation(context, GuidePageActivity.getCallingIntent(context, item))
    }

    override fun navigateToGuidePageFromSearch(context: Context, slug: String, fromWhatToSee: Boolean, swipeEnabled: Boolean) {
        // The slug is relative, so urlUtils turns it into a full URL before
        // GuidePageFromSearchActivity receives it.
        val completedUrl = urlUtils.getCompletedUrlFromRelative(slug)
        startActivityWithAnimation(context, GuidePageFromSearchActivity.getCallingIntent(context, completedUrl, fromWhatToSee, swipeEnabled))
    }

    override fun navigateBookTransferProcess(fromActivity: AbsActivity, transfersActivity: LocalActivityModel) {
        // The result comes back under REQUEST_NAVIGATE_TO_CART, the same code the detail screens
        // below use, so the caller's result handler cannot tell these flows apart by code alone.
        startActivityForResultWithAnimationFromActivity(fromActivity, BookTransferFlowActivity.getCallingIntent(fromActivity, transfersActivity), NavigatorRequestCode.REQUEST_NAVIGATE_TO_CART)
    }

    fun navigateToFinalPage(context: Context, itemParent: MenuGuidePageModel, itemSelected: MenuGuidePageModel) {
        startActivityWithAnimation(context, FinalPageActivity.getCallingIntent(context, itemParent, itemSelected))
    }

    /**
     * Takes the whole image list plus the index of the image to show first; navigateGalleyActivity
     * opens a different gallery screen for a single attachment.
     */
    fun navigateToGallery(context: Activity, galleryItems: List<GalleryImageModel>, imgPosition: Int) {
        startActivityWithAnimation(context, GalleryActivity.getCallingIntent(context, galleryItems, imgPosition))
    }

    fun navigateToFavourites(activity: AppCompatActivity) {
        // The result returns under FAVOURITES, so the calling AppCompatActivity must handle that
        // code.
        startActivityForResultWithAnimationFromActivity(activity, FavouritesActivity.getCallingIntent(activity), NavigatorRequestCode.FAVOURITES)
    }

    fun navigateToFullSearchQuery(context: Context, query: String, searchResponse: SearchResponse) {
        startActivityWithAnimation(context, FullSearchQueryActivity.getCallingIntent(context, query, searchResponse))
    }

    fun navigateToRouteExternalApp(context: Context, textToShow: String, location: LocationModel) {
        // Unpacks the LocationModel and reuses the coordinate overload below.
        navigateToRouteExternalApp(context, textToShow, location.latitude, location.longitude)
    }

    fun navigateToRouteExternalApp(context: Context, textToShow: String, latitude: Double, longitude: Double) {
        // Builds a geo URI whose q part carries the same coordinates plus the label in
        // parentheses. For 40.5, -3.5 and "Old Town" it becomes "geo:40.5,-3.5?q=" followed by the
        // encoded "40.5,-3.5(Old Town)". Uri.encode escapes the comma and space but leaves the
        // parentheses, so the label stays attached to the point.
        val uri = Uri.parse("geo:$latitude,$longitude?q=" + Uri.encode("$latitude,$longitude($textToShow)"))
        // Starts ACTION_VIEW directly, with no chooser or animation helper, and lets the system
        // pick the map app.
        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    fun navigateToForgotPassword(context: Context) {
        startActivityWithAnimation(context, ForgotPasswordActivity.getCallingIntent(context))
    }

    override fun navigateSignUp(activity: Activity) {
        startActivityWithAnimation(activity, SignUpActivity.getCallingIntent(activity))
    }

    override fun navigateDetailsBookingCompleted(
        activity: AbsActivity,
        cartToken: String,
        cartPin: String,
        requestCode: NavigatorRequestCode
    ) {
        // The booking is identified by cart token and pin, and the result comes back under the
        // caller's request code.
        startActivityForResultWithAnimationFromActivity(
            activity,
            DetailsBookingCompletedActivity.getCallingIntent(activity, cartToken, cartPin),
            requestCode
        )
    }

    override fun navigateBookingCalendar(
        activity: AbsActivity,
        braririoActivity: CoreBraririoActivityModel,
        bookingCalendar: CoreParentBookingCalendarModel,
        requestCode: NavigatorRequestCode
    ) {
        // The activity model and its calendar data go into the intent, and the caller receives the
        // chosen date under its own request code.
        startActivityForResultWithAnimationFromActivity(
            activity,
            BookingCalendarActivity.getCallingIntent(activity, braririoActivity, bookingCalendar),
            requestCode
        )
    }

    /**
     * Fragment variant of the calendar route; here the parameter named activity is the activity
     * model, and the host is the fragment.
     */
    override fun navigateBookingCalendar(
        fragment: Fragment,
        activity: CoreBraririoActivityModel,
        bookingCalendar: CoreParentBookingCalendarModel,
        requestCode: NavigatorRequestCode
    ) {
        // The result is delivered to the fragment, and requireContext requires it to be attached.
        startActivityForResultWithAnimationFromFragment(
            fragment,
            BookingCalendarActivity.getCallingIntent(fragment.requireContext(), activity, bookingCalendar),
            requestCode
        )
    }

    /**
     * The intent is built from getBaseContext(), while the result is still delivered to
     * baseActivity.
     */
    override fun navigateBookingPrices(
        baseActivity: AbsActivity,
        braririoActivity: CoreBraririoActivityModel,
        bookingSchedule: CoreBookingScheduleModel,
        requestCode: NavigatorRequestCode
    ) {
        startActivityForResultWithAnimationFromActivity(
            baseActivity,
            BookingProcessPassengerTypeActivity.getCallingIntent(baseActivity.getBaseContext(), braririoActivity, bookingSchedule),
            requestCode
        )
    }

    override fun navigateActivityBookingDetails(
        context: Context,
        bookingId: Int,
        bookingPin: Int,
        email: String?,
        transition: CoreActivityTransitions
    ) {
        // The screen receives only the booking id and pin; the transition comes from the caller
        // instead of the default.
        startActivityWithAnimation(
            context,
            BookingActivityDetailActivity.getCallingIntent(context, bookingId, bookingPin),
            transition
        )
    }

    override fun navigateTransferBookingDetails(
        context: Context,
        transferId: Int,
        pin: Int,
        randomPin: Int,
        transition: CoreActivityTransitions
    ) {
        // All three numbers go into the transfer details intent, and the transition is chosen by
        // the caller.
        startActivityWithAnimation(
            context,
            BookingTransferDetailsActivity.getCallingIntent(context, transferId, pin, randomPin),
            transition
        )
    }

    override fun navigateToBraririoActivityDetailsFromSearch(context: Context, slug: String) {
        // Opens the detail screen from a search slug without a result; the WithResult variant
        // further down starts the same screen under REQUEST_NAVIGATE_TO_CART.
        startActivityWithAnimation(context, BraririoActivityDetailsFromSearchActivity.getCallingIntent(context, slug))
    }

    override fun navigateToTransferDetailFromSearchWithResult(fromActivity: AbsActivity, slug: String) {
        // Although the name promises a result, this forwards to the plain route, which opens the
        // home screen on tab 2 without a request code, so no result returns to fromActivity.
        navigateToTransferDetailFromSearch(fromActivity, slug)
    }

    override fun navigateToTransferDetailFromSearch(context: Context, slug: String) {
        // Transfers open the home on tab 2
        navigateToHome(context, 2, false)
    }

    override fun navigateToBraririoActivityDetails(context: Context, activity: LocalActivityModel) {
        // The LocalActivityModel goes into the intent, so the details screen starts with the
        // already loaded activity data.
        startActivityWithAnimation(context, BraririoActivityDetailsActivity.getCallingIntent(context, activity))
    }

    /**
     * Opens the activity that a guide page's book button offers; with no activity nothing opens.
     */
    fun navigateToCallToAction(context: Context, activity: LocalActivityModel?) {
        activity?.let { navigateToBraririoActivityDetails(context, it) }
    }

    override fun navigateToTransferActivityDetails(context: Context, activity: LocalActivityModel) {
        // Transfers open the home on tab 2
        navigateToHome(context, 2, false)
    }

    override fun navigateToBraririoActivityDetailsWithResult(context: AbsActivity, activity: LocalActivityModel) {
        // Opens the same details screen as navigateToBraririoActivityDetails, but for result under
        // REQUEST_NAVIGATE_TO_CART.
        startActivityForResultWithAnimationFromActivity(context, BraririoActivityDetailsActivity.getCallingIntent(context, activity), NavigatorRequestCode.REQUEST_NAVIGATE_TO_CART)
    }

    override fun navigateToTransferDetailsWithResult(context: AbsActivity, activity: LocalActivityModel) {
        // Unlike navigateToTransferActivityDetails, which goes home, this opens TransfersActivity
        // with the model and expects a result.
        startActivityForResultWithAnimationFromActivity(context, TransfersActivity.getCallingIntent(context, activity), NavigatorRequestCode.REQUEST_NAVIGATE_TO_CART)
    }

    override fun navigateBalanceCode(context: Context) {
        startActivityWithAnimation(context, RedeemCodeActivity.getCallingIntent(context))
    }

    override fun navigateToBraririoActivityDetailsFromSearchWithResult(fromActivity: AbsActivity, slug: String) {
        startActivityForResultWithAnimationFromActivity(fromActivity, BraririoActivityDetailsFromSearchActivity.getCallingIntent(fromActivity, slug), NavigatorRequestCode.REQUEST_NAVIGATE_TO_CART)
    }

    override fun navigateEditUser(context: Context, focusOn: Boolean) {
        // The focus flag is passed on to the edit screen, and the screen starts without a result.
        startActivityWithAnimation(context, EditProfileActivity.getCallingIntent(context, focusOn))
    }

    override fun navigateEditBilling(context: Context, focusOn: Boolean) {
        // Same pattern as navigateEditUser, aimed at the billing screen.
        startActivityWithAnimation(context, EditBillingActivity.getCallingIntent(context, focusOn))
    }

    override fun navigateEditCards(context: Context, focusOn: Boolean) {
        // Same pattern as navigateEditUser, aimed at the saved cards screen.
        startActivityWithAnimation(context, EditCardsActivity.getCallingIntent(context, focusOn))
    }

    override fun navigateBalance(context: Context) {
        startActivityWithAnimation(context, BalanceActivity.getCallingIntent(context))
    }

    override fun navigateBookingChatActivity(
        context: Context,
        bookingId: Long,
        bookingType: CoreBookingType,
        providerName: String?,
        providerPhones: List<String>?
    ) {
        // The provider name and phone list may be null and are passed unchanged, so
        // BookingChatActivity decides how to show missing values.
        startActivityWithAnimation(
            context,
            BookingChatActivity.getCallingIntent(
                context,
                bookingId,
                bookingType,
                providerName,
                providerPhones
            )
        )
    }

    override fun navigateShowAllBookingNotificationChats(
        context: Context,
        bookingNotificationsChats: List<CoreBookingNotificationUiModel>
    ) {
        // The whole list of notification models goes into the intent.
        startActivityWithAnimation(
            context,
            ShowAllNotificationsChatsActivity.getCallingIntent(context, bookingNotificationsChats)
        )
    }

    override fun navigateGalleyActivity(
        context: Context,
        image: CoreImageAttachmentUiModel
    ) {
        // Opens NewGalleryActivity for one attachment, unlike navigateToGallery, which opens
        // GalleryActivity with a list and a start index.
        startActivityWithAnimation(context, NewGalleryActivity.getCallingIntent(context, image))

    }

    override fun navigateQrScan(context: Context) {

    }

    override fun navigateChangeLanguageActivity(context: Context) {
        // The BROTHER transition here is undone by BROTHER_REVERSE in
        // navigateToHomeFromChangeLanguage when the user returns to the home screen.
        startActivityWithAnimation(
            context,
            ChangeLanguageActivity.getCallingIntent(context),
            CoreActivityTransitions.BROTHER
        )
    }

    override fun navigateGiveBookingWithBookingReview(
        context: Context,
        booking: CoreBookingModel
    ) {
        // Forwards to newNavigator instead of building an intent here, so the review screen and
        // its transition are defined there.
        newNavigator.navigateGiveBookingWithBookingReview(context, booking)
    }

    override fun navigateGiveBookingFromDeepLinkReview(
        context: Context,
        id: Int,
        pin: Int,
        type: String
    ) {
        // Also forwards to newNavigator; id, pin and type are passed unchanged, with type as the
        // raw string from the deep link.
        newNavigator.navigateGiveBookingFromDeepLinkReview(context, id, pin, type)
    }
}
