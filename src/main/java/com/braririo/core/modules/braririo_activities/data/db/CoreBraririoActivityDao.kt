/*
 * Room data access for activities and favourites: writes of activity rows and favourite rows, plus
 * read queries that join activities with favourites, locations and location relations. The
 * LiveData queries are re-run by Room when the tables they read change, so callers observe them
 * instead of polling. The suspend and plain-list queries return one snapshot. The nearby queries
 * take the current position already split into sine and cosine of its radian latitude and
 * longitude.
 */
package com.braririo.core.modules.braririo_activities.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.room.Update
import androidx.sqlite.db.SimpleSQLiteQuery

import com.braririo.core.modules.braririo_activities.data.models.CoreBraririoActivityModel
import com.braririo.core.modules.favourites.data.LocalActivityModel
import com.braririo.core.modules.favourites.data.db.CoreFavouriteActivityDbModel
import com.braririo.core.modules.location_activity.data.CoreLocationActivityModel

@Dao
interface CoreBraririoActivityDao {

    /**
     * REPLACE deletes any row with the same primary key and inserts the new one, so re-inserting a
     * downloaded list overwrites stored activities rather than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(braririoActivityModelList: List<CoreBraririoActivityModel>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(braririoActivityModel: CoreBraririoActivityModel)

    /**
     * With no conflict strategy Room uses ABORT, so a key clash raised by the update fails the
     * call instead of overwriting.
     */
    @Update
    fun update(braririoActivityModelList: List<CoreBraririoActivityModel>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(braririoActivityModel: CoreBraririoActivityModel)

    @Delete
    fun deleteActivities(activities: List<CoreBraririoActivityModel>)

    /**
     * Default ABORT strategy, so adding a favourite whose key already exists throws instead of
     * replacing it.
     */
    @Insert
    fun insertFavouriteActivity(favouriteActivity: CoreFavouriteActivityDbModel)

    @Delete
    fun deleteFavouriteActivity(favouriteActivity: CoreFavouriteActivityDbModel)

    @Delete
    fun deleteFavouriteActivities(favouriteActivities: List<CoreFavouriteActivityDbModel>)

    /**
     * The LiveData is re-run when the activities or favourite_activities table changes.
     */
    @Deprecated("Review dependency with activities table")
    @Query("SELECT *, (SELECT EXISTS (SELECT 1 FROM favourite_activities WHERE activities.urlAbsolute LIKE favourite_activities.slug)) AS favourite, (activities.latitudeSinRad * :latitudeSinRad + activities.latitudeCosRad * :latitudeCosRad * (activities.longitudeSinRad * :longitudeSinRad + activities.longitudeCosRad * :longitudeCosRad)) AS distanceAcos FROM activities WHERE activities.language LIKE :language AND activities.latitude != 0 AND activities.longitude != 0 AND distanceAcos >= :ratioCos GROUP BY activities.id ORDER BY distanceAcos DESC, activities.popularity ASC")
    fun getNearbyActivities(
        language: String,
        latitudeSinRad: Double,
        latitudeCosRad: Double,
        longitudeSinRad: Double,
        longitudeCosRad: Double,
        ratioCos: Double
    ):
            LiveData<List<CoreLocationActivityModel>>

    /**
     * distanceAcos is sin(lat1)sin(lat2) + cos(lat1)cos(lat2)cos(lon1 - lon2), the cosine of the
     * angle between the two points, so 1 means the same spot and DESC puts the nearest first. Rows
     * with latitude or longitude exactly 0 are left out. Unlike getNearbyActivities it has no
     * ratioCos cut-off, which there keeps only rows whose cosine is at least that value, that is
     * within that angular radius.
     */
    @Deprecated("Review dependency with activities table")
    @Query("SELECT *, (SELECT EXISTS (SELECT 1 FROM favourite_activities WHERE urlAbsolute LIKE favourite_activities.slug)) AS favourite, (activities.latitudeSinRad * :latitudeSinRad + activities.latitudeCosRad * :latitudeCosRad * (activities.longitudeSinRad * :longitudeSinRad + activities.longitudeCosRad * :longitudeCosRad)) AS distanceAcos FROM activities WHERE activities.language LIKE :language AND activities.latitude != 0 AND activities.longitude != 0 GROUP BY activities.id ORDER BY distanceAcos DESC, activities.popularity ASC")
    fun getNearbyActivitiesWithoutDistanceLimit(
        language: String,
        latitudeSinRad: Double,
        latitudeCosRad: Double,
        longitudeSinRad: Double,
        longitudeCosRad: Double
    ):
            LiveData<List<CoreLocationActivityModel>>

    /**
     * Picks activities in the given language that have a location in one of the given cities,
     * joined through activity_location_rel. GROUP BY act_id keeps one row per activity even when
     * it has several matching locations; results run from highest rating, then most ratings,
     * capped at 50. An empty cities list makes the IN test false for every row, so nothing is
     * returned.
     */
    @Query(
        """
        SELECT act.*, locs.distance, locs.location_id FROM activities as act INNER JOIN activity_location_rel as locs
        INNER JOIN locations as loc
        ON
        act.lang_code=:language
        AND
        act.act_id=locs.activity_id
        AND
        loc.loc_id=locs.location_id
        AND
        act.lang_code=loc.lang_code
        AND
        loc.cit_id in (:cities)
        GROUP BY act.act_id 
        ORDER BY act.rat_rating DESC,
        act.rat_number DESC
        LIMIT 50
    """
    )
    fun getTicketsActivities(cities: List<String>, language: String): List<CoreBraririoActivityModel>

    @Deprecated("Review dependency with activities table")
    @get:Transaction
    @get:Query("SELECT * FROM user_favourite_activities")
    val favouriteActivities: LiveData<List<LocalActivityModel>>

    /**
     * Room cannot see which tables a raw query reads, so observedEntities names the one whose
     * changes make this LiveData re-run; the caller builds the SQL.
     */
    @Transaction
    @RawQuery(observedEntities = [CoreAdultPriceModel::class])
    fun getListFavouriteActivitiesRelated(sqLiteQuery: SimpleSQLiteQuery): LiveData<List<LocalActivityModel>>

    /**
     * Favourites in the given language joined to their activity row by id and language; the LEFT
     * JOIN on locations keeps favourites whose activity has no matching location. At most 50 rows.
     */
    @Deprecated("Review dependency with activities table")
    @Transaction
    @Query(
        """
        SELECT 
        favs.activity_id as "favsId",
        act.act_id as "activityId",
        act.act_name as "actName",
        act.cit_name as "citName",
        act.cit_id as "citId",
        act.lang_code as "langCode"
        FROM user_favourite_activities as favs
        INNER JOIN activities as act 
        ON
        favs.lang_code=act.lang_code
        AND
        favs.activity_id=act.act_id
        AND
        favs.lang_code=:language
        LEFT JOIN locations as loc on 
        loc.loc_id = act.loc_id
        LIMIT 50
    """
    )
    fun onlyFavouriteActivitiesWithoutCity(language: String,
        email: String = ""
    ): LiveData<List<LocalActivityModel>>

    /**
     * Same join as onlyFavouriteActivitiesWithoutCity but with no row limit.
     */
    @Deprecated("Review dependency with activities table")
    @Transaction
    @Query(
        """
        SELECT 
        faves.activity_id as favsId,
        activities.act_id as activityId,
        activities.act_name as actName,
        activities.cit_name as citName,
        activities.cit_id as citId,
        activities.lang_code as langCode
        FROM user_favourite_activities as faves
        INNER JOIN activities ON
        faves.lang_code=activities.lang_code
        AND
        faves.activity_id=activities.act_id
        AND
        faves.lang_code=:language
        LEFT JOIN locations as loc on 
        loc.loc_id = activities.loc_id

    """
    )
    fun onlyFavouriteActivities(language: String): LiveData<List<LocalActivityModel>>

    /**
     * One-shot form of onlyFavouriteActivitiesWithoutCity for coroutines: same join and 50-row
     * limit, but the list is read once and not observed.
     */
    @Deprecated("Review dependency with activities table")
    @Transaction
    @Query(
        """
        SELECT 
        favs.activity_id as "favsId",
        act.act_id as "activityId",
        act.act_name as "actName",
        act.cit_name as "citName",
        act.cit_id as "citId",
        act.lang_code as "langCode"
        FROM user_favourite_activities as favs
        INNER JOIN activities as act 
        ON
        favs.lang_code=act.lang_code
        AND
        favs.activity_id=act.act_id
        AND
        favs.lang_code=:language
        LEFT JOIN locations as loc on 
        loc.loc_id = act.loc_id
        limit 50
    """
    )
    suspend fun onlyFavouriteActivitiesWithoutCitySuspended(language: String,email:String = ""): List<LocalActivityModel>

    /**
     * Substring search on the activity name: SQLite LIKE ignores ASCII case, and % or _ typed into
     * queryText act as wildcards. Up to 10 matches in the given language, names in descending
     * order.
     */
    @Query(
        """
        SELECT * from activities
        WHERE
        (act_name LIKE '%' || :queryText || '%')
        AND
        lang_code = :language
        ORDER BY act_name DESC
        LIMIT 10
    """
    )
    fun filterBy(language: String, queryText: String): LiveData<List<CoreBraririoActivityModel>>
}
