/*
 * Resolves links inside the app and builds booking parameters. prepareUrl completes a relative URL
 * and looks up the menu page with that slug. A hit is cached in menuMap and opened through
 * internalLink; a miss goes to externalLink. internalLink uses each cached page once and removes
 * it after navigating. The fromWhatToSee flag switches to search-based navigation and is cleared
 * after each repository response. getBookingParams splits two selected dates into the day and
 * year-month values the booking request needs.
 */
package com.braririo.modules.guide_pages.domain.models

import android.content.Context
import com.braririo.R
import com.braririo.app.commons.navigator
import com.braririo.app.commons.stringUtils
import com.braririo.app.commons.urlUtils
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.date.CoreDateUtils
import com.braririo.core.app.commons.date.toLocalDate
import com.braririo.core.modules.urls.domain.CoreUrlsViewModel
import com.braririo.core.newModules.bookingExternal.BookingParam
import com.braririo.kosmo.string
import com.braririo.modules.main.data.MenuPageRepository

class UrlsViewModel : CoreUrlsViewModel() {
    private val repository = MenuPageRepository()
    /**
     * Keyed by completed URL. prepareUrl fills it and internalLink empties it one entry at a time.
     * A URL that was never prepared falls through to search navigation.
     */
    private val menuMap = mutableMapOf<String, MenuGuidePageModel>()
    /**
     * Set this before prepareUrl. It overrides the cache and always routes through search
     * navigation.
     */
    var fromWhatToSee = false

    override var internalLink: (String) -> Unit = {
        val context = CoreManager.contextLambda()
        if (fromWhatToSee) {
            navigator.navigateToGuidePageFromSearch(context, it, fromWhatToSee, true)
        } else if (menuMap.containsKey(it)) {
            // What-to-see slugs open their dedicated screen instead of the generic guide page.
            if (stringUtils.isWhatToSee(it)) {
                navigator.navigateToWhatToSee(context, menuMap[it]!!)
            } else {
                navigator.navigateToGuidePage(context, menuMap[it]!!)
            }
            // Removing the entry means a second call with the same URL goes to search navigation
            // unless prepareUrl runs again.
            menuMap.remove(it)
        } else {
            navigator.navigateToGuidePageFromSearch(context, it, false, true)
        }
    }


    override fun prepareUrl(url: String) {
        val completeUrl = urlUtils.getCompletedUrlFromRelative(url)
        repository.getMenuPageBySlug(completeUrl) {
            it.data?.let { data ->
                menuMap[completeUrl] = data
                internalLink(completeUrl)
            } ?: externalLink(completeUrl)
            // Cleared after dispatch, so the flag affects only the one link being resolved.
            this.fromWhatToSee = false
        }
    }

    /**
     * Day and month come from integer fields and are not zero-padded. For 5 March 2024 this
     * returns ("5", "2024-3").
     */
    fun divideDate(dateString: String): Pair<String, String> {
        val date = dateString.toLocalDate(CoreDateUtils.DD_MM_YYYY_FORMAT)
        return Pair(date?.dayOfMonth.toString(), "${date?.year}-${date?.monthOfYear}")
    }

    /**
     * Destination id and type come from string resources. Each selected date is split by
     * divideDate into a month-day value and a year-month value.
     */
    fun getBookingParams(
        context: Context,
        datesSelected: Pair<String, String>,
    ): HashMap<BookingParam, String> {
        val checkin = divideDate(datesSelected.first)
        val checkOut = divideDate(datesSelected.second)
        return hashMapOf<BookingParam, String>().apply {
            this[BookingParam.DEST_ID] = string(context, R.string.booking_hotel_destination_id)
            this[BookingParam.DEST_TYPE] = string(context, R.string.booking_hotel_destination_type)
            this[BookingParam.CHECKIN_MONTHDAY] = checkin.first
            this[BookingParam.CHECKIN_YEAR_MONTH] = checkin.second
            this[BookingParam.CHECKOUT_MONTHDAY] = checkOut.first
            this[BookingParam.CHECKOUT_YEAR_MONTH] = checkOut.second
        }
    }
}
