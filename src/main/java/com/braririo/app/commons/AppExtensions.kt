/*
 * Top-level properties that fetch the shared helpers held by CoreManager and cast them to this
 * app's own implementation types. Each getter reads CoreManager again on every access, so it sees
 * whatever CityGuidesApplication.onCreate stored. Reading one before that step runs, or after
 * another implementation is stored, fails at the cast. The API properties chain together: apiApp
 * goes through apiManager and urlUtils.
 */
package com.braririo.app.commons

import android.content.Context
import android.location.Location

import com.braririo.app.commons.currency_utils.CurrencyUtilsImpl
import com.braririo.app.commons.date_utils.DateUtilsImpl
import com.braririo.app.commons.language_utils.LanguageUtilsImpl
import com.braririo.app.commons.string_utils.CityTextsImpl
import com.braririo.app.commons.string_utils.StringsTextsUtilsImpl
import com.braririo.app.commons.url_utils.UrlUtilsImpl
import com.braririo.app.data.api.ApiEndPoint
import com.braririo.app.data.api.ApiManagerImpl
import com.braririo.app.data.db.AppDatabase
import com.braririo.app.presentation.image_loading.ImageToolsImpl
import com.braririo.app.presentation.navigators.Navigator
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.crashlytics.Crashlytics
import com.braririo.core.app.commons.logger.Logger
import com.braririo.core.app.commons.logger.LoggerImpl
import com.braririo.core.app.commons.price.CorePriceUtilsImpl
import com.braririo.core.app.data.api.CoreApiAuth
import com.braririo.core.app.data.api.impl.CoreApiManagerImpl
import com.braririo.core.app.data.executors.AppExecutors
import com.braririo.core.app.data.models.SearchResult
import com.braririo.kosmo.removeLastBar
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson

/**
 * Unlike the getters below, this instance is built only once, when the file's class is first
 * loaded, and does not come from CoreManager.
 */
val cityTextsImpl: CityTextsImpl = CityTextsImpl()

val context: Context
    get() = CoreManager.contextLambda()

val languageUtils: LanguageUtilsImpl
    get() = CoreManager.languageUtils as LanguageUtilsImpl

val stringUtils: StringsTextsUtilsImpl
    get() = CoreManager.stringTextUtils as StringsTextsUtilsImpl

val urlUtils: UrlUtilsImpl
    get() = CoreManager.urlUtils as UrlUtilsImpl

val priceUtils: CorePriceUtilsImpl
    get() = CoreManager.priceUtils as CorePriceUtilsImpl

val imageUtils: ImageToolsImpl
    get() = CoreManager.imageUtils as ImageToolsImpl

val dateUtils: DateUtilsImpl
    get() = CoreManager.dateUtils as DateUtilsImpl

val currencyUtils: CurrencyUtilsImpl
    get() = CoreManager.currencyUtils as CurrencyUtilsImpl

val gson: Gson
    get() = CoreManager.gson

val database: AppDatabase
    get() = CoreManager.database as AppDatabase

val executors: AppExecutors
    get() = CoreManager.executors

val navigator: Navigator
    get() = CoreManager.navigatorAs(Navigator::class.java)

/**
 * The declared type is the Logger interface, but the cast still requires the stored logger to be a
 * LoggerImpl.
 */
val logger: Logger
    get() = CoreManager.logger as LoggerImpl

val crashlytics: Crashlytics
    get() = CoreManager.crashlytics

fun SearchResult.cleanUrl(): String = url.removeLastBar()

fun Location.toLatLng() = LatLng(latitude, longitude)

/**
 * This and apiManager cast the same CoreManager.apiManager object, so the stored object must
 * satisfy each cast that is actually read.
 */
val api: CoreApiManagerImpl
    get() = CoreManager.apiManager as CoreApiManagerImpl

val apiManager: ApiManagerImpl
    get() = CoreManager.apiManager as ApiManagerImpl

/**
 * Calls getInstance with the current urlUtils.apiUrl on every access, so the base URL is read each
 * time.
 */
val apiApp: ApiEndPoint
    get() = apiManager.getInstance(
        ApiEndPoint::class.java,
        urlUtils.apiUrl
    )

val apiAuth: CoreApiAuth
    get() = apiManager.coreApiAuth
