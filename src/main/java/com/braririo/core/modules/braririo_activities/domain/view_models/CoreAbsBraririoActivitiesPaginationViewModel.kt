/*
 * Loads a destination's activities one page at a time, together with its filter options, marks
 * which activities are favourites, and publishes activities and filters through LiveData.
 * setDestination must run first: it stores the destination, builds the request map and calls
 * callAll, which asks for favourites and then for the current page. setFilter, setTypeSort and
 * loadMore change the shared pagination state (currentPage, finishLoadMore, fromLoadMore,
 * filtersRequestMap) and call callAll again. The activities callback updates maxPages, moves
 * currentPage back when a load-more page fails or comes back empty, and clears isRepositoryBusy.
 * Subclasses supply both repositories and the absolute URL building.
 */
package com.braririo.core.modules.braririo_activities.domain.view_models

import androidx.lifecycle.MutableLiveData
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.coreLanguageUtils
import com.braririo.core.app.commons.coreUrlUtils
import com.braririo.core.app.commons.extensions.getOrNull
import com.braririo.core.app.commons.extensions.processActivity
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.app.domain.models.Status
import com.braririo.core.app.domain.view_models.CoreBaseKtViewModel
import com.braririo.core.modules.categories.data.CoreCategoryModel
import com.braririo.core.modules.braririo_activities.data.CoreAbsBraririoActivitiesRepository
import com.braririo.core.modules.braririo_activities.data.api.CoreTypeSortActivities
import com.braririo.core.modules.braririo_activities.data.api.models.CoreActivitiesPaginationParentModel
import com.braririo.core.modules.braririo_activities.data.api.models.CoreFilterParentModel
import com.braririo.core.modules.braririo_activities.data.models.CoreBraririoActivityModel
import com.braririo.core.modules.braririo_activities.domain.CoreFilterRequestModel
import com.braririo.core.modules.favourites.data.CoreFavouriteActivityRepository
import com.braririo.core.modules.favourites.data.LocalActivityModel
import com.braririo.core.modules.favourites.data.db.CoreFavouriteActivityDbModel
import com.braririo.core.modules.services.data.CoreServiceModel
import kotlin.math.ceil

abstract class CoreAbsBraririoActivitiesPaginationViewModel : CoreBaseKtViewModel() {

    abstract val activityRepository: CoreAbsBraririoActivitiesRepository
    abstract val favouriteRepository: CoreFavouriteActivityRepository

    //CONSTANS
    private val baseUrl = coreUrlUtils.baseUrl

    //LIVE DATAS
    val activities: MutableLiveData<CoreResource<List<LocalActivityModel>>> = MutableLiveData()
    val filters: MutableLiveData<CoreResource<CoreFilterParentModel>> = MutableLiveData()

    //REPOSITORY VALUES
    private var favouriteActivitiesCurrentDestination = mutableListOf<CoreFavouriteActivityDbModel>()

    //PAGINATION VALUES
    private var currentPage = DEFAULT_PAGE
    /**
     * Stays -1 until the first successful response that has activities sets it through
     * handledMaxPages.
     */
    private var maxPages = -1
    /**
     * Set true when the last page is reached or a page comes back empty; while it is true,
     * loadMore does not request anything. setFilter and setTypeSort reset it.
     */
    private var finishLoadMore = false
    /**
     * lateinit, so setFilter and the activity mapping throw UninitializedPropertyAccessException
     * if setDestination has not run yet.
     */
    private lateinit var currentDestination: String
    /**
     * Holds the query parameters only; the page number goes to the repository as a separate
     * argument.
     */
    private var filtersRequestMap = mutableMapOf<String, Any>()
    /**
     * Every page mapped by processActivitiesApi is appended here, so it grows across load-more
     * calls.
     */
    private val allActivities = mutableListOf<LocalActivityModel>()
    private val allNearActivities = mutableListOf<LocalActivityModel>()
    /**
     * Keeps the first filter response; resetFilter reads it and throws if no filter response has
     * arrived yet.
     */
    private lateinit var originalFilter: CoreFilterParentModel
    /**
     * Decides two things in the activities callback: whether a loading state is published first,
     * and whether a failed or empty page moves currentPage back.
     */
    private var fromLoadMore = false
    /**
     * Only setDestination checks this flag; setFilter, setTypeSort and loadMore call callAll
     * without looking at it.
     */
    private var isRepositoryBusy = false


    /**
     * Both calls are asynchronous, and the activities mapping uses whatever favourites list is
     * stored when the activities callback runs.
     */
    private fun callAll() {
        callGetFavouriteActivities()
        callGetFiltersWithActivities()
    }

    /**
     * Use this method once to init
     */
    fun setDestination(destination: String) {

        // Calls made while this flag is set are ignored, and the flag is cleared only in the
        // activities callback.
        if (!isRepositoryBusy) {
            isRepositoryBusy = true
            this.currentDestination = destination
            filtersRequestMap = buildRequest(destination)
            callAll()
        }
    }


    //ACTIVITIES FAVOURITES

    private fun callGetFavouriteActivities() {

        // The stored list is replaced only when the resource carries data, so a response with null
        // data keeps the previous favourites.
        favouriteRepository.getFavouriteActivitiesByLang(baseUrl, coreLanguageUtils.currentLanguage) { resource ->
            resource.data?.let {
                favouriteActivitiesCurrentDestination = it.toMutableList()
            }
        }
    }

    //APIS

    private fun callGetFiltersWithActivities() {

        // During load more the current list stays on screen, because no loading state is
        // published.
        if (!fromLoadMore) {
            activities.value = CoreResource.loading()
        }

        activityRepository.getActivitiesWithFiltersPaginated(
            currentPage,
            filtersRequestMap
        ) { resource ->
            when (resource.status) {
                Status.LOADING -> {/*DO NOTHING*/
                }
                Status.SUCCESS -> {

                    val data = resource.data

                    // Close activities count toward "has activities", but only data.activities is
                    // mapped and published.
                    if (hasActivities(data)) {
                        handledFilter(data?.filter)

                        // data is non-null here because hasActivities returned true.
                        handledMaxPages(data!!)
                        handledActivities(data.activities)
                    } else {
                        // On load more, the page goes back to the last page that returned data,
                        // and finishLoadMore stops later loadMore calls. A fresh load publishes an
                        // empty success list instead.
                        if (fromLoadMore) {
                            //RESTORE THE PAGE TO RETURN TO THE LAST SAVED PAGE
                            currentPage--
                        } else {
                            activities.value = CoreResource.success(emptyList())
                        }
                        finishLoadMore = true
                    }

                    isRepositoryBusy = false
                    return@getActivitiesWithFiltersPaginated
                }
                else -> {
                    // Rolling back the page means the next loadMore asks for the same page again,
                    // because finishLoadMore is left unchanged on errors.
                    if (fromLoadMore) {
                        currentPage--
                    }
                    activities.value = CoreResource.errorUnknown()
                    isRepositoryBusy = false
                    return@getActivitiesWithFiltersPaginated
                }
            }
        }
    }

    private fun handledActivities(activitiesApi: List<CoreBraririoActivityModel>) {
        // The LiveData carries only this page's items; the running total is kept in allActivities.
        activities.value = CoreResource.success(processActivitiesApi(activitiesApi))
    }

    private fun handledMaxPages(data: CoreActivitiesPaginationParentModel) {
        maxPages = getMaxPages(data.totalActivities, data.totalCloseActivities)

        // Example: 35 activities plus 10 close activities gives ceil(45 / 20) = 3 pages, so the
        // response for page 3 ends pagination.
        if (maxPages <= currentPage) {
            finishLoadMore = true
        }
    }

    /**
     * A null filter leaves the filters LiveData unchanged.
     */
    private fun handledFilter(filter: CoreFilterParentModel?) {

        filter?.let {
            saveFirstFilterIfIsPossible(it)
            filters.value = CoreResource.success(processFilters(filtersRequestMap, it))
        }
    }

    private fun saveFirstFilterIfIsPossible(it: CoreFilterParentModel) {

        // Only the first filter is kept. processFilters then sets flags on this same object, so
        // any checks applied to the first response stay in originalFilter.
        if (!::originalFilter.isInitialized) {
            originalFilter = it
        }
    }

    private fun processActivitiesApi(activitiesApi: List<CoreBraririoActivityModel>): List<LocalActivityModel> {

        val currentListLocalActivities =
            matchFavouriteActivities(activitiesApi)
        allActivities.addAll(currentListLocalActivities)

        return currentListLocalActivities
    }

    private fun hasActivities(data: CoreActivitiesPaginationParentModel?) =
        data != null && (data.activities.isNotEmpty() || data.closeActivities.isNotEmpty())

    /**
     * This method choice filters checked
     */
    private fun processFilters(
        map: Map<String, Any>,
        filter: CoreFilterParentModel
    ): CoreFilterParentModel {


        (map.getOrNull(KEY_ALLOWED_CATEGORIES_IDS) as List<Any>?)?.let { allowedCategories ->
            for (allowedCategory in allowedCategories) {
                // The allowed ids are the Int list built by buildRequest. For example, allowed id
                // 5 matches a category whose categoryId converts to 5. Flags are only ever set to
                // true, never cleared.
                filter.categories.forEachIndexed { _, categoryfilter ->
                    if (allowedCategory == categoryfilter.categoryId.toInt())
                        categoryfilter.isChecked = true
                }
            }
        }

        (map.getOrNull(KEY_ALLOWED_SERVICES_IDS) as List<Any>?)?.let { allowedServices ->
            for (allowedService in allowedServices) {
                // Service ids are compared directly, without conversion.
                filter.services.forEachIndexed { _, serv ->
                    if (allowedService == serv.id)
                        serv.isChecked = true
                }
            }
        }

        return filter
    }


    /**
     * url, lang and sort are always present; each optional key is added only when its list is
     * non-empty or its value differs from INVALID_VALUE (-9). A real argument of -9 is therefore
     * treated as absent: a minPrice of -9.0 is left out of the request.
     */
    private fun buildRequest(
        city: String, lang: String = coreLanguageUtils.currentLanguage, sort: CoreTypeSortActivities =
            CoreTypeSortActivities.POPULARITY,
        selectedCategories: List<Int> = emptyList(),
        selectedServices: List<Int> = emptyList(), minPrice: Double = INVALID_VALUE.toDouble(),
        maxPrice: Double = INVALID_VALUE.toDouble(), minDuration: Int = INVALID_VALUE,
        maxDuration: Int = INVALID_VALUE
    ): MutableMap<String, Any> {

        val request = mutableMapOf<String, Any>(
            KEY_URL to city,
            KEY_LANG to lang,
            KEY_SORT to sort.value
        )

        if (selectedCategories.isNotEmpty()) {
            request[KEY_ALLOWED_CATEGORIES_IDS] = selectedCategories
        }

        if (selectedServices.isNotEmpty()) {
            request[KEY_ALLOWED_SERVICES_IDS] = selectedServices
        }

        if (minPrice != INVALID_VALUE.toDouble()) {
            request[KEY_MIN_PRICE] = minPrice
        }

        if (maxPrice != INVALID_VALUE.toDouble()) {
            request[KEY_MAX_PRICE] = maxPrice
        }

        if (minDuration != INVALID_VALUE) {
            request[KEY_MIN_DURATION] = minDuration
        }

        if (maxDuration != INVALID_VALUE) {
            request[KEY_MAX_DURATION] = maxDuration
        }


        return request
    }


    /******************************************************
     * Support Methods
     */

    private fun matchFavouriteActivities(
        activities: List<CoreBraririoActivityModel>
    ) = activities.map { apiActivity ->

        apiActivity.processActivity(
            CoreManager.languageUtils.currentLanguage, buildAbsoluteUrl(
                baseUrl,
                apiActivity.urlRelative,
                CoreManager.languageUtils.currentLanguage,
                currentDestination,
                false
            )
        )

        // Each API activity is wrapped, and favourite is true when any stored favourite has the
        // same activityId, which means a linear search for each activity.
        LocalActivityModel()
            .apply {
                activity = apiActivity
                favourite = favouriteActivitiesCurrentDestination.find { favActivity ->
                    favActivity.activityId == apiActivity.id
                } != null
            }
    }

    /**
     * Subclasses decide the URL format; the mapping here always passes areCloseActivities as
     * false.
     */
    abstract fun buildAbsoluteUrl(
        baseUrl: String,
        relativeUrl: String,
        language: String,
        cityName: String,
        areCloseActivities: Boolean
    ): String

    /**
     * Supposing what is page sending is
     *  paginating correctly
     */
    private fun getMaxPages(totalActivities: Int, totalNearActivities: Int) =
        ceil((totalActivities + totalNearActivities) / ACTIVITIES_PER_PAGE.toDouble()).toInt()

    /**
     * Only republishes the first filter; it does not rebuild filtersRequestMap or reload
     * activities.
     */
    fun resetFilter() {
        fromLoadMore = false
        filters.value = CoreResource.success(originalFilter)
    }

    fun setFilter(request: CoreFilterRequestModel) {

        fromLoadMore = false
        // Filtering starts again from the first page with load more re-enabled.
        currentPage = DEFAULT_PAGE
        finishLoadMore = false

        // Because buildRequest gets no sort argument here, the sort falls back to POPULARITY,
        // replacing any sort chosen through setTypeSort.
        filtersRequestMap = buildRequest(
            currentDestination,
            selectedCategories = request.selectedCategories.map { it.categoryId.toInt() },
            selectedServices = request.selectedServices.map { it.id },
            minPrice = if (request.hasMinPrice()) request.minPrice else INVALID_VALUE.toDouble(),
            maxPrice = if (request.hasMaxPrice()) request.maxPrice else INVALID_VALUE.toDouble(),
            minDuration = if (request.hasMinDuration()) request.minDuration else INVALID_VALUE,
            maxDuration = if (request.hasMaxDuration()) request.maxDuration else INVALID_VALUE
        )

        callAll()
    }

    companion object {

        //PAGINATION: CONSTANTS
        const val DEFAULT_PAGE = 1
        /**
         * Used only to estimate maxPages; the number of items actually returned per page is set by
         * the server.
         */
        const val ACTIVITIES_PER_PAGE = 20

        //INTERNAL
        const val INVALID_VALUE = -9

        //KEYS REQUESTS
        const val KEY_LANG = "lang"
        const val KEY_PAGE = "page"
        const val KEY_URL = "url"
        const val KEY_SORT = "sort"
        const val KEY_ALLOWED_SERVICES_IDS = "allowedServicesIds"
        const val KEY_ALLOWED_CATEGORIES_IDS = "allowedCategoryIds"
        const val KEY_MIN_PRICE = "minPrice"
        const val KEY_MAX_PRICE = "maxPrice"
        const val KEY_MIN_DURATION = "minDuration"
        const val KEY_MAX_DURATION = "maxDuration"
    }

    /**
     * fromLoadMore is set even when nothing is requested, so the next callback treats failures as
     * load-more failures until setFilter or setTypeSort clears it.
     */
    fun loadMore() {
        fromLoadMore = true
        if (!finishLoadMore) {
            // The page is increased before the request, and the callback moves it back if that
            // page fails or is empty.
            currentPage++
            callAll()
        }
    }

    fun setTypeSort(sort: CoreTypeSortActivities) {
        fromLoadMore = false
        currentPage = DEFAULT_PAGE
        finishLoadMore = false
        // Only the sort entry changes, so the categories, services, prices and durations already
        // in the map still apply.
        filtersRequestMap[KEY_SORT] = sort.value
        callAll()
    }
}
