/*
 * Declares the contract for building, normalizing and classifying the app's URLs. It turns
 * relative paths into absolute base or CDN URLs and adds or strips slashes, queries and base
 * prefixes. It also tests URLs against checkout, booking, file and page kinds. Most methods take
 * and return plain strings, and a few read activity, local activity or city models. The mutable
 * baseUrl property is the state shared by the other methods.
 */
package com.braririo.core.app.commons.url

import android.content.Context

import com.braririo.core.modules.cities.data.models.CoreCityModel
import com.braririo.core.modules.braririo_activities.data.models.CoreBraririoActivityModel
import com.braririo.core.modules.favourites.data.LocalActivityModel

interface CoreUrlUtils {

    /**
     * The base used by the absolute-URL builders and base/CDN checks below; setting it changes them.
     */
    var baseUrl: String

    /**
     * The result is nullable, so callers must handle a missing image URL. The image overloads
     * below accept either the remote or the local activity model.
     */
    fun getMainActivityImageUrl(activity: CoreBraririoActivityModel): String?
    fun getUrlImageBraririoActivity(activity: CoreBraririoActivityModel): String?
    fun getUrlImageBraririoActivity(activity: LocalActivityModel): String?
    fun getLocalApiAppUrl(): String
    fun getLocalApiUrl(): String
    fun getFullUrlGuideImage(country: String, city: String, relativePath: String): String
    fun getFullUrlGalleryImage(country: String, city: String, relativePath: String): String
    /**
     * May return null. getNewGuideCityImageUrl takes the same four arguments but is typed to
     * return a non-null String. Here only the country slug may be null.
     */
    fun getCityImageUrl(imgSlugCountry: String?, countryUrlTranslated: String, imgSlugCity: String, cityUrlTranslated: String): String?

    fun removeLastBar(url: String): String

    fun isPrintPdf(url: String): Boolean
    fun getUrlTarget(): String

    /**
     * Paired helpers for adding and removing a leading slash. The trailing-slash pair follows
     * below.
     */
    fun addStartSlash(path: String): String
    fun removeStartSlash(path: String): String

    fun addEndSlash(path: String): String

    fun removeEndSlash(path: String): String

    fun getApiUrl(): String

    fun getUrlCdn(): String

    fun getApiAuthUrl(): String

    fun removeQuery(path: String): String

    fun getUrlRelative(path: String): String
    fun getUrlAbsolute(urlRelative: String): String

    fun getUrlAbsoluteBaseOrCdn(urlRelative: String): String

    fun getCompletedUrlFromRelative(relative: String): String

    fun getFullSlug(relativeSlug: String): String

    fun addSlashAtStart(destination: String): String

    fun removeUrlBase(urlAbsolute: String): String

    fun isFileUrl(url: String): Boolean
    fun isPdf(url: String): Boolean

    fun isCdnUrl(url: String): Boolean

    fun getFixSlashCityUrl(city: CoreCityModel): String

    fun replaceCdnToBaseUrl(url: String): String
    fun replaceCdnToBaseUrlWithLanguage(url: String, language: String): String

    fun getCdnUrlRelative(path: String): String

    fun getCdnUrlAbsolute(urlRelative: String): String

    fun isExternalUrl(url: String): Boolean

    fun getNewGuideCityImageUrl(imgSlugCountry: String?, countryUrlTranslated: String, imgSlugCity: String, cityUrlTranslated: String): String

    fun getApiShortUrl(): String

    fun getApiBraririoUrl(): String

    fun getApiAppUrl(): String

    fun isInformationCartUrl(url: String): Boolean

    fun isCheckoutConfirmation(url: String): Boolean

    fun isCheckoutError(url: String): Boolean

    fun isCheckoutEmpty(url: String): Boolean

    fun isBookingConfirmationDetails(url: String): Boolean

    fun isBookingConfirmed(url: String): Boolean

    fun isActivityDetailsUrl(url: String): Boolean

    fun containsReviewsPartialUrl(url: String): Boolean

    fun containsLanguage(url: String): Boolean

    fun containsLanguageCityActivity(urlAbsolute: String): Boolean

    fun getActivityUrlAbsolute(path: String): String
    /**
     * This overload takes its own url string alongside the path, while the single-argument
     * overload receives only the path.
     */
    fun getActivityUrlAbsolute(url: String, path: String): String

    fun getActivityUrlAbsoluteWithoutLanguageAndCity(
        path: String,
        language: String,
        city: String
    ): String

    /**
     * Both lang and cityNameTransfer default to null, so a caller may pass only a Context. This is
     * the only reviews builder that needs a Context.
     */
    fun getTransferUrlReviews(context: Context, lang: String? = null, cityNameTransfer: String? = null): String


    /**
     * The two overloads give the same reviews URL builder to the remote activity model and to the
     * local one.
     */
    fun getUrlReviews(activity: CoreBraririoActivityModel): String
    fun getUrlReviews(localActivity: LocalActivityModel): String

    /**
     * The booking id and pin are both passed as Long values, not strings.
     */
    fun getUrlBookingChat(bookingId: Long, pin: Long): String

    fun getUrlDownloadActivityVoucherPdf(): String
    fun getUrlDownloadActivityPkPass(): String
    fun getUrlDownloadTransferVoucherPdf(): String

    /**
     * Only cartId and cartPin are required. The four remaining optional strings default to null,
     * and callers can omit them.
     */
    fun buildNewInitialUrlPurchaseProcess(
        cartId: String,
        cartPin: String,
        aid: String? = null,
        agAid: String? = null,
        cmp: String? = null,
        cmpInt: String? = null,
    ): String
    fun containsCdnFileExtensions(url: String): Boolean
    /**
     * This builder receives the base URL as a parameter instead of reading the baseUrl property.
     * It also takes a language, a city name and an areCloseActivities flag.
     */
    fun buildAbsoluteUrl(baseUrl: String, relativeUrl: String,language:String, cityName:String,areCloseActivities:Boolean): String
    /**
     * Needs a Context, unlike most builders here.
     */
    fun getUrlAppStore(context: Context): String

    fun getTransfersUrl(cityPath : String): String

    fun getUrlSearchAll(language: String, query: String): String

    fun getUrlSearchShort(language: String, query: String): String

    fun addCurrencyPath(urlAbsolute: String, currency: String): String

    fun isHome(url: String): Boolean

    fun removeDuplicateSlashes(url:String): String

    fun startsWithFaqUrl(url: String): Boolean

    fun startsWithContactUrl(url: String): Boolean

    fun isInCart(url: String): Boolean

    /**
     * This getter and the other API getters declared above take no arguments, so each returned
     * base is fixed by the implementing class.
     */
    fun getApiNewAdminUrl(): String
}
