/*
 * Reads guide pages from the local database only. Each method wraps one GuidePageDao query in a
 * DbBoundResource built on the shared executors and returns the LiveData of CoreResource that it
 * produces, passing the rows through unchanged.
 */
package com.braririo.modules.guide_pages.data

import androidx.lifecycle.LiveData
import com.braririo.app.commons.database
import com.braririo.app.commons.executors
import com.braririo.app.domain.repositories.BaseRepository
import com.braririo.core.app.CoreManager
import com.braririo.core.app.data.bound_resources.DbBoundResource
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.modules.guide_pages.data.db.GuidePageDao
import com.braririo.modules.guide_pages.domain.models.GuidePageModel

/**
 * Guide pages from the local database (the offline guide).
 */
class GuidePageRepository : BaseRepository() {

    /**
     * Taken from the app database once, when the repository is created.
     */
    private val dao: GuidePageDao = database.guidePageDao

    /**
     * The page reaches observers unchanged; this repository has no network source.
     */
    fun getGuidePageBySlug(slug: String): LiveData<CoreResource<GuidePageModel>> =
        object : DbBoundResource<GuidePageModel, GuidePageModel>(executors) {
            override fun loadRequestDataFromDb(): LiveData<GuidePageModel> = dao.getGuidePageBySlug(slug)

            override fun transformResultFromDb(model: GuidePageModel): GuidePageModel = model
        }.asLiveData()

    /**
     * Pages in the current language whose title contains the query.
     */
    fun filterBy(query: String): LiveData<CoreResource<List<GuidePageModel>>> =
        object : DbBoundResource<List<GuidePageModel>, List<GuidePageModel>>(executors) {
            // The language is read when this DAO call runs and stays bound to the returned query,
            // so a later language change needs a new call.
            override fun loadRequestDataFromDb(): LiveData<List<GuidePageModel>> =
                dao.filterBy(query, CoreManager.languageUtils.currentLanguage)

            override fun transformResultFromDb(model: List<GuidePageModel>): List<GuidePageModel> = model
        }.asLiveData()
}
