/*
 * Looks up cities for the current language by reading the local city table through cityDao and,
 * when needed, the destinations endpoint, whose response is a list of countries that each hold
 * cities. A network result is matched to the wanted city by translated URL, by the last URL
 * segment or by accent-insensitive name. The matched object is then filled in place with its
 * country data, absolute and partial URLs, the sine and cosine of its coordinates in radians, and
 * the current language. getCity delivers its result through a callback on the main thread, while
 * the other lookups return LiveData from bound-resource objects whose overridden hooks the base
 * class drives. Failed matches are reported to crashlytics instead of being thrown.
 */
package com.braririo.core.modules.cities.data.repositories

import androidx.lifecycle.LiveData
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.coreApi
import com.braririo.core.app.commons.coreApiApp
import com.braririo.core.app.commons.coreDatabase
import com.braririo.core.app.commons.coreLanguageUtils
import com.braririo.core.app.commons.coreUrlUtils
import com.braririo.core.app.data.api.responses.ApiResponse
import com.braririo.core.app.data.bound_resources.DbApiBoundResource
import com.braririo.core.app.data.bound_resources.DbBoundResource
import com.braririo.core.app.data.repositories.CoreBaseOrchestralRepository
import com.braririo.core.app.data.repositories.OrchestralException
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.modules.cities.data.api.models.CitiesByCountryRequest
import com.braririo.core.modules.cities.data.db.CityDao
import com.braririo.core.modules.cities.data.models.CoreCityModel
import com.braririo.core.modules.destinations.data.api.models.DestinationsResponseModel
import com.braririo.kosmo.equalsWithoutAccent
import com.braririo.kosmo.isNotEmptyKosmo
import com.braririo.kosmo.isNotNull
import com.braririo.kosmo.isNull
import com.braririo.kosmo.removeFirstAndLastBar
import com.braririo.kosmo.removeLastBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.cos
import kotlin.math.sin

/**
 * Open so that subclasses can reach the protected matching helpers getDestinationFromCityModelOld
 * and processCity.
 */
open class CoreCityRepository: CoreBaseOrchestralRepository() {

    /**
     * Taken from coreDatabase once, when the repository is built, and shared by every lookup
     * below.
     */
    val cityDao: CityDao = coreDatabase.cityDao

    /**
     * The database is tried first and the network only on a miss, and the callback always receives
     * exactly one resource.
     */
    fun getCity(urlAbsoluteCity: String, callback: (CoreResource<CoreCityModel>) -> Unit) {
        orchestrate {
            // The URL passes through removeLastBar before the query, so a trailing bar does not
            // decide whether the cached row is found.
            val city: CoreCityModel? = cityDao.getTranslatedCity(removeLastBar(urlAbsoluteCity), coreLanguageUtils.getCurrentLanguage())
            if (city != null) city else {
                val apiResponse = coreApiApp.getDestinations(CoreManager.languageUtils.getCurrentLanguage())
                if (apiResponse.isSuccessful) {
                    // A null body skips matching and yields null. Because currentCity is null
                    // here, getDestinationFromCityModelOld matches by the last URL segment.
                    val destinationModel: CoreCityModel? = apiResponse.body()?.let { getDestinationFromCityModelOld(null, it, urlAbsoluteCity) }
                    // When the response holds no matching city, the database is read once more
                    // with the same key.
                    destinationModel ?: cityDao.getTranslatedCity(removeLastBar(urlAbsoluteCity), coreLanguageUtils.getCurrentLanguage())
                } else {
                    CoreManager.crashlytics.recordException(apiResponse.message())
                    null
                }
            }
        }.also { orchestrate ->
            CoroutineScope(Dispatchers.IO).launch {
                // The orchestrated block runs on an IO coroutine. city and e record which branch
                // of the when below applies.
                var city: CoreCityModel? = null
                var e: Exception? = null

                try {
                    city = orchestrate()
                } catch (exception: Exception) {
                    e = exception
                    CoreManager.crashlytics.recordException(exception)
                }

                // The branches are checked in order. A found city gives success. No city and no
                // exception still gives success, with null data. An OrchestralException gives an
                // error whose messages are joined, so ["a", "b"] becomes "a. \nb". Any other
                // exception gives errorUnknown.
                val mResource: CoreResource<CoreCityModel> = when {
                    city != null -> CoreResource.success(city)
                    null == e -> CoreResource.success(city)
                    e is OrchestralException -> e.errors.joinToString(". \n").let { CoreResource.error(it) }
                    else -> CoreResource.errorUnknown(e)
                }

                // The switch to Main lets the callback touch UI state directly.
                withContext(Dispatchers.Main) {
                    callback(mResource)
                }
            }
        }
    }


    /**
     * A LiveData variant. It always calls the API, and it uses the cached row, if any, to pick how
     * the response is matched.
     */
    @Deprecated("")
    fun getCityOld(urlAbsoluteDestination: String): LiveData<CoreResource<CoreCityModel>> {
        return object : DbApiBoundResource<CoreCityModel, DestinationsResponseModel, CoreCityModel>(CoreManager.executors) {
            var city: CoreCityModel? = null

            override fun loadFromDb(): LiveData<CoreCityModel> {
                return cityDao.getTranslatedCityOld(urlAbsoluteDestination, coreLanguageUtils.getCurrentLanguage())
            }

            /**
             * Returning true means the network is hit even on a cache hit. The cached row is kept
             * in city so that matching can use its urlTranslated.
             */
            override fun shouldFetch(data: CoreCityModel?): Boolean {
                if(data != null) city = data
                return true
            }

            override fun createApiCall(): LiveData<ApiResponse<DestinationsResponseModel>> {
                return coreApiApp.getDestinationsOld(CoreManager.languageUtils.getCurrentLanguage())
            }

            /**
             * With city set, the match is by urlTranslated. Otherwise it is by the last segment of
             * urlAbsoluteDestination.
             */
            override fun transformResultFromApi(responseType: DestinationsResponseModel): CoreCityModel? {
                return getDestinationFromCityModelOld(city, responseType, urlAbsoluteDestination)
            }

            override fun processResponseForDb(request: DestinationsResponseModel): CoreCityModel? {
                return getDestinationFromCityModelOld(city, request, urlAbsoluteDestination)
            }

            /**
             * Insert failures are logged with the model and swallowed, so the resource flow
             * continues.
             */
            override fun saveCallResponse(callResponse: CoreCityModel) {
                try {
                    cityDao.insert(callResponse)
                } catch (e: Exception) {
                    CoreManager.crashlytics.log("city $callResponse")
                    CoreManager.crashlytics.recordException(e)
                }
            }

            override fun transformResultFromDb(response: CoreCityModel): CoreCityModel {
                return response
            }

        }.asLiveData()
    }

    /**
     * Reads only from the database, with no network call. The request's language, absolute country
     * URL and relative country URL with slash are all passed through to the query.
     */
    fun getCitiesByLanguageAndCountry(citiesByCountryRequest: CitiesByCountryRequest): LiveData<CoreResource<List<CoreCityModel>>> {
        return object : DbBoundResource<List<CoreCityModel>, List<CoreCityModel>>(CoreManager.executors) {
            override fun loadRequestDataFromDb(): LiveData<List<CoreCityModel>> {
                return cityDao.getCitiesByLanguageAndCountryFix(citiesByCountryRequest.language, citiesByCountryRequest.countryUrlAbsolute, citiesByCountryRequest.countryUrlRelativeWithSlash)
            }

            override fun transformResultFromDb(response: List<CoreCityModel>): List<CoreCityModel> {
                return response
            }
        }.asLiveData()
    }

    /**
     * Only the keys of cities are used, as the names to look up, both in the database query and in
     * the response matching.
     */
    fun getCitiesByNameTranslated(cities: Map<String, String>): LiveData<CoreResource<List<CoreCityModel>>> {
        return object : DbApiBoundResource<List<CoreCityModel>, DestinationsResponseModel, List<CoreCityModel>>(CoreManager.executors) {

            override fun loadFromDb(): LiveData<List<CoreCityModel>> {
                // The key set is copied into a list for the DAO call.
                val listNames = ArrayList(cities.keys)
                return cityDao.getCitiesByNameTranslated(listNames, CoreManager.languageUtils.getCurrentLanguage())
            }

            override fun shouldFetch(data: List<CoreCityModel>?): Boolean {
                // Any cached match stops the network fetch.
                return data.isNullOrEmpty()
            }

            /**
             * Calls the same destinations endpoint as getCityOld, reached through coreApi.
             */
            override fun createApiCall(): LiveData<ApiResponse<DestinationsResponseModel>> {
                return coreApi.coreApiApp.getDestinationsOld(CoreManager.languageUtils.getCurrentLanguage())
            }

            override fun transformResultFromApi(responseType: DestinationsResponseModel): List<CoreCityModel> {
                return transformCity(responseType)
            }

            override fun processResponseForDb(request: DestinationsResponseModel): List<CoreCityModel> {
                return transformCity(request)
            }

            private fun transformCity(request: DestinationsResponseModel): List<CoreCityModel> {
                // Each name asked for gives its city when the response holds it; the others are left out.
                return cities.keys.mapNotNull { destination -> processCity(destination, null, request) }
            }

            /**
             * As in getCityOld, an insert failure is logged and swallowed.
             */
            override fun saveCallResponse(callResponse: List<CoreCityModel>) {
                try {
                    cityDao.insert(callResponse)
                } catch (e: Exception) {
                    CoreManager.crashlytics.log("city $callResponse")
                    CoreManager.crashlytics.recordException(e)
                }
            }

            override fun transformResultFromDb(response: List<CoreCityModel>): List<CoreCityModel> {
                return response
            }

        }.asLiveData()
    }

    /**
     * Chooses the matching strategy. A non-null currentCity means matching by translated URL.
     * Otherwise a non-empty URL means matching by its last segment. With neither, the result is
     * null and a crashlytics exception is recorded.
     */
    protected fun getDestinationFromCityModelOld(currentCity: CoreCityModel? = null, destinations: DestinationsResponseModel, urlAbsoluteCity: String? = null): CoreCityModel? {
        val destination: CoreCityModel?

        if (isNotNull(currentCity)) {
            destination = processCurrentCityOld(currentCity!!, destinations)
        } else if (isNotEmptyKosmo(urlAbsoluteCity)) {
            destination = getDestinationFromCityModel(urlAbsoluteCity!!, destinations)
        } else {
            destination = null
        }

        // The custom key records whether the lookup started without a current city.
        if (null == destination) {
            CoreManager.crashlytics.setCustomKey("currentCity is null", (null == currentCity).toString())
            CoreManager.crashlytics.recordException(Exception("currentCity cannot be null"))
        }

        return destination
    }

    /**
     * If nothing matches, city still holds currentCity, which is returned unchanged.
     */
    private fun processCurrentCityOld(currentCity: CoreCityModel, destinations: DestinationsResponseModel): CoreCityModel? {
        var city: CoreCityModel? = currentCity
        var keepSearching = true

        // A forEach lambda cannot break, so keepSearching turns every later iteration into a no-op
        // once a match is made.
        destinations.countries.forEach { countryModel ->
            for (i in 0 until (countryModel.cities?.size ?: 0)) {
                if (keepSearching) {
                    val cityModel: CoreCityModel? = countryModel.cities?.get(i)
                    // Matching compares urlTranslated only, so the first city across all countries
                    // with an equal value wins.
                    if (cityModel?.urlTranslated == currentCity.urlTranslated) {
                        city = cityModel
                        if (city == null) {
                            city = cityModel
                        } else {
                            cityModel?.apply {
                                countryName = countryModel.name
                                countryUrl = countryModel.url
                                countryUrlTranslated = countryModel.urlTranslated

                                // Set only when url does not already contain the URL target. The
                                // value is built from the target, the language and url, each
                                // passed through removeLastBar or removeFirstAndLastBar and joined
                                // with slashes.
                                if (!url.contains(coreUrlUtils.getUrlTarget())) urlAbsolute = "${removeLastBar(coreUrlUtils.getUrlTarget())}/${removeFirstAndLastBar(coreLanguageUtils.getCurrentLanguage())}/${removeFirstAndLastBar(url)}"
                                urlPartial = coreUrlUtils.removeStartSlash(url)

                                // The degrees are converted to radians before sin and cos are
                                // taken. For example, latitude 90 gives latitudeSinRad 1.0 and a
                                // latitudeCosRad near 0.
                                val latitudeRad = Math.toRadians(latitude)
                                val longitudeRad = Math.toRadians(longitude)

                                latitudeSinRad = sin(latitudeRad)
                                latitudeCosRad = cos(latitudeRad)
                                longitudeSinRad = sin(longitudeRad)
                                longitudeCosRad = cos(longitudeRad)
                                language = coreLanguageUtils.getCurrentLanguage()

                                imageSlugCountry = countryModel.imageSlugCountry
                            }

                            city = cityModel
                            keepSearching = false
                        }
                    }
                }
            }
        }

        // Reached only when currentCity was null to begin with or a null entry matched. Either way
        // it is reported but not thrown.
        if (null == city) {
            CoreManager.crashlytics.log("currentCity is null? ${null == currentCity}")
            CoreManager.crashlytics.recordException(Exception("currentCity cannot be null"))
        }

        return city
    }

    /**
     * Matches a city whose url equals the last path segment of urlAbsoluteCity, then fills the
     * same derived fields as processCurrentCityOld.
     */
    private fun getDestinationFromCityModel(urlAbsoluteCity: String, destinations: DestinationsResponseModel): CoreCityModel? {
        var destination: CoreCityModel? = null

        var keepSearching = true

        // For example, if removeLastBar leaves "x/es/madrid", split gives ["x", "es", "madrid"]
        // and urlCity is "madrid".
        val urlCity = removeLastBar(urlAbsoluteCity).split("/").last()

        for (i in destinations.countries.indices) {
            if (keepSearching) {
                val countryModel = destinations.countries[i]

                for (j in 0 until (countryModel.cities?.size ?: 0)) {
                    if (keepSearching) {
                        val cityModel: CoreCityModel? = countryModel.cities?.get(j)
                        // A null entry never matches here, because urlCity is a non-null String.
                        if (cityModel?.url == urlCity) {
                            destination = cityModel
                            if (destination != null) {
                                cityModel?.apply {
                                    countryName = countryModel.name
                                    countryUrl = countryModel.url
                                    countryUrlTranslated = countryModel.urlTranslated

                                    if (!url.contains(coreUrlUtils.getUrlTarget())) urlAbsolute = "${removeLastBar(coreUrlUtils.getUrlTarget())}/${removeFirstAndLastBar(coreLanguageUtils.getCurrentLanguage())}/${removeFirstAndLastBar(url)}"
                                    urlPartial = coreUrlUtils.removeStartSlash(url)

                                    val latitudeRad = Math.toRadians(latitude)
                                    val longitudeRad = Math.toRadians(longitude)

                                    latitudeSinRad = sin(latitudeRad)
                                    latitudeCosRad = cos(latitudeRad)
                                    longitudeSinRad = sin(longitudeRad)
                                    longitudeCosRad = cos(longitudeRad)
                                    language = coreLanguageUtils.getCurrentLanguage()

                                    imageSlugCountry = countryModel.imageSlugCountry
                                }

                                destination = cityModel
                            }

                            // The search stops at the first url match, including in later
                            // countries, because both loops check keepSearching.
                            keepSearching = false
                        }
                    }
                }
            }
        }

        if (isNull(destination)) {
            CoreManager.crashlytics.recordException(Exception("currentCity cannot be null with url $urlAbsoluteCity"))
        }

        return destination
    }

    /**
     * Unlike the two URL matchers, this one does not stop early: every country and city is
     * scanned, so the last match by name wins. When nothing matches, currentCity is returned,
     * which may be null.
     */
    protected fun processCity(destination: String, currentCity: CoreCityModel?, destinations: DestinationsResponseModel): CoreCityModel? {
        var city: CoreCityModel? = currentCity

        for (countryModel in destinations.countries)
            if(countryModel.cities != null)
                for (cityModel in countryModel.cities) {
                    if(cityModel.name != null) {
                        // Spaces in the city name become hyphens before the comparison, so "San
                        // José" is compared as "San-José".
                        if (equalsDestinationToCity(destination, cityModel.name!!)) {
                            city = cityModel
                            city?.apply {
                                countryName = countryModel.name
                                countryUrl = countryModel.url
                                countryUrlTranslated = countryModel.urlTranslated

                                if (!url.contains(coreUrlUtils.getUrlTarget())) urlAbsolute = "${removeLastBar(coreUrlUtils.getUrlTarget())}/${removeFirstAndLastBar(coreLanguageUtils.getCurrentLanguage())}/${removeFirstAndLastBar(url)}"
                                urlPartial = coreUrlUtils.removeStartSlash(url)

                                val latitudeRad = Math.toRadians(latitude)
                                val longitudeRad = Math.toRadians(longitude)

                                latitudeSinRad = sin(latitudeRad)
                                latitudeCosRad = cos(latitudeRad)
                                longitudeSinRad = sin(longitudeRad)
                                longitudeCosRad = cos(longitudeRad)
                                language = coreLanguageUtils.getCurrentLanguage()

                                imageSlugCountry = countryModel.imageSlugCountry
                            }
                        }
                    }
                }

        // Records the name that was sought, which helps tell a missing name apart from a missing
        // starting city.
        if (null == city) {
            CoreManager.crashlytics.log("destination $destination")
            CoreManager.crashlytics.log("currentCity is null? ${null == currentCity}")
            CoreManager.crashlytics.recordException(Exception("currentCity cannot be null"))
        }

        return city
    }

    /**
     * The comparison uses equalsWithoutAccent with the flag true, against the hyphenated name.
     */
    private fun equalsDestinationToCity(destination: String, cityName: String) = destination.equalsWithoutAccent(cityName.replace(" ", "-"), true)
}
