/*
 * Extends the core activities DAO with one query, run as a transaction and returned as LiveData
 * that Room refreshes when its tables change.
 */
package com.braririo.modules.braririo_activities.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.braririo.core.modules.braririo_activities.data.db.CoreBraririoActivityDao
import com.braririo.core.modules.favourites.data.LocalActivityModel

/**
 * The app's access to the activities table: the core queries, plus every activity of a language
 * with its favourite flag, best rated first.
 */
@Dao
interface BraririoActivityDao : CoreBraririoActivityDao {

    /**
     * Slugs match through LIKE, so matching ignores ASCII case and treats % and _ as wildcards.
     * email comes from a matching favourite row or is null, and cityName is always null.
     */
    @Transaction
    @Query(
        """
        SELECT activities.*, (SELECT EXISTS (SELECT 1 FROM favourite_activities WHERE activities.urlAbsolute LIKE favourite_activities.slug)) AS favourite,
        (SELECT email FROM favourite_activities WHERE activities.urlAbsolute LIKE favourite_activities.slug) AS email,
        null AS cityName FROM activities WHERE activities.language LIKE :language GROUP BY activities.id ORDER BY rating DESC
    """
    )
    fun getAllFavouritesActivityDetails(language: String): LiveData<List<LocalActivityModel>>
}
