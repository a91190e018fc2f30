/*
 * Loads the activities, close activities and filter options for a destination, then filters, sorts
 * and date-restricts them in memory, publishing results through two LiveData objects.
 * setDestination builds a request map and starts a load that requests favourites and then
 * activities with filters. The repository callback stores popularity-sorted originals plus working
 * copies, and it clears a busy flag that drops overlapping destination loads. Later filter, sort,
 * date and reset calls run on the IO dispatcher, derive new working lists from the originals or
 * the current lists, and post them through postActivities. The last filter request, the date slugs
 * and the last coordinates are kept as shared state so later steps can reapply them.
 */
package com.braririo.core.modules.braririo_activities.domain.view_models

import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.braririo.core.app.commons.coreCurrencyUtils
import com.braririo.core.app.commons.coreDateUtils
import com.braririo.core.app.commons.coreLanguageUtils
import com.braririo.core.app.commons.coreUrlUtils
import com.braririo.core.app.commons.extensions.getOrNull
import com.braririo.core.app.data.bound_resources.CallbackBackground
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.app.domain.models.Status
import com.braririo.core.app.domain.view_models.CoreBaseKtViewModel
import com.braririo.core.modules.activities_availability.data.CoreActivitiesAvailabilityRepository
import com.braririo.core.modules.activities_availability.data.api.FilterActivitiesAvailabilityRequestModel
import com.braririo.core.modules.braririo_activities.data.CoreAbsBraririoActivitiesRepository
import com.braririo.core.modules.braririo_activities.data.api.CoreTypeSortActivities
import com.braririo.core.modules.braririo_activities.data.api.models.CoreActivitiesPaginationParentModel
import com.braririo.core.modules.braririo_activities.data.api.models.CoreFilterParentModel
import com.braririo.core.modules.braririo_activities.data.models.CoreBraririoActivityModel
import com.braririo.core.modules.braririo_activities.domain.CoreFilterRequestModel
import com.braririo.core.modules.braririo_activities.domain.view_models.models.CoreParentActivitiesModel
import com.braririo.core.modules.close_activities.data.api.CoreCloseActivityApiModel
import com.braririo.core.modules.favourites.data.CoreFavouriteActivityRepository
import com.braririo.core.modules.favourites.data.LocalActivityModel
import com.braririo.core.modules.favourites.data.db.CoreFavouriteActivityDbModel
import com.braririo.kosmo.isNotNull
import com.braririo.kosmo.removeLastBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.joda.time.LocalDate

/**
 * Subclasses supply the activity and favourite repositories; the availability repository is
 * created here instead.
 */
abstract class CoreAbsBraririoActivitiesViewModel : CoreBaseKtViewModel() {

    /**
     * Keys of the request map sent to the activities repository. INVALID_VALUE is the default that
     * buildRequest treats as not set, so a parameter left at it is omitted from the map.
     */
    companion object {
        const val KEY_SORT = "sort"
        const val KEY_URL = "url"
        const val KEY_LANG = "lang"
        const val KEY_ALLOWED_CATEGORIES_IDS = "allowedCategoryIds"
        const val KEY_ALLOWED_SERVICES_IDS = "allowedServicesIds"
        const val KEY_MIN_PRICE = "minPrice"
        const val KEY_MAX_PRICE = "maxPrice"
        const val KEY_MIN_DURATION = "minDuration"
        const val KEY_MAX_DURATION = "maxDuration"
        const val KEY_PAGE = "page"
        const val INVALID_VALUE = -9
        const val ACTIVITIES_PER_PAGE = 20
        const val DEFAULT_PAGE = 1
    }

    abstract fun getActivityRepository(): CoreAbsBraririoActivitiesRepository

    abstract fun getFavouriteRepository(): CoreFavouriteActivityRepository

    abstract fun buildAbsoluteUrl(
        baseUrl: String,
        relativeUrl: String,
        language: String,
        cityName: String,
        areCloseActivities: Boolean
    ): String

    private val baseUrl = coreUrlUtils.baseUrl

    private val activitiesAvailabilityRepository: CoreActivitiesAvailabilityRepository = CoreActivitiesAvailabilityRepository()

    val activities: MutableLiveData<CoreResource<CoreParentActivitiesModel>> = MutableLiveData()
    val filters: MutableLiveData<CoreResource<CoreFilterParentModel>> = MutableLiveData()

    /**
     * Being lateinit, this throws if resetFilter reads it before any load has delivered a non-null
     * filter.
     */
    private lateinit var originalFilter: CoreFilterParentModel
    private var favouriteActivities: List<CoreFavouriteActivityDbModel> = ArrayList()
    private lateinit var currentDestination: String
    /**
     * Unfiltered lists of the last load, already in popularity order. Every filter or date change
     * starts from these, while allActivities and allCloseActivities hold what was posted last.
     */
    private lateinit var allActivitiesOriginal: List<LocalActivityModel>
    private lateinit var allCloseActivitiesOriginal: List<LocalActivityModel>
    private var allActivities: MutableList<LocalActivityModel> = mutableListOf()
    private var allCloseActivities: MutableList<LocalActivityModel> = mutableListOf()
    /**
     * Null means no date range is active. A list, even an empty one, keeps only activities whose
     * relative url appears in it.
     */
    private var slugsByDate: List<String>? = null

    private var filtersRequestMap: MutableMap<String, Any> = mutableMapOf()
    private var transferTranslated: String = ""

    /**
     * Set by setDestination and cleared only in the load callback, on success or error, so a
     * destination change made while a load runs is ignored.
     */
    private var isRepositoryBusy: Boolean = false
    /**
     * Kept so that a later date range or a date removal applies the same filter again.
     */
    private var lastFilterRequest: CoreFilterRequestModel? = null
    private var lastLatitude: Double? = null
    private var lastLongitude: Double? = null

    /**
     * The favourites request is issued before the activities request because
     * processFavouriteActivities marks activities against whatever favouriteActivities holds.
     */
    private fun callAll() {
        viewModelScope.launch(Dispatchers.IO) {
            callGetFavouriteActivities()
            callGetFiltersWithActivities()
        }
    }

    /**
     * transferTranslated is stored even when a load is running and the destination change is
     * dropped; it is passed on to the availability repository.
     */
    fun setDestination(destination: String, transferTranslated: String) {
        this.transferTranslated = transferTranslated
        viewModelScope.launch(Dispatchers.IO) {
            if (!isRepositoryBusy) {
                isRepositoryBusy = true
                currentDestination = destination
                filtersRequestMap = buildRequest(destination)
                callAll()
            }
        }
    }

    fun resetFilter() {
        viewModelScope.launch(Dispatchers.IO) {
            // After a 300 ms pause this clears the date restriction and restores the filter and
            // both lists to the last load; lastFilterRequest is not cleared, so a later date range
            // still applies it.
            delay(300)
            slugsByDate = null
            filters.postValue(CoreResource.success(originalFilter))
            allActivities = allActivitiesOriginal.toMutableList()
            allCloseActivities = allCloseActivitiesOriginal.toMutableList()
            postActivities(allActivities, allCloseActivities)
        }
    }

    /**
     * Filtering always starts from the originals, so a new request replaces the previous one
     * instead of narrowing it; any active date range is applied inside getActivitiesFiltered.
     */
    fun updateOfflineFilter(request: CoreFilterRequestModel) {
        viewModelScope.launch(Dispatchers.IO) {
            delay(300)
            activities.postValue(CoreResource.loading())
            lastFilterRequest = request
            allActivities = getActivitiesFiltered(request, allActivitiesOriginal)
            allCloseActivities = getActivitiesFiltered(request, allCloseActivitiesOriginal)
            postActivities(allActivities, allCloseActivities)
        }
    }

    fun setTypeSort(sort: CoreTypeSortActivities) {
        viewModelScope.launch(Dispatchers.IO) {
            activities.postValue(CoreResource.loading())
            // The sort value goes into the map used by the next load. Sorting works on the
            // currently filtered lists, and resetting returns to popularity order because the
            // originals are popularity-sorted.
            filtersRequestMap[KEY_SORT] = sort.value
            allActivities = sortActivities(sort, allActivities)
            allCloseActivities = sortActivities(sort, allCloseActivities)
            postActivities(allActivities.toList(), allCloseActivities.toList())
        }
    }

    fun selectDateRangeAvailability(fromDate: LocalDate?, toDate: LocalDate?) {
        viewModelScope.launch(Dispatchers.IO) {
            activities.postValue(CoreResource.loading())
            // currentDestination is lateinit, so setDestination must have run before this.
            val destination = currentDestination
            val lang = coreLanguageUtils.getCurrentLanguage()
            // A null date is passed as null, leaving that end of the range open in the request
            // model.
            val from = if (fromDate == null) null else coreDateUtils.getDbDateFormat(fromDate)
            val to = if (toDate == null) null else coreDateUtils.getDbDateFormat(toDate)
            val model = FilterActivitiesAvailabilityRequestModel(
                destination, lang, from, to
            )
            activitiesAvailabilityRepository.getActivitiesAvailability(
                model,
                transferTranslated,
                object : CallbackBackground<List<String>> {
                    override fun postValue(resource: CoreResource<List<String>>) {
                        when (resource.status) {
                            Status.LOADING -> {}
                            Status.SUCCESS -> {
                                // A success without data becomes an empty list, which matches no
                                // activity. For example, data null gives slugs [] and both posted
                                // lists come out empty.
                                slugsByDate =
                                    resource.data as List<String>? ?: emptyList()
                                // This narrows the originals, with any stored filter request
                                // applied, so a new date range replaces the previous one.
                                val request = lastFilterRequest
                                allActivities = if (request != null)
                                    getActivitiesFiltered(request, allActivitiesOriginal)
                                else filterActivitiesByDate(slugsByDate, allActivitiesOriginal)
                                allCloseActivities = if (request != null)
                                    getActivitiesFiltered(request, allCloseActivitiesOriginal)
                                else filterActivitiesByDate(slugsByDate, allCloseActivitiesOriginal)
                                postActivities(
                                    allActivities.toList(),
                                    allCloseActivities.toList()
                                )
                            }
                            else -> {
                                // On error only the error is posted; slugsByDate and the working
                                // lists keep their previous values.
                                activities.postValue(CoreResource.errorUnknown())
                            }
                        }
                    }
                })
        }
    }

    fun removeDateAvailability() {
        viewModelScope.launch(Dispatchers.IO) {
            slugsByDate = null
            if (isNotNull(lastFilterRequest)) {
                // updateOfflineFilter launches its own coroutine and waits 300 ms, so the result
                // arrives after that pause.
                updateOfflineFilter(lastFilterRequest!!)
            } else {
                slugsByDate = null
                allActivities = allActivitiesOriginal.toMutableList()
                allCloseActivities = allCloseActivitiesOriginal.toMutableList()
                postActivities(allActivities.toList(), allCloseActivities.toList())
            }
        }
    }

    // Keeps only the activities whose relative url is among the available slugs
    internal fun filterActivitiesByDate(
        slugs: List<String>?,
        activities: List<LocalActivityModel>
    ): MutableList<LocalActivityModel> {
        // Every call site reaches this only with a date range active, so no available slug means
        // no activity rather than no restriction.
        if (slugs == null || slugs.isEmpty())
            return ArrayList()

        return activities.filter {
            // Both sides pass through removeLastBar so they are compared in the same form. The
            // slug list is mapped again for each activity, so the cost grows with activities times
            // slugs.
            slugs.map { slug -> removeLastBar(slug) }.contains(removeLastBar(it.urlRelative))
        }.toMutableList()
    }

    private fun sortActivities(
        orderBy: CoreTypeSortActivities,
        activities: List<LocalActivityModel>
    ): MutableList<LocalActivityModel> {
        // Sorting runs on a copy, so the passed list is not reordered.
        var list = activities.toMutableList()
        when (orderBy) {
            CoreTypeSortActivities.POPULARITY -> {
                // Descending popularity, then descending numPeople, then ascending name. For
                // example, popularity 8 comes before 5; on equal popularity, 12 people come before
                // 4; on a further tie, "Alpha" comes before "Beta".
                list.sortWith(Comparator { oldActivity: LocalActivityModel, newActivity: LocalActivityModel ->
                    var compare =
                        newActivity.popularity.compareTo(oldActivity.popularity)
                    if (compare == 0) {
                        compare = newActivity.numPeople.compareTo(oldActivity.numPeople)
                        if (compare == 0) {
                            compare = oldActivity.name.compareTo(newActivity.name)
                        }
                    }
                    compare
                })
            }
            CoreTypeSortActivities.BEST_RATED -> {
                // Descending rating first, then the same chain as popularity: popularity,
                // numPeople, name.
                list.sortWith(Comparator { oldActivity: LocalActivityModel, newActivity: LocalActivityModel ->
                    var compare = newActivity.rating.compareTo(oldActivity.rating)
                    if (compare == 0) {
                        compare =
                            newActivity.popularity.compareTo(oldActivity.popularity)
                        if (compare == 0) {
                            compare = newActivity.numPeople.compareTo(oldActivity.numPeople)
                            if (compare == 0) {
                                compare = oldActivity.name.compareTo(newActivity.name)
                            }
                        }
                    }
                    compare
                })
            }
            CoreTypeSortActivities.LOWEST_PRICE -> {
                // Ascending current price with no tie breaker; equal prices keep their earlier
                // relative order because the list sort is stable.
                list.sortWith(Comparator { oldActivity: LocalActivityModel, newActivity: LocalActivityModel ->
                    (oldActivity.minPrice.currentPrice).compareTo(newActivity.minPrice.currentPrice)
                })
            }
            CoreTypeSortActivities.DISTANCE -> {
                // Needs setLatLng to have been called earlier. Nearer activities come first;
                // without coordinates the input is returned in popularity order.
                if (isNotNull(lastLatitude) && isNotNull(lastLongitude)) {
                    list.sortWith(Comparator { oldActivity: LocalActivityModel, newActivity: LocalActivityModel ->
                        val oldDistance = oldActivity.distanceFrom(lastLatitude!!, lastLongitude!!)
                        val newDistance = newActivity.distanceFrom(lastLatitude!!, lastLongitude!!)
                        oldDistance.compareTo(newDistance)
                    })
                } else
                    list = sortActivities(CoreTypeSortActivities.POPULARITY, activities)
            }
            else -> {
                //NADA
            }
        }
        return list
    }

    private fun callGetFavouriteActivities() {
        // Favourites are fetched for the base url and the current language. Null data leaves the
        // previous favourites in place.
        getFavouriteRepository().getFavouriteActivitiesByLang(
            baseUrl, coreLanguageUtils.getCurrentLanguage()
        ) { resource: CoreResource<List<CoreFavouriteActivityDbModel>> ->
            if (resource.data != null)
                favouriteActivities = resource.data!!.toMutableList() as MutableList<CoreFavouriteActivityDbModel>
        }
    }

    private fun callGetFiltersWithActivities() {
        // Loading is posted before the request. The lang and url entries are cast to String, so
        // the map must come from buildRequest.
        activities.postValue(CoreResource.loading())
        getActivityRepository().getActivitiesWithFilters(
            filtersRequestMap,
            coreCurrencyUtils.getCurrentCurrencyCode(),
            filtersRequestMap[KEY_LANG] as String,
            filtersRequestMap[KEY_URL] as String
        ) { resource: CoreResource<CoreActivitiesPaginationParentModel?> ->
            when (resource.status) {
                Status.LOADING -> {}
                Status.SUCCESS -> {
                    // When both lists are empty, empty lists are posted after the loading state,
                    // and the busy flag is still cleared.
                    if (hasActivities(resource.data)) {
                        // Price bounds in the filter come from this activities list, not from the
                        // close activities.
                        handledFilter(resource.data!!.activities, resource.data?.filter)
                        handledActivities(
                            resource.data!!.activities,
                            resource.data!!.closeActivities
                        )
                    } else {
                        // An empty or null result still updates the filter when one was returned,
                        // and the originals are replaced by empty lists.
                        handledFilter(resource.data?.activities ?: emptyList(), resource.data?.filter)
                        handledActivities(emptyList(), emptyList())
                    }
                    isRepositoryBusy = false
                }
                else -> {
                    // Any status other than loading or success leaves the originals untouched and
                    // frees the busy flag so setDestination can start a new load.
                    activities.postValue(CoreResource.errorUnknown())
                    isRepositoryBusy = false
                }
            }
        }
    }

    private fun handledActivities(
        activitiesApi: List<CoreBraririoActivityModel?>,
        closeActivitiesApi: List<CoreCloseActivityApiModel>
    ) {
        // Rebuilds the originals with favourite flags and popularity order. The working copies
        // start equal to them, discarding earlier filter, date and sort results, while
        // lastFilterRequest and slugsByDate stay stored.
        allActivitiesOriginal = processActivitiesApi(activitiesApi)
        allActivities = allActivitiesOriginal.toMutableList()

        allCloseActivitiesOriginal = processActivitiesApi(closeActivitiesApi)
        allCloseActivities = allCloseActivitiesOriginal.toMutableList()

        postActivities(allActivities.toList(), allCloseActivities.toList())
    }

    private fun handledFilter(
        activitiesApi: List<CoreBraririoActivityModel?>,
        filter: CoreFilterParentModel?
    ) {
        if (filter != null) {
            var filterParent = filter
            // Every activity and its minPrice must be non-null here. For example, current prices
            // 12.0, 30.0 and 45.5 give filter bounds 12.0 and 45.5, and the map stores the price
            // models of those two activities.
            val originalMinPrice =
                activitiesApi.minByOrNull { it!!.minPrice!!.currentPrice }?.minPrice
            val originalMaxPrice =
                activitiesApi.maxByOrNull { it!!.minPrice!!.currentPrice }?.minPrice
            // With no activities both are null, so the map and the filter keep their incoming
            // price values.
            if (isNotNull(originalMinPrice) && isNotNull(originalMaxPrice)) {
                filtersRequestMap[KEY_MIN_PRICE] = originalMinPrice!!
                filtersRequestMap[KEY_MAX_PRICE] = originalMaxPrice!!
                filterParent = filterParent.copy(
                    minPrice = originalMinPrice.currentPrice,
                    maxPrice = originalMaxPrice.currentPrice
                )
            }

            // The filter of the latest load is kept as the reset target for its destination.
            saveFirstFilterIfIsPossible(filterParent)
            // Category and service ticks from the request map are applied before posting. When
            // filter is null, nothing is posted to filters.
            filters.postValue(CoreResource.success(processFilters(filtersRequestMap, filterParent)))
        }
    }

    private fun saveFirstFilterIfIsPossible(filter: CoreFilterParentModel) {
        // Assigned on every call, which initialises the lateinit field on the first load that
        // returns a filter.
        originalFilter = filter
    }

    private fun processActivitiesApi(
        activitiesApi: List<CoreBraririoActivityModel?>
    ): MutableList<LocalActivityModel> {
        // Favourite flags are set first, then the list is put in popularity order.
        val activitiesList = processFavouriteActivities(activitiesApi)
        return sortActivities(CoreTypeSortActivities.POPULARITY, activitiesList)
    }

    private fun hasActivities(data: CoreActivitiesPaginationParentModel?): Boolean {
        // True when either the activities or the close activities contain at least one entry.
        return (data != null && (data.activities.isNotEmpty() || data.closeActivities.isNotEmpty()))
    }

    private fun processFilters(
        filtersRequestMap: Map<String, Any>,
        filterParent: CoreFilterParentModel
    ): CoreFilterParentModel {
        // Only ids present in the map switch flags on; a flag already true is never cleared.
        // Category ids are converted with toInt before comparison, and the given filter's models
        // are changed in place and the same object is returned.
        val allowedCategoryIds =
            filtersRequestMap.getOrNull(KEY_ALLOWED_CATEGORIES_IDS) as List<Int>?
        if (allowedCategoryIds != null) {
            filterParent.categories.forEach { categoryModel ->
                if (allowedCategoryIds.contains(categoryModel.categoryId.toInt()))
                    categoryModel.isChecked = true
            }
        }

        // These keys exist only when buildRequest received non-empty id lists; setDestination
        // passes none, so after a fresh load nothing is ticked here.
        val allowedServicesIds = filtersRequestMap.getOrNull(KEY_ALLOWED_SERVICES_IDS) as List<Int>?
        if (allowedServicesIds != null) {
            filterParent.services.forEach { serviceModel ->
                if (allowedServicesIds.contains(serviceModel.id))
                    serviceModel.isChecked = true
            }
        }

        return filterParent
    }

    private fun buildRequest(
        currentCityName: String,
        currentLanguage: String = coreLanguageUtils.getCurrentLanguage(),
        sort: CoreTypeSortActivities = CoreTypeSortActivities.POPULARITY,
        allowedCategoryIds: List<Int> = emptyList(),
        allowedServicesIds: List<Int> = emptyList(),
        minPrice: Double = INVALID_VALUE.toDouble(),
        maxPrice: Double = INVALID_VALUE.toDouble(),
        minDuration: Int = INVALID_VALUE,
        maxDuration: Int = INVALID_VALUE
    ): MutableMap<String, Any> {

        // For example, buildRequest("city") with all defaults yields only url, lang and the
        // popularity sort value; each optional key is added only when its argument differs from
        // its default.
        val requestMap: MutableMap<String, Any> = mutableMapOf(
            KEY_URL to currentCityName,
            KEY_LANG to currentLanguage,
            KEY_SORT to sort.value
        )

        if (allowedCategoryIds.isNotEmpty())
            requestMap[KEY_ALLOWED_CATEGORIES_IDS] = allowedCategoryIds

        if (allowedServicesIds.isNotEmpty())
            requestMap[KEY_ALLOWED_SERVICES_IDS] = allowedServicesIds

        if (minPrice != INVALID_VALUE.toDouble())
            requestMap[KEY_MIN_PRICE] = minPrice

        if (maxPrice != INVALID_VALUE.toDouble())
            requestMap[KEY_MAX_PRICE] = maxPrice

        if (minDuration != INVALID_VALUE)
            requestMap[KEY_MIN_DURATION] = minDuration

        if (maxDuration != INVALID_VALUE)
            requestMap[KEY_MAX_DURATION] = maxDuration

        return requestMap
    }

    /**
     * Each API entry becomes one model, so the list sizes match. A null entry fails the id check
     * only when favourites exist, since any on an empty list never runs its lambda.
     */
    private fun processFavouriteActivities(activities: List<CoreBraririoActivityModel?>): MutableList<LocalActivityModel> {
        val activityList: MutableList<LocalActivityModel> = ArrayList()
        for (apiActivity in activities) {
            val model = LocalActivityModel()
            model.activity = apiActivity
            model.favourite = favouriteActivities.any { itDb ->
                itDb.activityId == apiActivity!!.id
            }

            activityList.add(model)
        }

        return activityList
    }

    private fun getActivitiesFiltered(
        request: CoreFilterRequestModel,
        activities: List<LocalActivityModel>
    ): MutableList<LocalActivityModel> {
        // Price must be at least minPrice and, unless maxPrice is 0.0, at most maxPrice. Duration
        // 0 passes the lower bound, but every duration must not exceed maxDuration. For example,
        // with min 10, max 0.0, minDuration 60 and maxDuration 180, price 15 at duration 0 passes,
        // while price 15 at duration 200 fails.
        var activitiesList =
            activities.filter { it.minPrice.currentPrice >= request.minPrice && (request.maxPrice == 0.0 || it.minPrice.currentPrice <= request.maxPrice) && (it.duration >= request.minDuration || it.duration == 0) && it.duration <= request.maxDuration }

        if (request.selectedCategories.isNotEmpty()) {
            activitiesList = activitiesList.filter {
                // Keeps an activity with at least one selected category. A null categories list
                // makes continue skip to the next selected category, so such an activity ends as
                // false.
                for (category in request.selectedCategories) {
                    val hasCategory = it.categories?.map {
                            r -> r.categoryId
                    }?.contains(category.categoryId) ?: continue

                    if (hasCategory) return@filter true
                }

                false
            }
        }

        if (request.selectedServices.isNotEmpty()) {
            activitiesList = activitiesList.filter {
                // An activity must offer every selected service; a null services list drops it.
                it.services?.map { it.id }?.containsAll(request.selectedServices.map { it.id }) ?: false
            }
        }

        // The date restriction runs last, on the already filtered list, using the stored slugs.
        if (isNotNull(slugsByDate)) activitiesList = filterActivitiesByDate(slugsByDate, activitiesList)

        return activitiesList.toMutableList()
    }

    internal fun postActivities(
        listActivities: List<LocalActivityModel>,
        listCloseActivities: List<LocalActivityModel>
    ) {
        // Always posts success wrapping both lists, with the other constructor arguments fixed. It
        // uses postValue because callers run on the IO dispatcher.
        activities.postValue(
            CoreResource.success(
                CoreParentActivitiesModel(
                    0,
                    0,
                    listActivities,
                    listCloseActivities,
                    false
                )
            )
        )
    }

    /**
     * The coordinates are only stored; the order changes at the next DISTANCE sort.
     */
    fun setLatLng(latitude: Double, longitude: Double) {
        lastLatitude = latitude
        lastLongitude = longitude
    }

    /**
     * Same as the numeric overload, taking both values from the Location.
     */
    fun setLatLng(location: Location) {
        lastLatitude = location.latitude
        lastLongitude = location.longitude
    }
}
