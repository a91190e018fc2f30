/*
 * Reads category pages that have a location from the local database and exposes them as LiveData
 * wrapped in CoreResource.
 */
package com.braririo.modules.map_activities.data.repositories

import androidx.lifecycle.LiveData
import com.braririo.app.commons.database
import com.braririo.app.commons.executors
import com.braririo.app.domain.repositories.BaseRepository
import com.braririo.core.app.data.bound_resources.DbBoundResource
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.modules.map_activities.data.db.CategoryPageDao
import com.braririo.modules.map_activities.domain.models.CategoryPageModel

class CategoryPageRepository : BaseRepository() {

    private val dao: CategoryPageDao = database.categoryPageDao

    /**
     * Each call builds a new DbBoundResource on the shared executors, with the DAO's LiveData
     * query as its source; asLiveData hands back the wrapped stream.
     */
    fun getCategoriesPagesWithLocation(): LiveData<CoreResource<List<CategoryPageModel>>> =
        object : DbBoundResource<List<CategoryPageModel>, List<CategoryPageModel>>(executors) {
            override fun loadRequestDataFromDb(): LiveData<List<CategoryPageModel>> {
                return dao.getCategoriesPagesWithLocation()
            }

            // An identity mapping, because the stored type and the returned type are both
            // List<CategoryPageModel>, so the rows pass through as loaded.
            override fun transformResultFromDb(model: List<CategoryPageModel>): List<CategoryPageModel> {
                return model
            }
        }.asLiveData()
}
