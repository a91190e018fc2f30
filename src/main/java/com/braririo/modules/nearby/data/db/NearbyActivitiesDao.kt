package com.braririo.modules.nearby.data.db

import androidx.room.Dao
import com.braririo.core.modules.braririo_activities.data.db.CoreBraririoActivityDao

/**
 * The nearby screens' access to the activities table and its favourites: the core activity queries.
 */
@Dao
interface NearbyActivitiesDao : CoreBraririoActivityDao
