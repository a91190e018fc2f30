/*
 * Builds the close activities list and delivers it through a callback. orchestrate wraps the work
 * into a function that runs later on an IO coroutine. The callback first gets loading, then
 * success or an error, always on the main thread. Favourites are read once, and each destination's
 * API list becomes local models.
 */
package com.braririo.core.modules.close_activities.data

import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.coreApiApp
import com.braririo.core.app.commons.coreDatabase
import com.braririo.core.app.commons.coreLanguageUtils
import com.braririo.core.app.commons.coreUrlUtils
import com.braririo.core.app.commons.extensions.processActivity
import com.braririo.core.app.data.repositories.CoreBaseOrchestralRepository
import com.braririo.core.app.data.repositories.OrchestralException
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.modules.close_activities.data.models.CoreCloseLocalActivityModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The activities near the given destinations (the API's close list of each), favourites flagged,
 * one per activity, nearest first. Subclasses build the activities' absolute URLs.
 */
abstract class CoreAbsCloseActivitiesRepository : CoreBaseOrchestralRepository() {

    private val favouritesActivitiesDao = coreDatabase.favouritesActivitiesDao
    /**
     * Read once when the repository is built, and passed to every buildAbsoluteUrl call.
     */
    private val baseUrl: String = coreUrlUtils.baseUrl

    abstract fun buildAbsoluteUrl(baseUrl: String, relativeUrl: String, language: String, cityName: String, areCloseActivities: Boolean): String

    fun getCloseActivitiesBackground(cities: List<String>, callback: (resource: CoreResource<List<CoreCloseLocalActivityModel>>) -> Unit) {
        val closeActivitiesFunction = orchestrate {
            val favouriteActivities = favouritesActivitiesDao.getFavouritesActivities()
            val language = coreLanguageUtils.getCurrentLanguage()
            // Cities are queried one after another; with an empty list, no request is made and the
            // result is empty.
            cities.flatMap { city ->
                coreApiApp.getCloseActivitiesBackground(lang = language, destination = city).map { apiActivity ->
                    CoreCloseLocalActivityModel().apply {
                        activity = apiActivity.processActivity(
                            language = language,
                            absoluteUrl = buildAbsoluteUrl(baseUrl, apiActivity.urlRelative, language, city, true)
                        )
                        nearDistance = apiActivity.distance
                        favourite = favouriteActivities.any { it.activityId == apiActivity.id }
                    }
                }
            }.distinctBy { it.id }.sortedBy { it.nearDistance }
        }
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.Main) { callback(CoreResource.loading()) }
            val resource: CoreResource<List<CoreCloseLocalActivityModel>> = try {
                CoreResource.success(closeActivitiesFunction())
            } catch (e: Exception) {
                CoreManager.crashlytics.recordException(e)
                // Every failure is recorded first. An OrchestralException with errors a and b
                // becomes the message "a. " followed by a newline and "b", and any other exception
                // becomes an unknown error.
                if (e is OrchestralException) CoreResource.error(e.errors.joinToString(". \n"))
                else CoreResource.errorUnknown(e)
            }
            withContext(Dispatchers.Main) { callback(resource) }
        }
    }
}
