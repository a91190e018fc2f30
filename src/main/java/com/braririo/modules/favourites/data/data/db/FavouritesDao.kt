package com.braririo.modules.favourites.data.data.db

import androidx.room.Dao

/**
 * The database's favourites DAO; favourite pages are read and written through GuidePageDao and
 * favourite activities through FavouriteActivitiesDao, so it declares no query of its own.
 */
@Dao
interface FavouritesDao
