/*
 * Checks the activity DAO's filterBy against a Room AppDatabase held in memory. setUp first
 * replaces the Architecture Components task executor with one that runs each task at once on the
 * calling thread, then builds the database. Each test inserts models made by the activity helper
 * and reads results through LiveData observers. tearDown closes the database and puts the default
 * executor back, so the swap does not leak into later tests.
 */
package com.braririo.modules.braririo_activities.data.db

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.braririo.app.commons.AppStart
import com.braririo.app.data.db.AppDatabase
import com.braririo.core.modules.braririo_activities.data.models.CoreBraririoActivityModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BraririoActivityDaoImplTest : AppStart() {

    /**
     * Assigned fresh in setUp before every test and closed in tearDown, so no rows carry over from
     * one test to the next.
     */
    private lateinit var db: AppDatabase

    @Before
    fun setUp() {
        // Room's LiveData queries run at once on this thread.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
        // An in-memory database starts empty each time. allowMainThreadQueries is needed because
        // the test calls insert directly on its own thread.
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
    }

    @After
    fun tearDown() {
        db.close()
        // Passing null makes ArchTaskExecutor go back to its default delegate, so later tests get
        // real threads again.
        ArchTaskExecutor.getInstance().setDelegate(null)
    }

    /**
     * Only id, name, language and keywords vary between rows. The address is built from the
     * language and the id, so every row differs even when two rows share a name.
     */
    private fun activity(id: Int, name: String, language: String, keywords: String? = null) =
        CoreBraririoActivityModel().apply {
            this.id = id
            urlAbsolute = "https://example.org/$language/sevilla/$id"
            this.name = name
            this.language = language
            cityUrlTranslated = "sevilla"
            countryUrlTranslated = "espana"
            currency = "EUR"
            searchKeywords = keywords
        }

    @Test
    fun filterByMatchesNameOrKeywordsOfTheLanguageOnly() {
        val dao = db.braririoActivityDao
        // Rows 1 and 3 share a name but not a language. Row 2 can match only through its keywords,
        // and row 4 matches neither pattern.
        dao.insert(
            listOf(
                activity(1, "Alcazar tour", "es"),
                activity(2, "Cathedral", "es", "giralda"),
                activity(3, "Alcazar tour", "en"),
                activity(4, "Flamenco", "es")
            )
        )
        // The observers write into this one variable, so each assertion reads whatever the latest
        // observer delivered.
        var ids: List<Int>? = null
        // "%alcazar%" is all lower case yet must find "Alcazar tour", so the match has to ignore
        // ASCII case. Row 3 has the same name in "en" and must be left out, so the expected result
        // is [1].
        dao.filterBy("es", "%alcazar%").observeForever { ids = it.map { a -> a.id } }
        assertEquals(listOf(1), ids)
        // "giralda" appears only in row 2's searchKeywords, so the result [2] shows that keywords
        // are searched as well as names.
        dao.filterBy("es", "%giralda%").observeForever { ids = it.map { a -> a.id } }
        assertEquals(listOf(2), ids)
    }
}
