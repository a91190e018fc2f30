/*
 * Every public call returns at once and does its work in a new IO coroutine. All of them except
 * getVehiclesBetweenZones go through request, which catches any exception, records it, and hands
 * success or an unknown error to the callback on Main. Each auth API call first fetches a new
 * token, so every request makes two calls in sequence. getVehiclesBetweenZones instead folds a
 * Result from its own helper.
 */
package com.braririo.core.modules.transfers.data

import com.braririo.core.R
import com.braririo.core.app.CoreApplication
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.coreApiApp
import com.braririo.core.app.commons.coreApiAuth
import com.braririo.core.app.data.api.CoreApiApp
import com.braririo.core.app.data.api.CoreApiAuth
import com.braririo.core.app.data.bound_resources.AuthTokenBoundResource
import com.braririo.core.app.data.repositories.CoreNewBaseRepositoryImpl
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.modules.favourites.data.LocalActivityModel
import com.braririo.core.modules.location_activity.data.api.CoreAuthTokenRequestModel
import com.braririo.core.modules.transfers.data.api.CoreTransferFaqModel
import com.braririo.core.modules.transfers.data.api.CoreTransferParentDetailsModel
import com.braririo.core.modules.transfers.data.api.CoreTransferPromoModel
import com.braririo.core.modules.transfers.data.api.CoreTransferVehicleModel
import com.braririo.core.modules.transfers.data.api.CoreTransferZoneModel
import com.braririo.kosmo.string
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The transfers of a city: its zones, the vehicles between two zones, its details, FAQs and
 * promos (auth API, with a fresh token), and the transfer itself as an activity (app API).
 * Callbacks run on the main thread.
 */
abstract class CoreAbsTransferRepository : CoreNewBaseRepositoryImpl() {

    /**
     * Public and typed as the auth API. The token, zone, detail, FAQ and promo calls all go
     * through it.
     */
    val apiBraririo: CoreApiAuth = coreApiAuth

    /**
     * The app API, used only by getTransferBySlug.
     */
    private val api: CoreApiApp = coreApiApp

    /**
     * Subclasses join the base URL, relative URL, language and partial into one absolute URL.
     */
    abstract fun buildAbsoluteUrl(baseUrl: String, relativeUrl: String, language: String, urlPartial: String): String

    /**
     * Read again on every call, so a language change applies to the next request without
     * rebuilding the repository.
     */
    private val language: String get() = CoreManager.languageUtils.getCurrentLanguage()

    /**
     * Asks for a new token on every call, using the fixed PARAM_1 and PARAM_2 credentials. When
     * this is called inside request, a failure here becomes an unknown error.
     */
    private suspend fun token(): String =
        apiBraririo.getTokenSuspend(CoreAuthTokenRequestModel(AuthTokenBoundResource.PARAM_1, AuthTokenBoundResource.PARAM_2)).token

    /**
     * The token is fetched first, then used for the zones call, both in order within one IO block.
     */
    fun getTransferZones(cityId: Int, callback: (CoreResource<List<CoreTransferZoneModel>>) -> Unit) =
        request(callback) { apiBraririo.getTransferZones(token(), cityId, language) }

    /**
     * Like getTransferZones, with the starting zone's id added to the call.
     */
    fun getTransferZonesFromAnotherZone(
        cityId: Int,
        zoneFromId: Int,
        callback: (CoreResource<List<CoreTransferZoneModel>>) -> Unit
    ) = request(callback) { apiBraririo.getTransferZonesFromAnotherZone(token(), cityId, zoneFromId, language) }

    fun getVehiclesBetweenZones(
        cityId: Int,
        zoneFromId: Int,
        zoneToId: Int,
        callback: (CoreResource<List<CoreTransferVehicleModel>>) -> Unit
    ) {
        // A fresh scope with no owner, so the work is not cancelled when the caller goes away.
        CoroutineScope(Dispatchers.IO).launch {
            // On success a null list becomes an empty one, so callers never get null data. A
            // failure passes on only its message, e.g. an exception with the message "timeout"
            // becomes an unknown error "timeout".
            coreAbsTransferRepositoryVehiclesBetweenZonesResult(
                { getVehiclesBetweenZonesBody(cityId, zoneFromId, zoneToId, language) }
            ) { result ->
                callback(
                    result.fold(
                        { CoreResource.success(it.orEmpty()) },
                        { CoreResource.errorUnknown(it.message) }
                    )
                )
            }
        }
    }

    fun getTransferDetails(cityId: Int, callback: (CoreResource<CoreTransferParentDetailsModel>) -> Unit) =
        request(callback) { apiBraririo.getTransferDetails(token(), cityId, language) }

    /**
     * Sorted into a new list, ascending by order, before the callback, e.g. orders 3, 1, 2 come
     * out as 1, 2, 3. sortedBy is stable, so FAQs with equal orders keep the server's sequence.
     */
    fun getTransferFaqs(cityId: Int, callback: (CoreResource<List<CoreTransferFaqModel>>) -> Unit) =
        request(callback) { apiBraririo.getTransferFaqs(token(), cityId, language).sortedBy { it.order } }

    /**
     * Promos are sorted the same way by priority, lowest first, e.g. priorities 5, 1 put the promo
     * with priority 1 first.
     */
    fun getTransferPromos(cityId: Int, callback: (CoreResource<List<CoreTransferPromoModel>>) -> Unit) =
        request(callback) { apiBraririo.getTransferPromos(token(), cityId, language).sortedBy { it.priority } }

    /**
     * The transfer of a city (its slug, e.g. the city name) as an activity; null data when the
     * city has no transfer.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : LocalActivityModel?> getTransferBySlug(slug: String, callback: (CoreResource<T>) -> Unit) =
        request(callback) {
            // The resource's slashes are trimmed at both ends, e.g. "/abc/" becomes "abc", so it
            // can be used as one path segment.
            val transferLabel = CoreApplication.coreApplication.string(R.string.url_partial_transfers_with_start_slash).trim('/')
            val response = api.getTransferDetails(language, slug, transferLabel)
            // Any status outside 2xx throws, so request turns it into an unknown error with the
            // code in its message, e.g. "Transfer rome: HTTP 404".
            if (!response.isSuccessful) throw IllegalStateException("Transfer $slug: HTTP ${response.code()}")
            // Only the first activity of the answer is used, and an empty list or a null body
            // gives null data. The unchecked cast to T holds only for a T that a
            // LocalActivityModel or null fits.
            response.body()?.firstOrNull()?.let { activityFromApi ->
                LocalActivityModel().apply {
                    // Wraps the API activity as a list model that is not a favourite and has no
                    // email.
                    this.activity = activityFromApi
                    this.favourite = false
                }
            } as T
        }

    /**
     * Runs the call off the main thread and hands its result, or its failure as an unknown
     * error, to the callback on the main thread.
     */
    private fun <T> request(callback: (CoreResource<T>) -> Unit, call: suspend () -> T) {
        CoroutineScope(Dispatchers.IO).launch {
            // Every exception is caught, the token call's included, so the callback always
            // receives a resource.
            val resource = try {
                CoreResource.success(call())
            } catch (e: Exception) {
                // Recorded before it is reduced to its message, so the stack trace survives only
                // in crashlytics.
                CoreManager.crashlytics.recordException(e)
                CoreResource.errorUnknown<T>(e.message)
            }
            // Switches to Main only for the callback; the call itself stays on IO.
            withContext(Dispatchers.Main) { callback(resource) }
        }
    }
}
