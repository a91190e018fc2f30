/*
 * Extends the shared activity-details DAO with a Room query that watches the activities table for
 * the row matching a relative URL.
 */
package com.braririo.modules.braririo_activity_details.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.braririo.core.modules.braririo_activity_details.data.db.CoreBraririoActivityDetailsDao
import com.braririo.core.modules.favourites.data.LocalActivityModel

@Dao
interface BraririoActivityDetailsDao : CoreBraririoActivityDetailsDao {

    /**
     * Room re-runs the query when the table changes and emits null when no row matches, hence the
     * nullable element type.
     */
    @Query("SELECT * FROM activities WHERE urlRelativeActivity=:urlRelativeActivity")
    fun getActivityDetails(urlRelativeActivity: String) : LiveData<LocalActivityModel?>
}
