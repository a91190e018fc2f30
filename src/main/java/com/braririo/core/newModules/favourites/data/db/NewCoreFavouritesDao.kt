package com.braririo.core.newModules.favourites.data.db

import androidx.room.Dao
import androidx.room.Query
import com.braririo.core.modules.favourites.data.db.CoreFavouriteActivityDbModel
import com.braririo.core.modules.favourites.data.db.CoreFavouritesActivitiesDao
import kotlinx.coroutines.flow.Flow

@Dao
interface NewCoreFavouritesDao: CoreFavouritesActivitiesDao {

    /**
     * Room re-runs this query and emits a new list whenever favourite_activities changes, so the
     * flow never completes on its own.
     */
    @Query("select * from favourite_activities")
    fun getFavouritesSlugs(): Flow<List<CoreFavouriteActivityDbModel>>


    @Query("select * from favourite_activities where email = :email")
    fun getFavouritesSlugsByEmail(email: String): Flow<List<CoreFavouriteActivityDbModel>>
}
