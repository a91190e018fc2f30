/*
 * Room query for map categories, read straight from guide_page because the page's embedded
 * category stores its number column there. Each row fills only CategoryPageModel.number.
 */
package com.braririo.modules.map_activities.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.braririo.modules.map_activities.domain.models.CategoryPageModel

@Dao
interface CategoryPageDao {

    /**
     * One row per category that has at least one page with coordinates, in category order.
     */
    @Query("SELECT DISTINCT guide_page.number FROM guide_page WHERE guide_page.latitude != 0 AND guide_page.longitude != 0 AND guide_page.number IS NOT NULL ORDER BY guide_page.number")
    fun getCategoriesPagesWithLocation(): LiveData<List<CategoryPageModel>>
}
