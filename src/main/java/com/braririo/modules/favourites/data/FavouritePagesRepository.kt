/*
 * Exposes favourite guide pages from the local database as LiveData wrapped in CoreResource. Each
 * method wraps one DAO LiveData query in an anonymous DbBoundResource that runs on the shared
 * executors. Its transformResultFromDb hands the value back unchanged, and asLiveData supplies the
 * stream the caller observes. Queries that take the language read it once at call time, so after a
 * language change the caller must call again to get results in the new language.
 */
package com.braririo.modules.favourites.data

import androidx.lifecycle.LiveData
import com.braririo.app.commons.database
import com.braririo.app.commons.executors
import com.braririo.app.domain.repositories.BaseRepository
import com.braririo.core.app.CoreManager
import com.braririo.core.app.data.bound_resources.DbBoundResource
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.modules.guide_pages.data.db.GuidePageDao
import com.braririo.newModules.what_to_see.domain.FavouritePageModel

class FavouritePagesRepository: BaseRepository() {

    private val dao: GuidePageDao = database.guidePageDao

    /**
     * Reads every favourite guide page with no language or location filter.
     */
    fun getOnlyFavouriteGuidePages(): LiveData<CoreResource<List<FavouritePageModel>>> {
        return object : DbBoundResource<List<FavouritePageModel>, List<FavouritePageModel>>(
            executors
        ) {
            override fun loadRequestDataFromDb(): LiveData<List<FavouritePageModel>> {
                return dao.onlyFavouriteGuidePages
            }

            override fun transformResultFromDb(model: List<FavouritePageModel>): List<FavouritePageModel> {
                return model
            }

        }.asLiveData()
    }

    /**
     * Limits the favourites to pages that have a location, in the language current at the time of
     * the call.
     */
    fun getFavouritePagesWithLocation(): LiveData<CoreResource<List<FavouritePageModel>>> {
        return object : DbBoundResource<List<FavouritePageModel>, List<FavouritePageModel>>(
            executors
        ) {
            override fun loadRequestDataFromDb(): LiveData<List<FavouritePageModel>> {
                return dao.getFavouriteGuidePagesWithLocation(CoreManager.languageUtils.currentLanguage)
            }

            override fun transformResultFromDb(model: List<FavouritePageModel>): List<FavouritePageModel> {
                return model
            }

        }.asLiveData()
    }

    /**
     * Emits a single page, and nothing here turns a missing slug into an error, so any such result
     * comes from the DAO or DbBoundResource.
     */
    fun getFavouritePageBySlug(slug: String): LiveData<CoreResource<FavouritePageModel>> {
        return object : DbBoundResource<FavouritePageModel, FavouritePageModel>(executors) {
            override fun loadRequestDataFromDb(): LiveData<FavouritePageModel> {
                return dao.getFavouriteGuidePageBySlug(slug)

            }

            override fun transformResultFromDb(model: FavouritePageModel): FavouritePageModel {
                return model
            }

        }.asLiveData()
    }

    /**
     * Same as getFavouritePagesWithLocation, but also filtered by the numeric category id passed
     * in.
     */
    fun getFavouriteGuidePagesWithLocationByCategory(category: Int): LiveData<CoreResource<List<FavouritePageModel>>> {
        return object : DbBoundResource<List<FavouritePageModel>, List<FavouritePageModel>>(
            executors
        ) {
            override fun loadRequestDataFromDb(): LiveData<List<FavouritePageModel>> {
                return dao.getFavouriteGuidePagesWithLocationByCategory(CoreManager.languageUtils.currentLanguage, category)

            }

            override fun transformResultFromDb(model: List<FavouritePageModel>): List<FavouritePageModel> {
                return model
            }

        }.asLiveData()
    }
}
