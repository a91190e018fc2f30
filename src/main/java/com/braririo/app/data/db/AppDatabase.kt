/*
 * Declares the database type on top of CoreDatabase, exposing one DAO per feature area as an
 * abstract property. A concrete subclass must supply every DAO, and callers reach the tables only
 * through these properties.
 */
package com.braririo.app.data.db

import com.braririo.core.app.data.db.CoreDatabase
import com.braririo.modules.braririo_activities.data.db.BraririoActivityDao
import com.braririo.modules.braririo_activity_details.data.db.BraririoActivityDetailsDao
import com.braririo.modules.favourites.data.data.db.FavouriteActivitiesDao
import com.braririo.modules.favourites.data.data.db.FavouritesDao
import com.braririo.modules.guide_pages.data.db.GuidePageDao
import com.braririo.modules.main.data.db.MenuGuidePageDao
import com.braririo.modules.map_activities.data.db.CategoryPageDao
import com.braririo.modules.nearby.data.db.NearbyActivitiesDao

/**
 * Adds eight DAO properties to whatever CoreDatabase already provides.
 */
abstract class AppDatabase : CoreDatabase(){
    abstract val menuGuidePageDao: MenuGuidePageDao
    abstract val guidePageDao: GuidePageDao
    abstract val categoryPageDao: CategoryPageDao
    abstract val braririoActivityDao: BraririoActivityDao
    abstract val braririoActivityDetailsDao: BraririoActivityDetailsDao
    abstract val favouritesDao: FavouritesDao
    abstract val favouriteActivitiesDao: FavouriteActivitiesDao
    abstract val nearbyActivitiesDao: NearbyActivitiesDao
}
