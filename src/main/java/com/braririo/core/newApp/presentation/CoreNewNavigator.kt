/*
 * Declares the app-level navigation targets: cart, in-app and external web pages, home tabs,
 * deep-link web content, reviews, app-market pages, login, splash and meeting points. Overloads
 * take a Context, Activity or Fragment depending on where the caller is. One cart variant launches
 * for a result with a NavigatorRequestCode. The interface is independent of CoreBaseNavigator;
 * CoreNewNavigatorImpl combines the two.
 */
package com.braririo.core.newApp.presentation

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.braririo.core.app.presentation.navigator.NavigatorRequestCode
import com.braririo.core.modules.bookings.old_data.models.CoreBookingModel
import com.braririo.core.modules.braririo_activities.data.models.CoreBraririoActivityModel

interface CoreNewNavigator {

    fun navigateToCart(context: Context)
    fun navigateToCart(activity: Activity, url: String, requestCode: NavigatorRequestCode)
    fun navigateToCart(context: Context, url: String)
    fun navigateToCart(fragment: Fragment)

    /**
     * The title defaults to null here, but the Fragment overload that takes a title requires one.
     */
    fun navigateToDefaultWeb(context: Context, url: String, title: String? = null)
    fun navigateToDefaultWeb(fragment: Fragment, url: String)
    fun navigateToDefaultWeb(context: Fragment, url: String, title: String)
    fun navigateToExternalWeb(context: Context, url: String)

    fun navigateToHome(context: Context)
    fun navigateToHome(context: Context, positionTab: Int, showLoading: Boolean = false)
    fun navigateToHomeFromChangeLanguage(context: Context, positionTab: Int)

    fun navigateToDeepLinkWebActivity(context: Context, extras: Bundle)

    fun navigateSeeActivities(context: Context)
    fun navigateGiveBookingWithBookingReview(context: Context, booking: CoreBookingModel)
    fun navigateGiveBookingFromDeepLinkReview(context: Context, id: Int, pin: Int, type: String)
    /**
     * In CoreNewNavigatorImpl, the resource-id overload resolves resId to its string and passes it
     * on to the query overload.
     */
    fun navigateOpenAppMarket(context: Context, resId: Int)
    fun navigateOpenAppMarket(context: Context, query: String)
    fun navigateSearchQueryMarket(context: Context, query: String)

    /**
     * Same arguments as the three-argument navigateToHome, but showLoading has no default, so
     * callers must always pass it.
     */
    fun navigateHome(context: Context, positionTab: Int, showLoading: Boolean)
    fun navigateLogIn(activity: Activity)
    fun navigateSplash(context: Context)

    fun navigateMeetingPoint(context: Context, activity: CoreBraririoActivityModel)
    /**
     * Longitude comes before latitude, so callers must keep that order.
     */
    fun navigateMeetingPoint(context: Context, longitude: Double, latitude: Double, name: String, meetingPoint: String)

}
