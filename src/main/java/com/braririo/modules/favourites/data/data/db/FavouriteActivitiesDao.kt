/*
 * Every query shares the same favourite subquery and GROUP BY activities.id, so each activity
 * appears once with favourite 1 or 0. Each result is LiveData that Room re-queries when the tables
 * it reads change.
 */
package com.braririo.modules.favourites.data.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.braririo.core.modules.favourites.data.LocalActivityModel

/**
 * Activities joined with a favourite flag (1 when a favourite_activities row has the activity's
 * absolute URL as slug).
 */
@Dao
interface FavouriteActivitiesDao {

    /**
     * The filter uses the computed alias; LIKE 1 keeps only the rows whose flag is 1.
     */
    @Query("SELECT activities.*, (SELECT EXISTS (SELECT 1 FROM favourite_activities WHERE activities.urlAbsolute LIKE favourite_activities.slug)) AS favourite FROM activities WHERE favourite LIKE 1 GROUP BY activities.id")
    fun getOnlyFavouriteActivities(): LiveData<List<LocalActivityModel>>

    @Query("SELECT activities.*, (SELECT EXISTS (SELECT 1 FROM favourite_activities WHERE activities.urlAbsolute LIKE favourite_activities.slug)) AS favourite FROM activities GROUP BY activities.id")
    fun getFavouriteActivities(): LiveData<List<LocalActivityModel>>

    /**
     * An empty cities list matches nothing, and language LIKE ignores ASCII case.
     */
    @Query("SELECT activities.*, (SELECT EXISTS (SELECT 1 FROM favourite_activities WHERE activities.urlAbsolute LIKE favourite_activities.slug)) AS favourite FROM activities WHERE activities.cityUrlTranslated IN (:cities) AND activities.language LIKE :language GROUP BY activities.id ORDER BY rating DESC")
    fun getListFavouriteActivityDetails(language: String, cities: List<String>): LiveData<List<LocalActivityModel>>

    @Query("SELECT activities.*, (SELECT EXISTS (SELECT 1 FROM favourite_activities WHERE activities.urlAbsolute LIKE favourite_activities.slug)) AS favourite FROM activities WHERE activities.urlAbsolute IN (:urls) GROUP BY activities.id")
    fun getFavouriteActivitiesByUrls(urls: List<String>): LiveData<List<LocalActivityModel>>

    /**
     * Finds the urlTranslated of the row with the given absolute URL and returns every activity
     * that shares it in the requested language, all carrying that row's favourite flag. With no
     * matching row the subquery is null and nothing is returned.
     */
    @Query("SELECT activities.*, (SELECT EXISTS (SELECT 1 FROM favourite_activities WHERE (SELECT activities.urlAbsolute FROM activities WHERE activities.urlAbsolute LIKE :urlAbsolute) LIKE favourite_activities.slug)) AS favourite FROM activities WHERE activities.urlTranslated LIKE (SELECT activities.urlTranslated FROM activities WHERE activities.urlAbsolute LIKE :urlAbsolute) AND activities.language LIKE :language GROUP BY activities.id ")
    fun getTranslatedFavouriteActivityByUrlAbsolute(language: String, urlAbsolute: String): LiveData<List<LocalActivityModel>>
}
