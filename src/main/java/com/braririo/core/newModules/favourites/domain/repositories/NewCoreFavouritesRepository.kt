package com.braririo.core.newModules.favourites.domain.repositories

import com.braririo.core.modules.favourites.data.db.CoreFavouriteActivityDbModel
import kotlinx.coroutines.flow.Flow

interface NewCoreFavouritesRepository {

    /**
     * Returns a stream of favourite activities stored for the given email (every one for a null or
     * empty email); the list itself is non-null.
     */
    fun getFavourites(email:String?): Flow<List<CoreFavouriteActivityDbModel>>
}
