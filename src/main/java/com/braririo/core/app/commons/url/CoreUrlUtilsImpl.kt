/*
 * Builds absolute and relative URLs for the web host, the API hosts and the CDN, and tells page
 * kinds apart through path and suffix checks. Most host strings come from CoreManager.buildConfig.
 * The CDN host comes from the enum entry passed to setUrlCdn, so setUrlCdn must run before any CDN
 * helper is used, because urlCdn throws until then. The small slash helpers normalise every join
 * so that exactly one slash separates host and path. Several checks also read app string resources
 * and the current language through CoreManager.
 */
package com.braririo.core.app.commons.url

import android.content.Context
import com.braririo.core.R
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.string_utils.getCheckoutEmpty
import com.braririo.core.modules.braririo_activities.data.models.CoreBraririoActivityModel
import com.braririo.core.modules.cities.data.models.CoreCityModel
import com.braririo.core.modules.favourites.data.LocalActivityModel
import java.net.URLEncoder

/**
 * The URLs of the web, API and CDN hosts, read from CoreManager.buildConfig, and the checks that
 * tell which page a URL is. T is the app's enum of base URLs (base, CDN, CDN without TLS).
 */
abstract class CoreUrlUtilsImpl<T : EnumUrl> : CoreUrlUtils {

    /**
     * Each stays null until its setter runs; the public getters throw instead of returning null,
     * so a missing setup fails at first use.
     */
    private var internalUrlBase: T? = null
    private var internalUrlCdn: T? = null
    private var internalUrlCdnNotSecure: T? = null

    val urlBase: T
        @JvmName("urlBase") get() = internalUrlBase ?: throw Exception("urlBase not defined yet")

    val urlCdn: T
        @JvmName("urlCdn") get() = internalUrlCdn ?: throw Exception("urlCdn not defined yet")

    val urlCdnNotSecure: T
        @JvmName("urlCdnNotSecure") get() = internalUrlCdnNotSecure ?: throw Exception("urlCdnNotSecure not defined yet")

    fun setUrlBase(url: T) {
        internalUrlBase = url
    }

    fun setUrlCdn(url: T) {
        internalUrlCdn = url
    }

    fun setUrlCdnNotSecure(url: T) {
        internalUrlCdnNotSecure = url
    }

    /**
     * Looked up on each call and used for the string resources that hold path parts.
     */
    protected fun getContext(): Context = CoreManager.contextLambda()

    //region Property forms of the getters, as their callers read them
    val urlTarget: String @JvmName("urlTarget") get() = getUrlTarget()
    val apiUrl: String @JvmName("apiUrl") get() = getApiUrl()
    val apiAppUrl: String @JvmName("apiAppUrl") get() = getApiAppUrl()
    val localApiAppUrl: String @JvmName("localApiAppUrl") get() = getLocalApiAppUrl()
    val apiAuthUrl: String @JvmName("apiAuthUrl") get() = getApiAuthUrl()
    val apiShortUrl: String @JvmName("apiShortUrl") get() = getApiShortUrl()
    val apiNewAdminUrl: String @JvmName("apiNewAdminUrl") get() = getApiNewAdminUrl()
    val urlDownloadActivityVoucherPdf: String @JvmName("urlDownloadActivityVoucherPdf") get() = getUrlDownloadActivityVoucherPdf()
    val urlDownloadActivityPkPass: String @JvmName("urlDownloadActivityPkPass") get() = getUrlDownloadActivityPkPass()
    //endregion

    //region Hosts
    override fun getUrlTarget(): String = CoreManager.buildConfig.baseUrl

    /**
     * getApiUrl, getApiBraririoUrl and getApiAuthUrl all return the same configured host.
     */
    override fun getApiUrl(): String = CoreManager.buildConfig.urlApiBraririo

    override fun getApiBraririoUrl(): String = CoreManager.buildConfig.urlApiBraririo

    /** The app API lives under api/app/ of the web host. */
    override fun getApiAppUrl(): String = addEndSlash(CoreManager.buildConfig.baseUrl) + "api/app/"

    /**
     * The local variants return exactly what their remote counterparts return.
     */
    override fun getLocalApiAppUrl(): String = getApiAppUrl()

    override fun getLocalApiUrl(): String = getApiUrl()

    /** The auth API lives on the API host, apart from the app API. */
    override fun getApiAuthUrl(): String = CoreManager.buildConfig.urlApiBraririo

    override fun getApiShortUrl(): String = CoreManager.buildConfig.urlApiShort

    override fun getApiNewAdminUrl(): String = CoreManager.buildConfig.urlApiNewAdmin

    /**
     * Goes through urlCdn, so it throws until setUrlCdn has run, and every CDN helper below
     * inherits that.
     */
    override fun getUrlCdn(): String = urlCdn.toString()
    //endregion

    //region Slashes and parts
    override fun removeLastBar(url: String): String = if (url.endsWith("/")) url.dropLast(1) else url

    override fun addStartSlash(path: String): String = if (path.startsWith("/")) path else "/$path"

    override fun removeStartSlash(path: String): String = path.removePrefix("/")

    override fun addEndSlash(path: String): String = if (path.endsWith("/")) path else "$path/"

    override fun removeEndSlash(path: String): String = path.removeSuffix("/")

    override fun addSlashAtStart(destination: String): String = addStartSlash(destination)

    /**
     * Everything from the first question mark on is dropped, so a fragment after the query goes
     * too; a path without a query comes back whole.
     */
    override fun removeQuery(path: String): String = path.substringBefore("?")

    /** Collapses repeated slashes, but keeps the two of the scheme. */
    override fun removeDuplicateSlashes(url: String): String =
        url.replace(Regex("(?<!:)/{2,}"), "/")

    /**
     * Strips the host, then the query, then ensures a leading slash, so a web host URL ending in
     * /en/paris?x=1 gives /en/paris.
     */
    override fun getUrlRelative(path: String): String =
        addStartSlash(removeQuery(removeUrlBase(path)))

    /**
     * The web host is tried first, then the CDN host, each without its final slash, so the rest
     * keeps its leading slash; a URL of any other host comes back unchanged.
     */
    override fun removeUrlBase(urlAbsolute: String): String =
        urlAbsolute.removePrefix(removeLastBar(baseUrl)).removePrefix(removeLastBar(getUrlCdn()))

    /**
     * Any string starting with http, https included, counts as absolute and is returned as is.
     * Otherwise host and path are joined with one slash, so en/paris and /en/paris give the same
     * URL.
     */
    override fun getUrlAbsolute(urlRelative: String): String =
        if (urlRelative.startsWith("http")) urlRelative
        else removeLastBar(baseUrl) + addStartSlash(urlRelative)

    /** Files (images, PDFs) are on the CDN, pages on the web host. */
    override fun getUrlAbsoluteBaseOrCdn(urlRelative: String): String =
        if (containsCdnFileExtensions(urlRelative)) getCdnUrlAbsolute(urlRelative) else getUrlAbsolute(urlRelative)

    override fun getCompletedUrlFromRelative(relative: String): String = getUrlAbsolute(relative)

    override fun getFullSlug(relativeSlug: String): String = getUrlAbsolute(relativeSlug)

    override fun getCdnUrlRelative(path: String): String = addStartSlash(path.removePrefix(removeLastBar(getUrlCdn())))

    override fun getCdnUrlAbsolute(urlRelative: String): String =
        if (urlRelative.startsWith("http")) urlRelative
        else removeLastBar(getUrlCdn()) + addStartSlash(urlRelative)

    /**
     * Slashes are collapsed first, keeping the scheme's pair, and then a single final slash is
     * added.
     */
    override fun getFixSlashCityUrl(city: CoreCityModel): String = addEndSlash(removeDuplicateSlashes(city.url))
    //endregion

    //region Images
    override fun getMainActivityImageUrl(activity: CoreBraririoActivityModel): String? =
        getUrlImageBraririoActivity(activity)

    /** The first image of the activity, on the CDN. */
    override fun getUrlImageBraririoActivity(activity: CoreBraririoActivityModel): String? =
        activity.images?.firstOrNull()?.let { getCdnUrlAbsolute(it.getPath()) }

    /**
     * Delegates to the wrapped activity model, so both overloads pick the same first image.
     */
    override fun getUrlImageBraririoActivity(activity: LocalActivityModel): String? =
        getUrlImageBraririoActivity(activity.activity)

    /**
     * The relative path loses one leading slash before it goes after the country and city
     * segments, so the join has no double slash.
     */
    override fun getFullUrlGuideImage(country: String, city: String, relativePath: String): String =
        getCdnUrlAbsolute("$country/$city/${removeStartSlash(relativePath)}")

    override fun getFullUrlGalleryImage(country: String, city: String, relativePath: String): String =
        getCdnUrlAbsolute("$country/$city/gallery/${removeStartSlash(relativePath)}")

    /** No image without the country's slug. */
    override fun getCityImageUrl(imgSlugCountry: String?, countryUrlTranslated: String, imgSlugCity: String, cityUrlTranslated: String): String? =
        imgSlugCountry?.let { getNewGuideCityImageUrl(it, countryUrlTranslated, imgSlugCity, cityUrlTranslated) }

    override fun getNewGuideCityImageUrl(imgSlugCountry: String?, countryUrlTranslated: String, imgSlugCity: String, cityUrlTranslated: String): String =
        getCdnUrlAbsolute("${imgSlugCountry ?: countryUrlTranslated}/$imgSlugCity.jpg")
    //endregion

    //region Kinds of URL
    override fun isFileUrl(url: String): Boolean = containsCdnFileExtensions(removeQuery(url))

    override fun isPdf(url: String): Boolean = removeQuery(url).endsWith(".pdf", true)

    /**
     * Besides .pdf files, a path ending in /pdf also counts, which is the shape of the voucher
     * patterns below.
     */
    override fun isPrintPdf(url: String): Boolean = removeQuery(url).endsWith("/pdf") || isPdf(url)

    /**
     * A plain substring test, so a URL that carries the CDN host anywhere, even inside a query,
     * also counts.
     */
    override fun isCdnUrl(url: String): Boolean = url.contains(getUrlCdn())

    /**
     * Any URL that does not start with the web host is external, CDN URLs included.
     */
    override fun isExternalUrl(url: String): Boolean = !url.startsWith(removeLastBar(baseUrl))

    /**
     * The URL must end with the extension, so a URL with a query matches only after the query is
     * removed, as isFileUrl does.
     */
    override fun containsCdnFileExtensions(url: String): Boolean =
        listOf("pdf", "jpg", "jpeg", "png", "gif", "webp").any { url.endsWith(".$it", true) }

    override fun replaceCdnToBaseUrl(url: String): String =
        url.replace(removeLastBar(getUrlCdn()), removeLastBar(baseUrl))

    override fun replaceCdnToBaseUrlWithLanguage(url: String, language: String): String =
        url.replace(removeLastBar(getUrlCdn()), removeLastBar(baseUrl) + "/" + language)

    /** The home page of the guide, with or without its final slash. */
    override fun isHome(url: String): Boolean =
        removeEndSlash(removeQuery(url)) == removeEndSlash(baseUrl) ||
                removeEndSlash(removeQuery(url)) == removeEndSlash(getUrlTarget())

    /**
     * These checks match a fragment anywhere in the path, so any page whose path contains the
     * fragment matches, not only the cart or checkout pages.
     */
    override fun isInCart(url: String): Boolean =
        removeQuery(url).contains("/" + getContext().getString(R.string.relative_cart_without_params))

    override fun isInformationCartUrl(url: String): Boolean = removeQuery(url).contains("/information")

    override fun isCheckoutConfirmation(url: String): Boolean = removeQuery(url).contains("/confirmation")

    override fun isCheckoutError(url: String): Boolean = removeQuery(url).contains("/error")

    override fun isCheckoutEmpty(url: String): Boolean =
        removeQuery(url).contains(CoreManager.languageUtils.customLocale.getCheckoutEmpty())

    override fun isBookingConfirmationDetails(url: String): Boolean = removeQuery(url).contains("/booking-details")

    override fun isBookingConfirmed(url: String): Boolean = isCheckoutConfirmation(url) || isBookingConfirmationDetails(url)

    /**
     * Reviews pages share the detail page's leading segments, so they are excluded here.
     */
    override fun isActivityDetailsUrl(url: String): Boolean =
        containsLanguageCityActivity(url) && !containsReviewsPartialUrl(url)

    override fun containsReviewsPartialUrl(url: String): Boolean =
        url.contains("/" + getContext().getString(R.string.url_partial_reviews))

    /** A two-letter language right after the host. */
    override fun containsLanguage(url: String): Boolean =
        getUrlRelative(url).split("/").getOrNull(1)?.let { it.length == 2 && CoreManager.languageUtils.getSupportedLanguages().contains(it) } == true

    /** A language, a city and an activity after the host. */
    override fun containsLanguageCityActivity(urlAbsolute: String): Boolean =
        containsLanguage(urlAbsolute) && getUrlRelative(urlAbsolute).split("/").filter { it.isNotEmpty() }.size >= 3

    override fun startsWithFaqUrl(url: String): Boolean = removeQuery(url).contains("/faq")

    /**
     * Both sides lose a final slash before the prefix test, so the contact URL matches with or
     * without one. Unlike the other checks, the query is kept.
     */
    override fun startsWithContactUrl(url: String): Boolean =
        removeEndSlash(url).startsWith(removeEndSlash(getContext().getString(R.string.url_contact)))
    //endregion

    //region Pages
    override fun getActivityUrlAbsolute(path: String): String = getUrlAbsolute(path)

    override fun getActivityUrlAbsolute(url: String, path: String): String = removeLastBar(url) + addStartSlash(path)

    /**
     * One leading and one trailing slash are taken off the city, so a single slash separates host,
     * language, city and path.
     */
    override fun getActivityUrlAbsoluteWithoutLanguageAndCity(path: String, language: String, city: String): String =
        removeLastBar(baseUrl) + "/" + language + "/" + removeStartSlash(removeLastBar(city)) + addStartSlash(path)

    override fun getUrlReviews(activity: CoreBraririoActivityModel): String =
        removeLastBar(getUrlAbsolute(activity.urlAbsolute)) + "/" + getContext().getString(R.string.url_partial_reviews)

    override fun getUrlReviews(localActivity: LocalActivityModel): String =
        removeLastBar(getUrlAbsolute(localActivity.urlAbsolute)) + "/" + getContext().getString(R.string.url_partial_reviews)

    /**
     * A null language falls back to the current one, and a null city name drops the city segment
     * entirely.
     */
    override fun getTransferUrlReviews(context: Context, lang: String?, cityNameTransfer: String?): String =
        removeLastBar(baseUrl) + "/" + (lang ?: CoreManager.languageUtils.currentLanguage) +
                context.getString(R.string.url_partial_transfers_with_start_slash) +
                (cityNameTransfer?.let { "$it/" } ?: "") + context.getString(R.string.url_partial_reviews)

    override fun getTransfersUrl(cityPath: String): String =
        removeLastBar(getUrlAbsolute(cityPath)) + getContext().getString(R.string.url_partial_transfers_with_start_slash)

    override fun getUrlBookingChat(bookingId: Long, pin: Long): String =
        removeLastBar(baseUrl) + "/" + CoreManager.languageUtils.currentLanguage + "/chats/$bookingId/$pin"

    /**
     * URLEncoder encodes for forms and turns spaces into plus signs, which are replaced by %20 so
     * the query works as a path segment: eiffel tower becomes eiffel%20tower. A literal plus is
     * already encoded as %2B, so the replace touches only spaces.
     */
    override fun getUrlSearchAll(language: String, query: String): String =
        removeLastBar(getApiShortUrl()) + "/$language/search/" + URLEncoder.encode(query, "UTF-8").replace("+", "%20")

    override fun getUrlSearchShort(language: String, query: String): String =
        removeLastBar(getApiShortUrl()) + "/$language/search-short/" + URLEncoder.encode(query, "UTF-8").replace("+", "%20")

    /** Pattern of language, booking id and pin. */
    override fun getUrlDownloadActivityVoucherPdf(): String =
        removeLastBar(baseUrl) + "/%s/voucher/activities/%s/%s/pdf"

    /** Pattern of booking id and pin. */
    override fun getUrlDownloadActivityPkPass(): String =
        removeLastBar(getApiBraririoUrl()) + "/v2/items/%s/%s/passbook"

    override fun getUrlDownloadTransferVoucherPdf(): String =
        removeLastBar(baseUrl) + "/%s/voucher/transfers/%s/%s/pdf"

    override fun buildNewInitialUrlPurchaseProcess(
        cartId: String,
        cartPin: String,
        aid: String?,
        agAid: String?,
        cmp: String?,
        cmpInt: String?,
    ): String {
        // Only non-empty values become parameters. Each one starts with & because currency is
        // always the first parameter, so with aid x and the rest null the tail is
        // ?currency=EUR&aid=x.
        val params = listOf("aid" to aid, "agaid" to agAid, "cmp" to cmp, "cmpint" to cmpInt)
            .filter { !it.second.isNullOrEmpty() }
            .joinToString("") { "&${it.first}=${it.second}" }
        return removeLastBar(baseUrl) + "/" + getContext().getString(R.string.relative_cart_without_params) +
                "/$cartId/$cartPin?currency=${CoreManager.currencyUtils.getCurrentCurrencyCode()}$params"
    }

    /**
     * With areCloseActivities the language and city segments are left out, and the relative URL is
     * joined straight to the host.
     */
    override fun buildAbsoluteUrl(baseUrl: String, relativeUrl: String, language: String, cityName: String, areCloseActivities: Boolean): String =
        if (areCloseActivities) removeLastBar(baseUrl) + addStartSlash(relativeUrl)
        else removeLastBar(baseUrl) + "/" + language + "/" + cityName + addStartSlash(relativeUrl)

    /**
     * Picks ? or & by whether a query already exists and uppercases the code. The final slash goes
     * only when the URL ends with one, so a/b/ with usd gives a/b?currency=USD.
     */
    override fun addCurrencyPath(urlAbsolute: String, currency: String): String =
        removeEndSlash(urlAbsolute) + (if (urlAbsolute.contains("?")) "&" else "?") + "currency=" + currency.uppercase()

    override fun getUrlAppStore(context: Context): String =
        "https://play.google.com/store/apps/details?id=" + context.packageName
    //endregion
}
