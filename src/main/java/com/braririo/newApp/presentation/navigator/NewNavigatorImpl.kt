/*
 * Turns navigation requests into Intents, mostly built by the target screen's getCallingIntent
 * factory, and hands them to start helpers inherited from CoreNewNavigatorImpl. Context overloads
 * use startActivityWithAnimation, and Fragment overloads use the fragment variant after taking the
 * fragment's context. Activity overloads that expect a reply start for a result with a
 * NavigatorRequestCode. A few calls pass an explicit CoreActivityTransitions value instead of the
 * helper's default.
 */
package com.braririo.newApp.presentation.navigator

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.braririo.core.app.presentation.CoreActivityTransitions
import com.braririo.core.app.presentation.activities.CoreDefaultWebViewActivity
import com.braririo.core.app.presentation.navigator.NavigatorRequestCode
import com.braririo.core.modules.bookings.old_data.models.CoreBookingModel
import com.braririo.core.modules.braririo_activities.data.models.CoreBraririoActivityModel
import com.braririo.core.newApp.presentation.CoreNewNavigatorImpl
import com.braririo.modules.log_in.presentation.LogInActivity
import com.braririo.modules.main.presentation.activities.HomeActivity
import com.braririo.modules.splash.presentation.SplashActivity
import com.braririo.newModules.cart.presentation.activities.CartActivity
import com.braririo.newModules.giveBookingReview.presentation.activities.GiveBookingReviewWithBookingActivity
import com.braririo.newModules.map_meeting_point.presentation.MapMeetingPointActivity

class NewNavigatorImpl: CoreNewNavigatorImpl(), NewNavigator {

    /**
     * Seeing activities means reopening Home on tab 0 with no loading indicator, reusing the
     * three-argument navigateToHome.
     */
    override fun navigateSeeActivities(context: Context) {
        navigateToHome(context, positionTab = 0, showLoading = false)
    }

    override fun navigateMeetingPoint(context: Context, activity: CoreBraririoActivityModel) {
        val intent = MapMeetingPointActivity.getCallingIntent(context, activity)
        startActivityWithAnimation(context, intent)
    }

    /**
     * Builds the meeting point screen from raw coordinates and labels, for callers that have no
     * CoreBraririoActivityModel.
     */
    override fun navigateMeetingPoint(
        context: Context,
        longitude: Double,
        latitude: Double,
        name: String,
        meetingPoint: String
    ) {
        val intent = MapMeetingPointActivity.getCallingIntent(
            context, longitude, latitude, name, meetingPoint
        )
        startActivityWithAnimation(context, intent)
    }

    override fun navigateLogIn(activity: Activity) {
        val intent = LogInActivity.getCallingIntent(activity)
        // The login screen is started for a result tagged NavigatorRequestCode.LOGIN, so the
        // calling activity can tell the login reply apart in its result callback.
        startActivityForResultWithBrotherAnimationFromActivity(
            activity,
            intent,
            NavigatorRequestCode.LOGIN
        )
    }

    override fun navigateGiveBookingWithBookingReview(context: Context, booking: CoreBookingModel) {
        val intent = GiveBookingReviewWithBookingActivity.getCallingIntent(context, booking)
        // Opens the review screen with the BROTHER transition instead of the helper's default
        // animation.
        startActivityWithAnimation(context, intent, CoreActivityTransitions.BROTHER)
    }

    override fun navigateToHome(context: Context) {
        val intent = HomeActivity.getCallingIntent(context)
        startActivityWithAnimation(context, intent)
    }

    override fun navigateToHome(context: Context, positionTab: Int, showLoading: Boolean) {
        val intent = HomeActivity.getCallingIntent(context, positionTab, showLoading)
        startActivityWithAnimation(context, intent)
    }

    override fun navigateToHomeFromChangeLanguage(context: Context, positionTab: Int) {
        // Returning from a language change always passes showLoading as true and uses the
        // BROTHER_REVERSE transition, so Home reloads on the given tab while animating backwards.
        val intent = HomeActivity.getCallingIntent(context, positionTab, true)
        startActivityWithAnimation(context, intent, CoreActivityTransitions.BROTHER_REVERSE)
    }

    override fun navigateToDefaultWeb(fragment: Fragment, url: String) {
        // A Fragment caller without a title passes an empty string, unlike the Context overload,
        // which forwards a nullable title.
        val intent = CoreDefaultWebViewActivity.getCallingIntent(fragment.requireContext(), url, "")
        startActivityWithAnimationFromFragment(fragment, intent)
    }

    override fun navigateToDefaultWeb(context: Context, url: String, title: String?) {
        val intent = CoreDefaultWebViewActivity.getCallingIntent(context, url, title)
        startActivityWithAnimation(context, intent)
    }

    override fun navigateToDefaultWeb(fragment: Fragment, url: String, title: String) {
        val intent = CoreDefaultWebViewActivity.getCallingIntent(fragment.requireContext(), url, title)
        startActivityWithAnimationFromFragment(fragment, intent)
    }

    override fun navigateToExternalWeb(context: Context, url: String) {
        // Uses an implicit ACTION_VIEW intent, so the system chooses an installed app that handles
        // the URL rather than the in-app web view. Uri.parse does not validate the string.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivityWithAnimation(context, intent)
    }

    override fun navigateToCart(context: Context, url: String) {
        // An empty url falls back to the plain cart screen. For example, url "" calls
        // navigateToCart(context), while any non-empty url is passed to CartActivity.
        if (url.isEmpty()){
            navigateToCart(context)
        }else{
            val intent = CartActivity.getCallingIntent(context, url)
            startActivityWithAnimation(context, intent)
        }
    }

    override fun navigateToCart(activity: Activity, url: String, requestCode: NavigatorRequestCode) {
        if (url.isEmpty()){
            // With an empty url this resolves to the Context overload, so the cart opens with a
            // normal start, not for a result, and requestCode is not used on that path.
            navigateToCart(activity)
        }else{
            val intent = CartActivity.getCallingIntent(activity, url)
            // A non-empty url starts the cart for a result under the caller's requestCode.
            startActivityForResultWithAnimationFromActivity(activity, intent, requestCode)
        }
    }

    override fun navigateToCart(context: Context) {
        val intent = CartActivity.getCallingIntent(context)
        startActivityWithAnimation(context, intent)
    }

    override fun navigateToCart(fragment: Fragment) {
        val intent = CartActivity.getCallingIntent(fragment.requireContext())
        startActivityWithAnimationFromFragment(fragment, intent)
    }

    override fun navigateSplash(context: Context) {
        val intent = SplashActivity.getCallingIntent(context)
        startActivityWithAnimation(context, intent)
    }

    override fun navigateGiveBookingFromDeepLinkReview(
        context: Context,
        id: Int,
        pin: Int,
        type: String
    ) {
    }

    override fun navigateHome(context: Context, positionTab: Int, showLoading: Boolean) {
    }

    override fun navigateToDeepLinkWebActivity(context: Context, extras: Bundle) {
    }
}
