/*
 * Fetches activities from the app API, passes each through processActivity with an absolute URL
 * that subclasses build, and flags the ones present in the local favourites table. Each public
 * method hands its work block to the inherited orchestrate. It then runs the resulting function in
 * a new IO coroutine scope and delivers a CoreResource to the callback on the main dispatcher. A
 * returned value becomes success, an OrchestralException becomes an error made from its joined
 * messages, and any other exception becomes an unknown error after being recorded to crashlytics.
 */
package com.braririo.core.modules.braririo_activities.data

import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.coreApiApp
import com.braririo.core.app.commons.coreCurrencyUtils
import com.braririo.core.app.commons.coreDatabase
import com.braririo.core.app.commons.coreLanguageUtils
import com.braririo.core.app.commons.coreUrlUtils
import com.braririo.core.app.commons.extensions.processActivity
import com.braririo.core.app.data.api.CoreApiApp
import com.braririo.core.app.data.repositories.CoreBaseOrchestralRepository
import com.braririo.core.app.data.repositories.OrchestralException
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.modules.braririo_activities.data.api.models.CoreActivitiesPaginationParentModel
import com.braririo.core.modules.braririo_activities.data.models.CoreBraririoActivityModel
import com.braririo.core.modules.braririo_activities.data.models.CoreFavouriteActivityPopulationComparator
import com.braririo.core.modules.favourites.data.LocalActivityModel
import com.braririo.core.modules.newsletter.data.api.models.CampaignRequestModel
import com.braririo.core.newModules.favourites.data.db.NewCoreFavouritesDao
import com.braririo.kosmo.removeFirstBar
import com.braririo.kosmo.removeLastBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Subclasses supply URL building, home-item insertion and ticket lookup; buildAbsoluteUrl is
 * invoked once for every activity processed below.
 */
abstract class CoreAbsBraririoActivitiesRepository : CoreBaseOrchestralRepository() {

    /**
     * The destination, campaign and slug lookups each re-read the favourites from this DAO inside
     * their block, so flags match the table at the time the request runs.
     */
    protected val favouritesActivitiesDao: NewCoreFavouritesDao = coreDatabase.favouritesActivitiesDao
    /**
     * Read once when the repository is constructed, so a later change to coreUrlUtils.baseUrl is
     * not seen here. The campaign and slug paths do check coreUrlUtils.baseUrl directly.
     */
    internal val baseUrl: String = coreUrlUtils.baseUrl
    protected val api: CoreApiApp = coreApiApp

    fun getActivitiesFromDestination(city: String, callback: (resource: CoreResource<List<LocalActivityModel>>) -> Unit) {
        val localActivitiesFunction = orchestrate {
            val favouriteActivities = favouritesActivitiesDao.getFavouritesActivities()
            val activities = api.getActivitiesByCity(
                language = coreLanguageUtils.getCurrentLanguage(),
                city = city).apply {
                // Inside apply, processActivity runs on every model for the given city with
                // areCloseActivities false; the list passed on to the next map is the API list
                // itself.
                map { model -> model.processActivity(
                    language = CoreManager.languageUtils.getCurrentLanguage(),
                    absoluteUrl = buildAbsoluteUrl(
                        baseUrl = baseUrl,
                        relativeUrl = model.getUrlRelative(),
                        language = CoreManager.languageUtils.getCurrentLanguage(), cityName = city, areCloseActivities = false)) }
            }.map { model -> LocalActivityModel().apply {
                this.activity = model
                // An activity is marked favourite when any stored favourite has the same
                // activityId. The wrapped list is then ordered by
                // CoreFavouriteActivityPopulationComparator.
                this.favourite = favouriteActivities.find { favouriteActivity -> favouriteActivity.activityId == model.id }!=null } }.sortedWith(CoreFavouriteActivityPopulationComparator())
            activities
        }
        // A fresh scope is created per call and the job is not kept, so nothing in this class
        // cancels it; the callback fires once, on Main, after the block finishes or throws.
        CoroutineScope(Dispatchers.IO).launch {

            var activities: List<LocalActivityModel>? = null
            var exception: java.lang.Exception? = null
            try {
                // Only java.lang.Exception subclasses are caught; the failure is recorded before
                // the callback is built.
                activities = localActivitiesFunction()
            } catch (e: java.lang.Exception) {
                exception = e
                CoreManager.crashlytics.recordException(e)
            }

            withContext(Dispatchers.Main) {
                // A non-null result wins over everything. Otherwise a caught OrchestralException
                // becomes CoreResource.error, and any other caught exception becomes errorUnknown.
                callback(when {
                    activities != null -> {
                        CoreResource.success(activities)
                    }
                    exception != null -> {
                        when(exception) {
                            is OrchestralException -> {
                                // The messages are joined with ". \n", e.g. errors ["A", "B"] give
                                // "A. \nB".
                                CoreResource.error((exception as OrchestralException).errors.joinToString(". \n"))
                            }
                            else -> {
                                CoreResource.errorUnknown(exception)
                            }
                        }
                    }
                    else -> {
                        // Reached only when the block returned null without throwing; success is
                        // then delivered with a null value.
                        CoreResource.success(activities)
                    }
                })
            }

        }
    }

    fun getActivitiesByCampaign(campaignRequest: CampaignRequestModel, callback: (resource: CoreResource<List<LocalActivityModel>>) -> Unit) {
        val localActivitiesFunction = orchestrate {
            // Holds every activity fetched by URL, each already flagged as favourite or not; it is
            // matched against the newsletter list at the end.
            val activities = mutableListOf<LocalActivityModel>()
            val favouriteActivities = favouritesActivitiesDao.getFavouritesActivities()

            campaignRequest.urlActivities.forEach { activityUrl ->
                val pathCityActivity = activityUrl.split("/")
                // URLs with no "/" yield a single segment and are skipped without any error.
                if(pathCityActivity.size >=2) {
                    val nameCity = pathCityActivity[pathCityActivity.size - 2]
                    var absolutePath = nameCity + "/" + pathCityActivity[pathCityActivity.size - 1]
                    if(absolutePath.contains(coreUrlUtils.baseUrl)){
                        CoreManager.crashlytics.recordException("pathCityActivity cannot contain base url --> $absolutePath")
                        // removeSuffix strips the base URL only when it sits at the end of the
                        // path; anywhere else the path is left as it is, and the event is still
                        // recorded.
                        absolutePath = absolutePath.removeSuffix(coreUrlUtils.baseUrl)
                    }
                    // If the response has no body or no activity, this URL contributes nothing and
                    // no error is raised; the HTTP status of these per-URL calls is not checked.
                    api.getActivitySuspended(
                        coreLanguageUtils.getCurrentLanguage(),
                        absolutePath,
                        coreCurrencyUtils.getCurrentCurrencyCode()).body()?.activity?.let { model ->
                        model.processActivity(
                            language = CoreManager.languageUtils.getCurrentLanguage(),
                            absoluteUrl = buildAbsoluteUrl(
                            baseUrl = baseUrl,
                            relativeUrl = model.getUrlRelative(),
                            language = CoreManager.languageUtils.getCurrentLanguage(),
                            cityName = nameCity.removeFirstBar().removeLastBar(),
                            areCloseActivities = false))
                        val activity = LocalActivityModel().apply {
                            this.activity = model
                            this.favourite = favouriteActivities.find { favouriteActivity -> favouriteActivity.activityId == model.id } != null
                        }
                        activities.add(activity)
                    }
                }
            }

            val response = api.getActivitiesNewsletterSuspended(
                CoreManager.languageUtils.getCurrentLanguage(),
                campaignRequest)
            // Only the newsletter response is asserted, so its failure fails the whole campaign
            // request even when the per-URL calls succeeded.
            assertResponse(response)
            // The newsletter list decides the order and membership of the result. An empty or
            // missing body gives an empty list.
            processFavouriteActivities(activities, response.body() ?: mutableListOf())
        }
        CoroutineScope(Dispatchers.IO).launch {

            // Same result-to-CoreResource mapping as getActivitiesFromDestination.
            var activities: List<LocalActivityModel>? = null
            var exception: java.lang.Exception? = null
            try {
                activities = localActivitiesFunction()
            } catch (e: java.lang.Exception) {
                exception = e
                CoreManager.crashlytics.recordException(e)
            }

            withContext(Dispatchers.Main) {
                callback(when {
                    activities != null -> {
                        CoreResource.success(activities)
                    }
                    exception != null -> {
                        when(exception) {
                            is OrchestralException -> {
                                CoreResource.error((exception as OrchestralException).errors.joinToString(". \n"))
                            }
                            else -> {
                                CoreResource.errorUnknown(exception)
                            }
                        }
                    }
                    else -> {
                        CoreResource.success(activities)
                    }
                })
            }

        }
    }

    /**
     * For each API activity, the method adds every entry of the first list whose activity name
     * matches ignoring case. If none matches, it adds a new wrapper with favourite false. Entries
     * of the first list that match no API name are dropped. For example, API ["Tour", "Boat"] with
     * first list ["TOUR"] gives [TOUR entry, new Boat wrapper].
     */
    protected fun processFavouriteActivities(favouriteActivities: List<LocalActivityModel>, activitiesFromApi: List<CoreBraririoActivityModel>): List<LocalActivityModel> {
        val newActivities : MutableList<LocalActivityModel> = mutableListOf()

        activitiesFromApi.forEach { activityFromApi ->
            var hasFavourite = false
            favouriteActivities.forEach { favouriteActivity ->
                if(activityFromApi.name.equals(favouriteActivity.activity.name, true)) {
                    // There is no break, so two first-list entries with the same name are both
                    // added for one API activity.
                    newActivities.add(favouriteActivity)
                    hasFavourite = true
                }
            }

            if(!hasFavourite) {
                val activity = LocalActivityModel().apply { this.activity = activityFromApi; this.favourite = false }
                newActivities.add(activity)
            }
        }

        return newActivities
    }

    /**
     * Not called by this class.
     */
    abstract fun getTicketsActivities(cities: List<String>, language: String): List<CoreBraririoActivityModel>

    /**
     * areCloseActivities is true only for the closeActivities list in getActivitiesWithFilters;
     * every other caller passes false.
     */
    abstract fun buildAbsoluteUrl(baseUrl: String, relativeUrl: String, language: String, cityName: String, areCloseActivities: Boolean): String

    /**
     * Called from getActivityFromSlug only when the fetched activity has a non-null cityId.
     */
    abstract fun insertItemCustomHome(cityId: Int, activityId: Int)

    /**
     * The slug is parsed exactly as a campaign URL, but a single fetched activity is returned. The
     * callback gets success(null) when the slug has fewer than two segments, or when the body
     * lacks an activity and assertResponse does not throw.
     */
    fun getActivityFromSlug(slug: String, callback: (resource: CoreResource<LocalActivityModel>) -> Unit) {
        val localActivityFunction = orchestrate {
            val favouriteActivities = favouritesActivitiesDao.getFavouritesActivities()

            val pathCityActivity = slug.split("/")
            if(pathCityActivity.size < 2) {
                // Returning null here skips the network call entirely and ends in the
                // success-with-null branch.
                return@orchestrate null
            }
            val nameCity = pathCityActivity[pathCityActivity.size - 2]
            var absolutePath = nameCity + "/" + pathCityActivity[pathCityActivity.size - 1]
            if(absolutePath.contains(coreUrlUtils.baseUrl)){
                CoreManager.crashlytics.recordException("pathCityActivity cannot contain base url --> $absolutePath")
                absolutePath = absolutePath.removeSuffix(coreUrlUtils.baseUrl)
            }
            val activityFromApi = api.getActivitySuspended(
                coreLanguageUtils.getCurrentLanguage(),
                absolutePath,
                coreCurrencyUtils.getCurrentCurrencyCode())

            activityFromApi.body()?.activity?.let { activity ->
                activity.processActivity(
                    language = CoreManager.languageUtils.getCurrentLanguage(),
                    absoluteUrl = buildAbsoluteUrl(baseUrl = baseUrl, relativeUrl = activity.getUrlRelative(),
                        language = CoreManager.languageUtils.getCurrentLanguage(),
                        cityName = nameCity.removeFirstBar().removeLastBar(), areCloseActivities = false))
                // This runs before the favourite flag is computed, so the item is inserted whether
                // or not the activity is a favourite.
                activity.cityId?.let { cityId ->
                    insertItemCustomHome(
                        cityId = cityId,
                        activityId = activity.id
                    )
                }

                val model = LocalActivityModel()
                model.activity = activity
                // Favourite matching is by activityId, unlike processFavouriteActivities, which
                // matches by name.
                model.favourite = favouriteActivities.find { favouriteActivity -> favouriteActivity.activityId == activity.id } != null
                model
            } ?: run {
                // Only on the no-activity path is the response checked, so an error response
                // surfaces as an OrchestralException only if assertResponse throws one.
                assertResponse(activityFromApi)
                null
            }
        }
        CoroutineScope(Dispatchers.IO).launch {

            var activity: LocalActivityModel? = null
            var exception: java.lang.Exception? = null
            try {
                activity = localActivityFunction()
            } catch (e: java.lang.Exception) {
                exception = e
                CoreManager.crashlytics.recordException(e)
            }

            withContext(Dispatchers.Main) {
                callback(when {
                    activity != null -> {
                        CoreResource.success(activity)
                    }
                    exception != null -> {
                        when(exception) {
                            is OrchestralException -> {
                                CoreResource.error((exception as OrchestralException).errors.joinToString(". \n"))
                            }
                            else -> {
                                CoreResource.errorUnknown(exception)
                            }
                        }
                    }
                    else -> {
                        // Covers the null results described on getActivityFromSlug.
                        CoreResource.success(activity)
                    }
                })
            }

        }
    }

    /**
     * The language argument is passed to processActivity, while buildAbsoluteUrl always gets the
     * current language from languageUtils.
     */
    fun getActivitiesWithFilters(requestMap: Map<String, Any>, currency: String, language: String, cityName: String, callback: (resource: CoreResource<CoreActivitiesPaginationParentModel?>) -> Unit) {
        val localActivityFunction = orchestrate {
            api.getActivitiesWithFilters(requestMap, currency).apply {
                // The main list is built with areCloseActivities false and the close list with
                // true; a null list is skipped.
                processActivities(this.activities, language, cityName, false)
                processActivities(this.closeActivities, language, cityName, true)
            }
        }
        CoroutineScope(Dispatchers.IO).launch {
            var activity: CoreActivitiesPaginationParentModel? = null
            var exception: java.lang.Exception? = null
            try {
                activity = localActivityFunction()
            } catch (e: java.lang.Exception) {
                exception = e
                CoreManager.crashlytics.recordException(e)
            }

            withContext(Dispatchers.Main) {
                callback(when {
                    activity != null -> {
                        CoreResource.success(activity)
                    }
                    exception != null -> {
                        when(exception) {
                            is OrchestralException -> {
                                CoreResource.error((exception as OrchestralException).errors.joinToString(". \n"))
                            }
                            else -> {
                                CoreResource.errorUnknown(exception)
                            }
                        }
                    }
                    else -> {
                        CoreResource.success(activity)
                    }
                })
            }
        }
    }

    /**
     * Mutates nothing itself beyond what processActivity does to each model; a null list is a
     * no-op.
     */
    private fun processActivities(activities: List<CoreBraririoActivityModel>?, language: String, cityName: String, areCloseActivities: Boolean) {
        activities?.forEach { it.processActivity(
            language = language,
            absoluteUrl = buildAbsoluteUrl(
                baseUrl = baseUrl,
                relativeUrl = it.getUrlRelative(),
                language = CoreManager.languageUtils.getCurrentLanguage(),
                cityName = cityName,
                areCloseActivities = areCloseActivities)) }
    }

    fun getActivitiesWithFiltersPaginated(page: Int, requestMap: Map<String, Any>, callback: (resource: CoreResource<CoreActivitiesPaginationParentModel>) -> Unit) {
        val localActivityFunction = orchestrate {
            // The paginated result is returned without processActivity, so these models get no
            // absolute URL from buildAbsoluteUrl here.
            api.getActivitiesWithFiltersPaginated(page, requestMap)
        }
        // Same result-to-CoreResource mapping as the other methods, including success with a null
        // value.
        CoroutineScope(Dispatchers.IO).launch {
            var activity: CoreActivitiesPaginationParentModel? = null
            var exception: java.lang.Exception? = null
            try {
                activity = localActivityFunction()
            } catch (e: java.lang.Exception) {
                exception = e
                CoreManager.crashlytics.recordException(e)
            }

            withContext(Dispatchers.Main) {
                callback(when {
                    activity != null -> {
                        CoreResource.success(activity)
                    }
                    exception != null -> {
                        when(exception) {
                            is OrchestralException -> {
                                CoreResource.error((exception as OrchestralException).errors.joinToString(". \n"))
                            }
                            else -> {
                                CoreResource.errorUnknown(exception)
                            }
                        }
                    }
                    else -> {
                        CoreResource.success(activity)
                    }
                })
            }
        }
    }
}
