/*
 * Builds and inspects the app's URLs. It resolves relative slugs and image paths against the start
 * URL held in string resources, swaps CDN hosts for the city site URL, appends currency query
 * parameters, and assembles checkout and dynamic links. The init block sets baseUrl and hands the
 * CDN and base values to the parent class before any other method runs. Most methods read
 * resources through CoreManager.contextLambda(), so that context must be usable whenever they are
 * called, including during construction.
 */
package com.braririo.app.commons.url_utils

import android.content.Context
import android.text.TextUtils
import com.braririo.R
import com.braririo.app.commons.cityTextsImpl
import com.braririo.app.commons.crashlytics
import com.braririo.app.commons.currencyUtils
import com.braririo.app.commons.languageUtils
import com.braririo.app.commons.string_utils.CityTextsImpl
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.coreLanguageUtils
import com.braririo.core.app.commons.cart.CartManager
import com.braririo.core.app.commons.extensions.removeAllDashes
import com.braririo.core.app.commons.string_utils.transfersText
import com.braririo.core.app.commons.url.CoreUrlUtilsImpl
import com.braririo.core.app.commons.url.CoreUrls
import com.braririo.core.modules.braririo_activities.data.models.CoreBraririoActivityModel
import com.braririo.kosmo.lowerCase
import com.braririo.kosmo.removeFirstAndLastBar
import com.braririo.kosmo.removeLastBar
import com.braririo.kosmo.string
import com.braririo.kosmo.upperCase
import java.util.regex.Pattern

class UrlUtilsImpl : CoreUrlUtilsImpl<CoreUrls>(), UrlUtils {

    /**
     * Backing field for baseUrl; the init block assigns it once at construction.
     */
    private lateinit var internalBaseUrl: String

    /**
     * Reading baseUrl before it is assigned throws instead of returning an empty string.
     */
    override var baseUrl: String
        get() = if (::internalBaseUrl.isInitialized) {
            internalBaseUrl
        } else {
            throw Exception("String baseUrl not initialized yet")
        }

        set(value) {
            internalBaseUrl = value
        }

    /**
     * Each entry is checked as a ".ext" substring anywhere in the path, so "a.docx" matches "doc"
     * and "x.pdf?v=1" matches "pdf".
     */
    private val cdnFileExtension = listOf("pdf", "jpg", "jpeg", "png", "gif", "doc")

    /**
     * baseUrl is derived from the url_inicio resource through serverUrl; the three setters
     * register the CDN, base and non-secure CDN values with the parent class.
     */
    init {
        baseUrl = serverUrl(CoreManager.contextLambda().getString(R.string.url_inicio))
        setUrlCdn(CoreUrls.URL_CDN)
        setUrlBase(CoreUrls.BASE_URL)
        setUrlCdnNotSecure(CoreUrls.URL_CDN_NOT_SECURE)
    }

    override fun isCheckoutEmpty(url: String): Boolean {
        // The pattern is compiled on every call, and matches() requires the whole URL to fit it,
        // not just a part of it.
        val pattern = Pattern.compile(getContext().getString(R.string.url_pattern_checkout_empty))
        return pattern.matcher(url).matches()
    }

    override fun removeStartSlash(path: String): String {
        // Paths of length 0 or 1 give "", so both "/" and "a" return an empty string; "/Tours"
        // becomes "tours" and "Tours" becomes "tours".
        return if (path.length <= 1) ""
        else if (path.startsWith("/")) {
            path.substring(1).lowerCase()
        } else path.lowerCase()
    }

    override fun getFullUrlGalleryImage(
        country: String,
        city: String,
        relativePath: String,
    ): String {
        val urlImageGalleryPage = CoreManager.contextLambda().getString(
            R.string.url_image_gallery_page,
            country,
            city,
            relativePath,
        )
        return serverUrl(urlImageGalleryPage)
    }

    override fun getFullUrlGuideImage(
        country: String,
        city: String,
        relativePath: String,
    ): String {
        val urlImageGuidePage = CoreManager.contextLambda().getString(
            R.string.url_image_guide_page,
            country,
            city,
            relativePath,
        )
        return serverUrl(urlImageGuidePage)
    }

    override fun getFullSlug(relativeSlug: String): String {
        val base = CoreManager.contextLambda().getString(R.string.url_inicio)
        var slug = relativeSlug
        if (!slug.startsWith(base)) {
            if (!slug.startsWith("/")) slug = "/$slug"
            if (base.endsWith("/")) slug = base + slug.substring(1) else slug = base + slug
        }
        return slug
    }

    @Deprecated("")
    fun getCalendarActivityUrl(activity: CoreBraririoActivityModel): String {
        return "${getActivityUrl(activity)}/app"
    }

    @Deprecated("")
    private fun getActivityUrl(activity: CoreBraririoActivityModel): String {
        var url: String = activity.urlRelative
        // An empty relative URL falls back to the start URL.
        if (TextUtils.isEmpty(url)) {
            return Urls.URL_INICIO.value
        }
        val activitiesPath: String =
            CoreManager.stringTextUtils.activitiesPathRelative
        // Ensures a single leading slash so base reads "<start>/<activities>" whether or not the
        // resource starts with "/".
        val activities = if (activitiesPath.startsWith("/")) activitiesPath else "/$activitiesPath"
        var base: String =
            "${Urls.URL_INICIO}$activities"
        // Multi-city apps add the city segment to the activities path
        if ("com.braririo.sevilla" == "com.braririo.egipto") base += "/" +
                activity.cityUrlTranslated else if ("com.braririo.sevilla" == "com.braririo.maldivas") base += "/" +
                activity.cityUrlTranslated else if ("com.braririo.sevilla" == "com.braririo.islandia") base += "/" +
                activity.cityUrlTranslated
        // Only one trailing slash is stripped.
        if (url.endsWith("/")) {
            url = url.substring(0, url.length - 1)
        }
        // A URL that already contains base is kept as is. Otherwise its first slash is dropped and
        // it is placed under base, so "/museo/" becomes "<base>/museo".
        if (!url.contains(base)) {
            url = if (url.startsWith("/")) {
                "$base/" + url.replaceFirst("/".toRegex(), "")
            } else {
                "$base/$url"
            }
        }
        return url
    }

    override fun addCurrencyPath(urlAbsolute: String, currency: String): String {
        var urlAbsolute = urlAbsolute
        val path: String
        // Removes one trailing slash so the query does not start after "/". The currency is
        // upper-cased into the url_path_currency template and joined with "&" if the URL already
        // has a "?", otherwise with "?".
        if (urlAbsolute.endsWith("/")) urlAbsolute = urlAbsolute.substring(0, urlAbsolute.length - 1)
        path = CoreManager.contextLambda().getString(R.string.url_path_currency, currency.upperCase())
        urlAbsolute += if (urlAbsolute.contains("?")) "&$path" else "?$path"
        return urlAbsolute
    }

    override fun isCdnUrl(url: String): Boolean {
        return url.contains(CoreUrls.URL_CDN.value)
    }


    override fun containsCdnFileExtensions(path: String): Boolean {
        // Returns at the first matching extension and is false for an empty path.
        cdnFileExtension.forEach { if (path.contains(".$it")) return true }
        return false
    }

    override fun isExternalUrl(url: String): Boolean {
        return url.startsWith("http://www.") || url.startsWith("https://www.")
    }

    override fun replaceCdnToBaseUrl(url: String): String {
        var urlAux = url
        // Collapses each "///" run into "/" before the host is swapped.
        urlAux = urlAux.replace("///", "/")
        // If the non-secure CDN value is present, only it is replaced; otherwise the secure CDN
        // value is. A URL holding neither comes back with only the slashes collapsed.
        return if (urlAux.contains(CoreUrls.URL_CDN_NOT_SECURE.value)) {
            urlAux.replace(
                CoreUrls.URL_CDN_NOT_SECURE.value,
                "${CityTextsImpl().getUrlCity(CoreManager.languageUtils.currentLanguage)}/"
            )
        } else {
            urlAux.replace(
                CoreUrls.URL_CDN.value,
                "${CityTextsImpl().getUrlCity(CoreManager.languageUtils.currentLanguage)}/"
            )
        }
    }

    /**
     * Same host swap as replaceCdnToBaseUrl, but it adds a language segment after the city URL and
     * does not collapse slashes first.
     */
    override fun replaceCdnToBaseUrlWithLanguage(url: String, language: String): String {
        return if (url.contains(CoreUrls.URL_CDN_NOT_SECURE.value)) {
            url.replace(
                CoreUrls.URL_CDN_NOT_SECURE.value,
                "${CityTextsImpl().getUrlCity(CoreManager.languageUtils.currentLanguage)}/$language/"
            )
        } else {
            url.replace(
                CoreUrls.URL_CDN.value,
                "${CityTextsImpl().getUrlCity(CoreManager.languageUtils.currentLanguage)}/$language/"
            )
        }
    }


    override fun containsReviewsPartialUrl(url: String): Boolean {
        val reviewsPartialUrl = CoreManager.contextLambda().getString(
            R.string.url_partial_reviews,
        )
        return url.contains(reviewsPartialUrl)
    }

    override fun startsWithContactUrl(url: String): Boolean {
        // Both sides go through removeEndSlash, so the contact URL with or without a trailing
        // slash compares the same way.
        val aux = removeEndSlash(url)
        return aux.startsWith(removeEndSlash(CoreManager.contextLambda().getString(R.string.url_contact)))
    }

    override fun buildNewInitialUrlPurchaseProcess(
        cartId: String,
        cartPin: String,
        aid: String?,
        agAid: String?,
        cmp: String?,
        cmpInt: String?,
    ): String {
        // There are three cases. If both values are empty, a crash report is logged and the
        // empty-checkout URL is returned. If only the pin is empty, the parameterless cart page
        // with the currency is returned. Every other case, including an empty id with a pin,
        // builds the initial cart URL carrying the id, the pin and the currency.
        return if (cartId.isEmpty() && cartPin.isEmpty()) {
            sendCartCrashException()
            "${CoreManager.buildConfig.baseUrl.removeLastBar()}/${languageUtils.currentLanguage}/${string(R.string.url_relative_checkout_empty)
            }"
        } else {
            if (cartId.isNotEmpty() && cartPin.isEmpty()) {
                "${CoreManager.buildConfig.baseUrl.removeLastBar()}/${string(R.string.relative_cart_without_params)
                    .removeFirstAndLastBar()}?currency=${currencyUtils.currentCurrencyCode
                }"
            } else "${CoreManager.buildConfig.baseUrl.removeLastBar()}/${languageUtils.currentLanguage}/${string(R.string.url_partial_initial_cart)
            }$cartId&p=$cartPin&currency=${currencyUtils.currentCurrencyCode}"
        }
    }


    private fun sendCartCrashException() {
        // Failures while reading the cart or logging are recorded as their own exception, so the
        // caller still gets a URL.
        try {
            crashlytics.log("cart ${CartManager.getCart()}")
            crashlytics.recordException(Exception("Exception when cartId and cartPin cannot empty or null"))
        } catch (e: Exception) {
            crashlytics.recordException(e)
        }
    }

    fun buildHomeDynamicLink(): String {
        // The result has the form "<dynamic base>/<city name without dashes>-<language>", for
        // example "…/cityname-en".
        return string(R.string.url_base_dynamic_link).removeLastBar() + "/" +
                string(R.string.city_name_search).removeAllDashes() + "-" + coreLanguageUtils.currentLanguage
    }

    fun buildActivitiesDynamicLink(): String {
        // Adds "-<activities segment>" to the home dynamic link.
        return buildHomeDynamicLink() + "-" + string(R.string.url_partial_activities)
    }

    override fun getUrlCdn(): String {
        return urlCdn.value
    }

    override fun getUrlAppStore(context: Context): String {
        return context.string(R.string.url_braririo_play_store)
    }

    override fun getApiBraririoUrl(): String {
        return Urls.BASE_API_BRARIRIO_URL.value
    }

    override fun buildAbsoluteUrl(
        baseUrl: String,
        relativeUrl: String,
        language: String,
        cityName: String,
        areCloseActivities: Boolean
    ): String {
        // Keeps only the last segment of the relative URL and joins it to the activities URL for
        // the current language. For example, "/es/tours/museo/" gives "<activities>/museo".
        return relativeUrl.removeFirstAndLastBar()
            .split("/").let { urlSplit ->
                return@let cityTextsImpl.getUrlActivities(coreLanguageUtils.currentLanguage)
                    .removeLastBar() + "/" +
                        urlSplit.last()
            }
    }

    override fun getTransferUrlReviews(context: Context, lang: String?, cityNameTransfer: String?): String {
        // Uses baseUrl, so it throws if that is unset; the result is "<baseUrl>/<transfers
        // text>/<reviews>".
        return (baseUrl + "/" + languageUtils.customLocale.transfersText()).let {
            "$it/${context.string(R.string.reviews)}"
        }
    }

    override fun getCityImageUrl(
        imgSlugCountry: String?,
        countryUrlTranslated: String,
        imgSlugCity: String,
        cityUrlTranslated: String
    ): String {
        return ""
    }

    override fun getNewGuideCityImageUrl(
        imgSlugCountry: String?,
        countryUrlTranslated: String,
        imgSlugCity: String,
        cityUrlTranslated: String
    ): String {
        return ""
    }

}
