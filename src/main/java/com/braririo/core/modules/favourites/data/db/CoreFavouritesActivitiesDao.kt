/*
 * Room DAO over favourite_activities: inserts replace any row with the same slug, deletes go by
 * entity or by slug, and reads filter by email, by a LIKE pattern on language, or by slug. Several
 * list reads sort by updatedAt, newest first, while the slug-only and language-only reads come
 * back unsorted.
 */
package com.braririo.core.modules.favourites.data.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.braririo.core.modules.braririo_activities.data.models.CoreBraririoActivityModel

@Deprecated(message = "Use NewCoreFavouritesActivitiesDao.kt")
@Dao
interface CoreFavouritesActivitiesDao {

    /**
     * With REPLACE and slug as primary key, adding the same slug again overwrites the old row; the
     * Long is the inserted row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFavouriteActivity(favouriteActivity: CoreFavouriteActivityDbModel) : Long

    @Delete
    fun deleteFavouriteActivity(favouriteActivity: CoreFavouriteActivityDbModel)

    @Query("DELETE FROM favourite_activities WHERE slug = :slug")
    fun deleteBySlug(slug: String)

    @Deprecated("Use getFavouritesActivities(email)")
    @Query("SELECT * FROM favourite_activities ORDER BY updatedAt DESC")
    fun getFavouritesActivities(): List<CoreFavouriteActivityDbModel>

    /**
     * With the default argument only rows stored with an empty email match, not every row.
     */
    @Query("SELECT * FROM favourite_activities WHERE email = :email ORDER BY updatedAt DESC")
    fun getFavouritesActivities(email: String = ""): List<CoreFavouriteActivityDbModel>

    /**
     * The caller supplies the whole LIKE pattern, so any wildcards must already be inside
     * langFormatted.
     */
    @Query("SELECT * FROM favourite_activities WHERE language LIKE :langFormatted")
    fun getFavouritesActivitiesByLang(langFormatted: String): List<CoreFavouriteActivityDbModel>

    @Query("SELECT * FROM favourite_activities WHERE language LIKE :langFormatted AND email = :email ORDER BY updatedAt DESC")
    suspend fun getFavouritesActivitiesByLangSuspended(
        langFormatted: String,
        email: String = ""
    ): List<CoreFavouriteActivityDbModel>

    @Query("SELECT slug FROM favourite_activities WHERE email = :email")
    fun getSlugFavouritesActivities(email: String = ""): List<String>

    /**
     * Slug is the primary key, so at most one row can match.
     */
    @Query("SELECT * FROM favourite_activities WHERE slug = :slug")
    fun getFavouriteActivityBySlug(slug: String): CoreFavouriteActivityDbModel

    @Query("SELECT * FROM favourite_activities WHERE slug = :slug")
    fun getFavouritesActivitiesBySlug(slug: String): List<CoreFavouriteActivityDbModel>

    @Deprecated(message = "Method will be removed")
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertActivity(braririoActivityModel: CoreBraririoActivityModel): Long
}
