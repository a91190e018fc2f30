/*
 * Adds language, cookie, user-agent and cache-policy headers to each request that passes through
 * this OkHttp interceptor. intercept copies the request into a builder, overwrites four headers
 * and proceeds with the rebuilt request. The cache policy depends on whether CoreManager reports
 * connectivity at that moment. The language tag combines the app's current language with the
 * region and variant of the current locale.
 */
package com.braririo.core.app.data.api

import android.os.Build
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.coreLanguageUtils
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.util.Locale
import java.util.regex.Pattern

open class CoreAcceptLanguageHeaderInterceptor constructor(
    private val isDebug: Boolean,
    private val userAgent: String
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val oldRequest = chain.request()

        // header() replaces any value already on the request, so a caller-supplied cookie header
        // is dropped and only civ_lang is sent.
        val builder = oldRequest.newBuilder()
            .header("Accept-Language", coreLanguageUtils.getCurrentLocale().localeToBcp47Language())
            .header("cookie", "civ_lang=" + coreLanguageUtils.getCurrentLanguage())
            .header("User-Agent", buildUserAgent())

        // Online requests may be cached for MAX_AGE seconds. Offline requests tell OkHttp to
        // answer only from cache, accepting entries up to MAX_STALE seconds old; with no usable
        // entry OkHttp returns 504 instead of going to the network.
        if (CoreManager.networkUtils.isInternetAvailable()) {
            builder.header("Cache-Control", "public, max-age=$MAX_AGE").build()
        } else {
            builder.header(
                "Cache-Control",
                "public, only-if-cached, max-stale=$MAX_STALE"
            ).build()
        }

        return chain.proceed(builder.build())
    }

    /**
     * Example: userAgent "app" in a debug build on SDK 33 gives "app.debug/sdk-33".
     */
    private fun buildUserAgent() = ((if (isDebug) "$userAgent.debug" else userAgent) + "/sdk-" + Build.VERSION.SDK_INT)

    companion object {
        private const val MAX_AGE = 300 //5min
        private const val MAX_STALE = 604800 //7 days

        // Builds a BCP 47 language tag from the current app language and the locale's region and variant
        private fun Locale.localeToBcp47Language(): String {
            // Invalid parts are dropped, not rejected: the language falls back to "und", and a
            // region or variant that fails its pattern becomes empty. Example: language "iw",
            // country "IL" and an empty variant give "he-IL". A three-digit country such as "419"
            // is kept.
            val LANGUAGE_PATTERN = Pattern.compile("\\p{Alpha}{2,8}")
            val REGION_PATTERN = Pattern.compile("\\p{Alpha}{2}|\\p{Digit}{3}")
            val VARIANT_PATTERN = Pattern.compile("\\p{Alnum}{5,8}|\\p{Digit}\\p{Alnum}{3}")

            var language = coreLanguageUtils.getCurrentLanguage()
            var region = country
            var variant = variant

            // Locale specifies some deprecated grandfathered forms so handle them here.
            if (language == "no" && region == "NO" && variant == "NY") {
                language = "nn"
                region = "NO"
                variant = ""
            }
            if (language.isEmpty() || !LANGUAGE_PATTERN.matcher(language).matches()) {
                language = "und"
            } else if (language == "iw") {
                language = "he"   // correct deprecated "Hebrew"
            } else if (language == "in") {
                language = "id"   // correct deprecated "Indonesian"
            } else if (language == "ji") {
                language = "yi"   // correct deprecated "Yiddish"
            }
            if (!REGION_PATTERN.matcher(region).matches()) {
                region = ""
            }
            if (!VARIANT_PATTERN.matcher(variant).matches()) {
                variant = ""
            }
            val bcp47Tag = StringBuilder(language)
            if (region.isNotEmpty()) {
                bcp47Tag.append('-').append(region)
            }

            if (variant.isNotEmpty()) {
                bcp47Tag.append('-').append(variant)
            }
            return bcp47Tag.toString()
        }
    }
}
