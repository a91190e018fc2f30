package com.braririo.modules.main.data

import androidx.lifecycle.LiveData
import com.braririo.app.commons.database
import com.braririo.app.commons.executors
import com.braririo.app.domain.repositories.BaseRepository
import com.braririo.core.app.data.bound_resources.DbBoundResource
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.modules.guide_pages.domain.models.MenuGuidePageModel
import com.braririo.modules.main.data.db.MenuGuidePageDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The guide's menu, read from the local database (the offline guide).
 */
class MenuPageRepository : BaseRepository() {

    private val dao: MenuGuidePageDao = database.menuGuidePageDao

    /**
     * Entries whose parent is the given one, in menu order.
     */
    fun getMenuPageList(parentMenuSelected: String): LiveData<CoreResource<List<MenuGuidePageModel>>> =
        object : DbBoundResource<List<MenuGuidePageModel>, List<MenuGuidePageModel>>(executors) {
            override fun loadRequestDataFromDb(): LiveData<List<MenuGuidePageModel>> {
                return dao.getMenuPageList(parentMenuSelected)
            }

            override fun transformResultFromDb(model: List<MenuGuidePageModel>): List<MenuGuidePageModel> {
                return model.sortedBy { it.order }
            }
        }.asLiveData()

    /**
     * Calls back on the main thread with success; the data is null when no entry has the slug.
     */
    fun getMenuPageBySlug(slug: String, callback: (CoreResource<MenuGuidePageModel>) -> Unit) {
        CoroutineScope(Dispatchers.Main).launch {
            callback(CoreResource.success(dao.getMenuPageBySlug(slug)))
        }
    }
}
