/*
 * Holds the unfiltered activities for the chosen city, plus nearby ("close") activities when the
 * city has few, and publishes filtered and sorted copies through LiveData. setCities sets cities,
 * which fetches from activitiesRepository on an IO coroutine. filterActivitiesBackground then
 * writes price and duration ranges into filterRequest, and the results are either published at
 * once or followed by callCloseActivities. Observers registered in init rerun
 * updateActivitiesFiltered over both background lists whenever filterRequest or sortRequest
 * changes. A dateRange change asks for availability, and the returned relative URLs are stored on
 * filterRequest to narrow the results further.
 */
package com.braririo.core.modules.braririo_activities.domain.view_models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.braririo.core.R
import com.braririo.core.app.CoreApplication
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.coreDateUtils
import com.braririo.core.app.data.bound_resources.CallbackBackground
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.app.domain.models.Status
import com.braririo.core.app.domain.view_models.CoreBaseKtViewModel
import com.braririo.core.modules.activities_availability.data.CoreActivitiesAvailabilityRepository
import com.braririo.core.modules.activities_availability.data.api.FilterActivitiesAvailabilityRequestModel
import com.braririo.core.modules.categories.data.CoreCategoryModel
import com.braririo.core.modules.braririo_activities.data.CoreAbsBraririoActivitiesRepository
import com.braririo.core.modules.braririo_activities.domain.CoreFilterRequestModel
import com.braririo.core.modules.braririo_activities.domain.DateRangeModel
import com.braririo.core.modules.close_activities.data.CoreAbsCloseActivitiesRepository
import com.braririo.core.modules.close_activities.data.models.CoreCloseLocalActivityModel
import com.braririo.core.modules.favourites.data.LocalActivityModel
import com.braririo.core.modules.services.data.CoreServiceModel
import com.braririo.kosmo.removeFirstAndLastBar
import com.braririo.kosmo.string

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

/**
 * Subclasses supply the two repositories. The observers registered in init read them only when a
 * value arrives, which happens after construction, so the abstract properties are set by the time
 * they are used.
 */
abstract class CoreAbsFilterActivitiesViewModel: CoreBaseKtViewModel() {

    /**
     * Full destination list from the last fetch. Every filter pass starts from this list, never
     * from the list already shown. It is replaced by filterActivitiesBackground and emptied by
     * setCities.
     */
    internal var activitiesBackground = mutableListOf<LocalActivityModel>()
    /**
     * Filled only when the destination fetch returned 10 or fewer activities.
     */
    internal var closeActivitiesBackground = mutableListOf<CoreCloseLocalActivityModel>()

    /**
     * Current filter state. Each setValue reruns updateActivitiesFiltered through observeFilter.
     * extractCategoriesFromApi and extractServicesFromApi read its value with !!, so it must hold
     * a model before they run; setCities assigns one.
     */
    val filterRequest = MutableLiveData<CoreFilterRequestModel>()
    /**
     * Null until updateOrderBy is first called, and in that case getActivitiesSorted keeps the
     * repository order.
     */
    private val sortRequest = MutableLiveData<OrderBy>()
    /**
     * Only the first city is used for the destination fetch and for the availability request,
     * while the whole list goes to the close-activities lookup.
     */
    internal val cities = MutableLiveData<List<String>>()
    private val dateRange = MutableLiveData<DateRangeModel>()
    /**
     * Assigned only by the extract functions, after a successful fetch.
     */
    private lateinit var categories: List<CoreCategoryModel>
    private lateinit var services: List<CoreServiceModel>

    /**
     * Raw results posted from background threads; activities re-emits each value through
     * switchMap.
     */
    internal val uglyActivities = MutableLiveData<CoreResource<List<LocalActivityModel>>>()
    internal val uglyCloseActivities = MutableLiveData<CoreResource<List<CoreCloseLocalActivityModel>>>()
    val activities: LiveData<CoreResource<List<LocalActivityModel>>> = activitiesLiveData()
    val closeActivities: LiveData<CoreResource<List<CoreCloseLocalActivityModel>>> = closeActivitiesLiveData()

    internal val activitiesAvailabilityRepository = CoreActivitiesAvailabilityRepository()

    abstract val activitiesRepository: CoreAbsBraririoActivitiesRepository
    abstract val closeActivitiesRepository: CoreAbsCloseActivitiesRepository

    /**
     * Coordinates from the last updateOrderBy call. If either is null, DISTANCE_ASC sorts by
     * popularity instead.
     */
    private var lastLatitude: Double? = null
    private var lastLongitude: Double? = null

    private val internalSearch = true

    // to know when can we reset the filter
    private var requestLocalTime: LocalDateTime = LocalDateTime(0)

    /**
     * These run after the property initializers above, so every LiveData already exists when its
     * observer is attached.
     */
    init {
        observeCities()
        observeFilter()
        observeSort()
        observeDateRange()
    }

    fun setCities(cities: List<String>) {
        // Accepts a call only if the last accepted one was more than five seconds ago. For
        // example, after a call at 12:00:00, a call at 12:00:04 is ignored and one at 12:00:06
        // goes through. The LocalDateTime(0) start lets the first call pass.
        if (requestLocalTime.plusSeconds(5).isBefore(LocalDateTime.now())) {
            // Emptying the background lists lets the cities observer's isEmpty check pass, so a
            // fresh fetch starts.
            activitiesBackground.clear()
            closeActivitiesBackground.clear()
            // setValue notifies observeCities at once on this thread and launches the fetch. The
            // filter reset below then finds empty lists and posts nothing.
            this.cities.value = cities
            filterRequest.value = CoreFilterRequestModel()
            requestLocalTime = LocalDateTime.now()
        }
    }

    private fun activitiesLiveData() = uglyActivities.switchMap {
        liveData { emit(it) }
    }

    private fun closeActivitiesLiveData() = uglyCloseActivities.switchMap {
        liveData { emit(it) }
    }

    private fun observeCities() {
        cities.observeForever { c ->

            viewModelScope.launch(Dispatchers.IO) {
                // Only setCities empties this list, so repeated cities values without it do not
                // refetch.
                if (activitiesBackground.isEmpty()) {
                    // Requires a non-empty cities list, because first() is called on it.
                    activitiesRepository.getActivitiesFromDestination(
                        c.first()
                    ) {
                        // Loading and error resources are passed to the screen unchanged.
                        when (it.status) {
                            Status.SUCCESS -> {
                                it.data?.let { data ->
                                    filterActivitiesBackground(data)

                                    // With 11 or more activities the list is published directly.
                                    // With 10 or fewer, nearby activities are loaded and
                                    // everything is published once they arrive.
                                    if (data.size > 10) {
                                        uglyActivities.postValue(CoreResource(Status.SUCCESS, activitiesBackground))
                                        extractCategoriesFromApi(activitiesBackground)
                                        extractServicesFromApi(activitiesBackground)
                                    } else {
                                        // few activities found: also load the close ones
                                        callCloseActivities(c)
                                    }
                                }
                            }

                            else -> uglyActivities.postValue(it)
                        }
                    }
                }
            }

        }
    }

    /**
     * Categories are merged from all activities, deduplicated by name keeping the first seen, and
     * sorted by name. For example, [Tours, Boats] and [Boats, Food] give [Boats, Food, Tours]. The
     * result is written into the current filter model without a new setValue.
     */
    internal fun extractCategoriesFromApi(activities: List<LocalActivityModel>) {
        val listCategories = mutableListOf<CoreCategoryModel>()
        activities.forEach {
            it.categories?.let { cat -> listCategories.addAll(cat) }
        }

        val distincCategories: List<CoreCategoryModel> = listCategories.distinctBy { category -> category.name }
        categories = distincCategories.sortedBy { it.name }
        filterRequest.value!!.categories = categories
    }

    /**
     * Same steps as for categories, applied to services and keyed by service name.
     */
    internal fun extractServicesFromApi(activities: List<LocalActivityModel>) {
        val listServices = mutableListOf<CoreServiceModel>()
        activities.forEach {
            it.services?.let { ser -> listServices.addAll(ser) }
        }

        val distinctServices: List<CoreServiceModel> = listServices.distinctBy { service -> service.name }
        services = distinctServices.sortedBy { it.name }
        filterRequest.value!!.services = services
    }

    /**
     * Stores a copy of the list and posts the lowest and highest price and duration as the ranges
     * to show. For example, prices 12, 40 and 25 give 12 to 40. An empty list leaves the ranges
     * untouched.
     */
    internal fun filterActivitiesBackground(activitiesResource: List<LocalActivityModel>) {
        activitiesBackground = activitiesResource.toMutableList()

        if (activitiesBackground.isNotEmpty()) {
            val activitiesSortedPrice = activitiesBackground.sortedBy { it.minPrice.currentPrice }
            filterRequest.postValue(filterRequest.value?.setRangePriceShow(
                activitiesSortedPrice.first().minPrice.currentPrice,
                activitiesSortedPrice.last().minPrice.currentPrice
            ))

            val activitiesSortedDuration = activitiesBackground.sortedBy { it.duration }
            filterRequest.postValue(filterRequest.value?.setRangeDurationShow(
                activitiesSortedDuration.first().duration,
                activitiesSortedDuration.last().duration
            ))
        }
    }

    /**
     * Loading is forwarded only to the close LiveData. On success the close list's ranges are
     * posted, then the destination ranges are posted again, and both lists are published.
     */
    internal fun callCloseActivities(cities: List<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            closeActivitiesRepository.getCloseActivitiesBackground(
                cities
            ) {
                when (it.status) {
                    Status.LOADING -> uglyCloseActivities.postValue(it)
                    Status.SUCCESS -> {
                        closeActivitiesBackground = it.data?.toMutableList() ?: mutableListOf()

                        if (closeActivitiesBackground.isNotEmpty()) {
                            val activitiesSortedPrice = closeActivitiesBackground.sortedBy { it.minPrice.currentPrice }
                            filterRequest.postValue(filterRequest.value?.setRangePriceShow(
                                activitiesSortedPrice.first().minPrice.currentPrice,
                                activitiesSortedPrice.last().minPrice.currentPrice
                            ))

                            val activitiesSortedDuration = closeActivitiesBackground.sortedBy { it.duration }
                            filterRequest.postValue(filterRequest.value?.setRangeDurationShow(
                                activitiesSortedDuration.first().duration,
                                activitiesSortedDuration.last().duration
                            ))
                        }

                        // Reposts the ranges computed from the destination list after the close
                        // ones.
                        filterActivitiesBackground(activitiesBackground)

                        uglyActivities.postValue(CoreResource(Status.SUCCESS, activitiesBackground))
                        uglyCloseActivities.postValue(CoreResource(Status.SUCCESS, closeActivitiesBackground))

                        // Options come from both lists together, so categories and services that
                        // exist only nearby can also be selected.
                        extractCategoriesFromApi(activitiesBackground + closeActivitiesBackground)
                        extractServicesFromApi(activitiesBackground + closeActivitiesBackground)
                    }
                    else -> {
                        // On any other status the destination results are still published as
                        // success, and the close LiveData receives nothing further.
                        uglyActivities.postValue(CoreResource(Status.SUCCESS, activitiesBackground))
                    }
                }
            }
        }
    }

    private fun observeFilter() {
        filterRequest.observeForever {
            updateActivitiesFiltered()
        }
    }

    private fun observeSort() {
        sortRequest.observeForever {
            updateActivitiesFiltered()
        }
    }

    /**
     * Each date range sends the first city, the current language and the formatted dates (null
     * when unset). Only a successful response changes the filter; any other response is ignored.
     */
    private fun observeDateRange() {
        dateRange.observeForever {
            viewModelScope.launch(Dispatchers.IO) {
                activitiesAvailabilityRepository.getActivitiesAvailability(
                    FilterActivitiesAvailabilityRequestModel(
                        cities.value!!.first(),
                        CoreManager.languageUtils.currentLanguage,
                        it.fromDate?.let { coreDateUtils.getDbDateFormat(it) },
                        it.toDate?.let { coreDateUtils.getDbDateFormat(it) }
                    ),
                        CoreApplication.coreApplication.string(R.string.url_partial_transfers_with_start_slash)
                            .removeFirstAndLastBar(),
                    object : CallbackBackground<List<String>> {
                        override fun postValue(resource: CoreResource<List<String>>) {
                            if (resource.status == Status.SUCCESS) {
                                // postValue is needed because this callback can run off the main
                                // thread. The new value reruns the filter with the date
                                // restriction applied.
                                filterRequest.postValue(filterRequest.value?.updateRelativeUrlsDateRange(resource.data as List<String>))
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * Each list is filtered and sorted on its own. An empty background list skips posting, so
     * whatever that LiveData last held stays visible.
     */
    private fun updateActivitiesFiltered() {
        if (activitiesBackground.isNotEmpty()) {
            val data = getActivitiesSorted(getActivitiesFiltered(activitiesBackground))
            uglyActivities.postValue(CoreResource(Status.SUCCESS, data))
        }
        if (closeActivitiesBackground.isNotEmpty()) {
            val data = getActivitiesSorted(getActivitiesFiltered(closeActivitiesBackground))
            uglyCloseActivities.postValue(CoreResource(Status.SUCCESS, data))
        }
    }

    /**
     * Each active criterion narrows the previous result in turn. A null filter returns the input
     * unchanged.
     */
    private fun <T: LocalActivityModel> getActivitiesFiltered(
        data: List<T>
    ): List<T> {
        var activitiesFiltered: List<T> = data
        filterRequest.value?.let { filter ->

            if (filter.hasMinPrice()) {
                // Bounds are inclusive: with a minimum of 20 and a maximum of 50, prices of 20 and
                // 50 are kept.
                activitiesFiltered = activitiesFiltered.filter { it.minPrice.currentPrice >= filter.minPrice }
            }

            if (filter.hasMaxPrice()) {
                activitiesFiltered = activitiesFiltered.filter { it.minPrice.currentPrice <= filter.maxPrice }
            }

            if (filter.hasMinDuration()) {
                activitiesFiltered = activitiesFiltered.filter { it.duration >= filter.minDuration }
            }

            if (filter.hasMaxDuration()) {
                activitiesFiltered = activitiesFiltered.filter { it.duration <= filter.maxDuration }
            }
            // Categories match if any one is shared (OR), while services below must all be present
            // (AND).
            if (filter.hasSelectedCategories()) {
                val result : MutableList<T> = mutableListOf()
                // An activity is added once when it matches any selected category, so it
                // appears only once in the result.
                activitiesFiltered.forEach {
                    filter.selectedCategories.forEach { filterCat ->
                        val catIds = it.categories?.map { cat -> cat.categoryId }
                        // The inner loop for one activity can only add that same activity, so
                        // comparing by identity with the last element is enough. For example, an
                        // activity in categories 1 and 2 with both selected is added on 1 and
                        // skipped on 2.
                        if(catIds != null && catIds.contains(filterCat.categoryId) && result.lastOrNull() !== it){
                            result.add(it)
                        }
                    }
                }
                activitiesFiltered = result
            }

            // Selected ids 3 and 5 keep an activity with services 3, 5 and 8, but drop one with
            // only 3. Activities with null services are dropped.
            if (filter.hasSelectedServices()) {
                activitiesFiltered = activitiesFiltered.filter {
                    val services = it.services
                    if (services == null) {
                        false
                    } else {
                        val serviceIds = services.map { service -> service.id }
                        serviceIds.containsAll(filter.selectedServices.map { selectedService -> selectedService.id })
                    }
                }
            }

            // Keeps only activities whose relative URL was returned by the availability request.
            if (filter.hasRelativeUrlsDateRange()) {
                activitiesFiltered = activitiesFiltered.filter { filter.relativeUrlsDateRange!!.contains(it.urlRelative) }
            }
        }

        return activitiesFiltered
    }

    /**
     * sortedBy and sortedByDescending are stable, so equal keys keep their filtered order.
     */
    private fun <T: LocalActivityModel> getActivitiesSorted(activities: List<T>): List<T> {
        var orderedActivities = activities

        sortRequest.value?.let {
            when (it) {
                OrderBy.POPULARITY -> orderedActivities = orderedActivities.sortedByDescending { a -> a.popularity }
                OrderBy.RATING -> orderedActivities = orderedActivities.sortedByDescending { a -> a.rating }
                OrderBy.PRICE_ASC -> orderedActivities = orderedActivities.sortedBy { a -> a.minPrice.currentPrice }
                OrderBy.DISTANCE_ASC -> {
                    if (lastLatitude == null || lastLongitude == null) {
                        orderedActivities = orderedActivities.sortedByDescending { a -> a.popularity }
                    } else {
                        // Distance is measured from the coordinates stored by the last
                        // updateOrderBy.
                        orderedActivities = orderedActivities.sortedBy { a -> a.distanceFrom(lastLatitude!!, lastLongitude!!) }
                    }
                }
            }
        }
        return orderedActivities
    }

    /**
     * These setters use setValue, so they must be called on the main thread. If the filter is
     * still null, it stays null and nothing reruns.
     */
    fun updateRangePrice(minPrice: Double, maxPrice: Double) {
        filterRequest.value = filterRequest.value?.updateRangePrice(minPrice, maxPrice)
    }

    fun updateRangeDuration(minDuration: Int, maxDuration: Int) {
        filterRequest.value = filterRequest.value?.updateRangeDuration(minDuration, maxDuration)
    }

    fun updateSelectedCategory(selectedCategory: CoreCategoryModel, isChecked: Boolean) {
        filterRequest.value = filterRequest.value?.updateSelectedCategory(selectedCategory,isChecked)
    }

    fun updateSelectedService(selectedService: CoreServiceModel, isChecked: Boolean) {
        filterRequest.value = filterRequest.value?.updateSelectedService(selectedService,isChecked)
    }

    /**
     * A fresh model replaces the old one, dropping the ranges and the category and service lists
     * written into it earlier.
     */
    fun resetFilter() {
        filterRequest.value = CoreFilterRequestModel()
    }

    fun currencyCodeChanged() {
        filterRequest.value = filterRequest.value?.updateCurrencyCode(CoreManager.currencyUtils.currentCurrencyCode)
    }

    /**
     * The availability request reads cities.value with !!, so setCities must have run before this.
     */
    fun selectDateRangeAvailability(fromDate: LocalDate?, toDate: LocalDate?) {
        dateRange.value = DateRangeModel(fromDate, toDate)
    }

    /**
     * Removes only the date restriction, and the reassignment reruns the filter.
     */
    fun removeDateAvailability() {
        filterRequest.value = filterRequest.value?.removeRelativeUrlsDateRange()
    }

    /**
     * The coordinates are stored before sortRequest is set, and setting it re-runs the filter at
     * once on the main thread, so a DISTANCE_ASC sort uses this call's coordinates.
     */
    fun updateOrderBy(orderBy: OrderBy, latitude: Double?, longitude: Double?) {
        lastLatitude = latitude
        lastLongitude = longitude
        sortRequest.value = orderBy
    }

    /**
     * Order applied by getActivitiesSorted; DISTANCE_ASC falls back to popularity without
     * coordinates.
     */
    enum class OrderBy {
        POPULARITY, RATING, PRICE_ASC, DISTANCE_ASC
    }
}
