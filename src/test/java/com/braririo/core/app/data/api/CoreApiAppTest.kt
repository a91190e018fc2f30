/*
 * Runs the app's own API classes against the test server under Robolectric and checks their
 * answers end to end. Most calls report through callbacks or LiveData, so the await helper starts
 * a call and then alternates sleeping with idling the main looper until the first value arrives.
 * One test walks a chain in order: fetch a token on a background thread, log in, list activities,
 * toggle one as a favourite, and read the favourites back two ways. The other tests check the city
 * lookup and the message a failed login returns.
 */
package com.braririo.core.app.data.api

import com.braririo.app.commons.AppStart
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.date.CoreDateUtilsImpl
import com.braririo.core.app.data.bound_resources.AuthTokenBoundResource
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.modules.favourites.data.LocalActivityModel
import com.braririo.core.modules.cities.data.models.CoreCityModel
import com.braririo.core.modules.cities.data.repositories.CoreCityRepository
import com.braririo.core.modules.favourites.data.db.CoreUserFavorites
import com.braririo.core.modules.location_activity.data.models.CoreAuthTokenModel
import com.braririo.core.modules.user.data.CoreUserRepository
import com.braririo.modules.braririo_activities.data.BraririoActivityRepository
import com.braririo.modules.favourites.domain.ToggleFavouriteActivityViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/**
 * The app's API classes, set up by CityGuidesApplication and pointed at the API stand-in by
 * cityguide.server: the auth token, the log-in of the data file's user, Seville's activities, a
 * favourite kept and listed again, and Seville asked by its translated name while no city is kept.
 */
@RunWith(RobolectricTestRunner::class)
class CoreApiAppTest : AppStart() {

    /** Starts a call whose callback comes on the main looper, and runs the looper until it came (20 s at most). */
    private fun <T> await(call: ((T) -> Unit) -> Unit): T {
        // The list is synchronized because a callback may come from a worker thread, as the tests'
        // own thread blocks do, while this thread polls it.
        val result = java.util.Collections.synchronizedList(mutableListOf<T>())
        // The call starts before the loop. If it answers at once, the loop body never runs.
        call { result += it }
        val end = System.currentTimeMillis() + 20_000
        // Sleeping lets background work progress. Idling the main looper for 20 ms runs any
        // callback posted there, which would otherwise not run while this thread waits.
        while (result.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        }
        // Only the first value counts, and any later callback is ignored. With no value after 20 s
        // the test fails with this assertion.
        return result.firstOrNull() ?: throw AssertionError("no answer in 20 s")
    }

    @Test
    fun logsInListsSevillesActivitiesAndKeepsAFavourite() {
        var token: CoreAuthTokenModel? = null
        // The token call runs on its own thread and join waits for it to end. If the callback
        // never set token, the non-null assertion on the next line fails.
        thread { AuthTokenBoundResource<Unit>(CoreManager.executors, { token = it }, {}).callAuthToken() }.join()
        assertTrue(token!!.token.isNotEmpty())
        // The expiry time must still lie in the future.
        assertFalse(CoreDateUtilsImpl().isBeforeNow(token!!.expiresIn))

        // These are the credentials of the user in the server's data, so the login must succeed.
        val user = await<CoreResource<*>> { done -> CoreUserRepository().login("ana@example.com", "sevilla123") { done(it) } }
        assertTrue(user.toString(), user.isSuccess)

        val repository = BraririoActivityRepository()
        val activities = await<CoreResource<*>> { done -> repository.getActivitiesFromDestination("sevilla") { done(it) } }
        assertTrue(activities.toString(), activities.isSuccess)
        // The cast is unchecked: each element is treated as a LocalActivityModel, and first throws
        // if no activity has that exact name.
        val free = (activities.data as List<*>).map { it as LocalActivityModel }
            .first { it.name == "Free tour por Sevilla" }

        val favourites = ToggleFavouriteActivityViewModel()
        // Toggling needs the view model's user, which is loaded asynchronously. A helper thread
        // polls until it is set, and only then answers.
        await<Unit> { done -> thread { while (favourites.user == null) Thread.sleep(20); done(Unit) } }
        favourites.toggle(free)
        // the favourite is stored on the (single) disk executor after the flag flips
        await<Unit> { done -> thread { while (!free.isFavourite) Thread.sleep(20); CoreManager.executors.diskIO().execute { done(Unit) } } }
        // Refresh runs only after the disk write has finished. Any earlier, and the list could be
        // read before the favourite is stored.
        favourites.refresh()
        // Emissions with no activities, such as loading or empty results, are skipped. The wait
        // ends at the first list that has entries.
        val listed = await<CoreResource<*>> { done -> favourites.favouriteActivities.observeForever { if (it.data?.activities?.isNotEmpty() == true) done(it) } }
        assertEquals(listOf(free.id), (listed.data as CoreUserFavorites).activities.map { it.id })

        val related = await<CoreResource<*>> { done -> repository.getFavouriteActivitiesById(intArrayOf(free.id)) { done(it) } }
        // single() fails unless exactly the one requested id comes back, and that activity must be
        // named as before and marked as a favourite.
        val info = (related.data as List<*>).single() as LocalActivityModel
        assertTrue(info.name == free.name && info.isFavourite)
    }

    @Test
    fun aCityAskedByItsTranslatedNameIsFetchedWhenNoneIsKept() {
        // The map pairs a city key with its translated name. The wait only ends on a non-empty
        // list, because with no city stored an earlier emission may carry none.
        val cities = await<CoreResource<*>> { done ->
            CoreCityRepository().getCitiesByNameTranslated(mapOf("sevilla" to "Sevilla")).observeForever { if (it.data?.isNotEmpty() == true) done(it) }
        }
        assertEquals(listOf("Sevilla"), (cities.data as List<*>).map { (it as CoreCityModel).name })
    }

    @Test
    fun aWrongPasswordGetsTheServersError() {
        // The password differs from the one above, so the login fails and the server's Spanish
        // error message must reach the resource unchanged.
        val user = await<CoreResource<*>> { done -> CoreUserRepository().login("ana@example.com", "sevilla") { done(it) } }
        assertTrue(user.isError)
        assertEquals("Email o contraseña incorrectos", user.message)
    }
}
