/*
 * Keeps a user's favourite activities. setup reads the stored user to fix the email, then starts
 * the subclass load. Writes and deletes run on the disk executor, and lookups build a URL prefix
 * pattern for the DAO. processActivities narrows the loaded activities to the current email and
 * publishes them through both LiveData fields, so setup must run before email or user are relied
 * on.
 */
package com.braririo.core.modules.favourites.data

import androidx.lifecycle.MutableLiveData
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.coreDatabase
import com.braririo.core.app.commons.coreLanguageUtils
import com.braririo.core.app.commons.coreUrlUtils
import com.braririo.core.app.data.repositories.CoreBaseOrchestralRepository
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.modules.braririo_activities.data.models.CoreBraririoActivityModel
import com.braririo.core.modules.favourites.data.db.CoreFavouriteActivityDbModel
import com.braririo.core.modules.favourites.data.db.CoreFavouritesActivitiesDao
import com.braririo.core.modules.favourites.data.db.CoreUserFavorites
import com.braririo.core.modules.user.data.db.CoreUserDao
import com.braririo.core.modules.user.data.models.CoreUserModel
import com.braririo.kosmo.removeLastBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.joda.time.LocalDate

abstract class CoreFavouriteActivityRepository: CoreBaseOrchestralRepository() {
    private val userDao: CoreUserDao = coreDatabase.userDao
    protected val favouriteActivitiesDao: CoreFavouritesActivitiesDao =
        coreDatabase.favouritesActivitiesDao

    /**
     * Carries the filtered favourites wrapped as a success resource, while emailFavorites holds
     * the same list unwrapped.
     */
    internal val favourites = MutableLiveData<CoreResource<CoreUserFavorites>>()
    var email = ""
    /**
     * Subclasses fill this list, and processActivities keeps only the entries whose email matches.
     */
    val activities: MutableList<LocalActivityModel> = ArrayList()
    val emailFavorites = MutableLiveData<List<LocalActivityModel>>()
    var user: CoreUserModel? = null

    abstract fun getOnlyFavouriteActivitiesWithoutCity()
    abstract suspend fun getFullFavouriteActivitiesByLang(
        lang: String,
        email: String
    ): List<LocalActivityModel>

    fun setup() {
        // Blocks the calling thread until the user is read, so email is set before the abstract
        // load below starts. If no user is stored, email becomes empty.
        user = runBlocking(Dispatchers.IO) { userDao.getUserBackground() }
        email = user?.email.orEmpty()

        getOnlyFavouriteActivitiesWithoutCity()
    }

    fun insertFavouriteActivity(
        braririoActivityModel: CoreBraririoActivityModel,
        favouriteActivity: CoreFavouriteActivityDbModel
    ) {
        CoreManager.executors.diskIO()
            .execute {
                favouriteActivitiesDao.insertActivity(
                    braririoActivityModel.apply {
                        updatedAt = LocalDate.now().toDate()
                    }
                )
                // Runs after the activity insert in the same executor task, so the two writes
                // happen in this order.
                favouriteActivitiesDao.insertFavouriteActivity(favouriteActivity)
            }
    }

    fun deleteFavouriteActivity(favouriteActivity: CoreFavouriteActivityDbModel) {
        CoreManager.executors.diskIO().execute {
            favouriteActivitiesDao.deleteFavouriteActivity(favouriteActivity)
        }
    }

    @Deprecated("Refactor to flow")
    fun deleteFavouriteBySlug(slug: String) {
        CoreManager.executors.diskIO().execute {
            favouriteActivitiesDao.deleteBySlug(slug)
        }
    }

    protected fun processActivities() {
        val activitiesFiltered = activities.filter { it.email == email }

        // LiveData values are assigned directly here, which must happen on the main thread, so
        // this method needs main-thread callers.
        if (emailFavorites.value == null) {
            emailFavorites.value = ArrayList()
        }

        favourites.value = CoreResource.success(CoreUserFavorites(activitiesFiltered))

        emailFavorites.value = activitiesFiltered
    }

    fun getFavouriteActivitiesByDestination(
        destination: String,
        callback: ((CoreResource<List<CoreFavouriteActivityDbModel>>) -> Unit)
    ) {
        // The trailing % makes the slug a prefix match in the DAO query
        orchestrate {
            // With destination "rome" and current language "en", the pattern is the base URL after
            // removeLastBar, followed by "/en/rome%".
            favouriteActivitiesDao.getFavouritesActivitiesBySlug(
                "${coreUrlUtils.baseUrl.removeLastBar()}/${coreLanguageUtils.getCurrentLanguage()}/$destination%"
            )
        }.result(callback)
    }

    override fun getFavouriteActivitiesByLang(
        baseUrl: String,
        lang: String,
        callback: ((CoreResource<List<CoreFavouriteActivityDbModel>>) -> Unit)
    ) {
        orchestrate {
            // Uses the same prefix pattern as the destination lookup, but without the destination
            // segment and with the given baseUrl and lang.
            favouriteActivitiesDao.getFavouritesActivitiesByLang("${baseUrl.removeLastBar()}/$lang%")
        }.result(callback)
    }

    suspend fun getFavouriteActivitiesByLang(
        baseUrl: String,
        lang: String,
        email: String
    ): List<CoreFavouriteActivityDbModel> {

        // Suspending form that also filters by email and returns the list directly instead of
        // through a callback.
        return favouriteActivitiesDao.getFavouritesActivitiesByLangSuspended(
            "${baseUrl.removeLastBar()}/$lang%", email
        )
    }
}
