/*
 * Declares the guide_page reads and favourite writes that Room implements. It covers plain page
 * lookups, the same pages joined with their favourite state through correlated subqueries, a
 * nearest-first location query, and the insert and delete of a favourite row. Reads return
 * LiveData; the writes run at once on the calling thread.
 */
package com.braririo.modules.guide_pages.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.braririo.modules.guide_pages.domain.models.GuidePageModel
import com.braririo.modules.nearby.domain.LocationPageModel
import com.braririo.newModules.what_to_see.data.db.FavouritePageDbModel
import com.braririo.newModules.what_to_see.domain.FavouritePageModel

/**
 * Guide pages, alone or wrapped with their favourite state: isFavourite is 1 when favourite_pages
 * holds the page's slug, and email is the one stored with that favourite.
 */
@Dao
interface GuidePageDao {

    /**
     * Favourites of every language, one row per slug. The alias isFavourite can be filtered in
     * WHERE because SQLite resolves result aliases there, and the favourite match ignores
     * language.
     */
    @get:Query("SELECT guide_page.*, (SELECT EXISTS (SELECT 1 FROM favourite_pages WHERE guide_page.slug LIKE favourite_pages.slug)) AS isFavourite, (SELECT favourite_pages.email FROM favourite_pages WHERE guide_page.slug LIKE favourite_pages.slug) AS email FROM guide_page WHERE isFavourite LIKE 1 GROUP BY guide_page.slug")
    val onlyFavouriteGuidePages: LiveData<List<FavouritePageModel>>

    /**
     * Every located page of the language in route order, favourite or not. A page with latitude 0
     * or longitude 0 counts as having no location.
     */
    @Query("SELECT guide_page.*, (SELECT EXISTS (SELECT 1 FROM favourite_pages WHERE guide_page.slug LIKE favourite_pages.slug)) AS isFavourite, (SELECT favourite_pages.email FROM favourite_pages WHERE guide_page.slug LIKE favourite_pages.slug) AS email FROM guide_page WHERE guide_page.language LIKE :language AND guide_page.latitude != 0 AND guide_page.longitude != 0 ORDER BY guide_page.positionInRoute")
    fun getFavouriteGuidePagesWithLocation(language: String): LiveData<List<FavouritePageModel>>

    /**
     * The same list, kept to pages whose number column, the page category, equals category.
     */
    @Query("SELECT guide_page.*, (SELECT EXISTS (SELECT 1 FROM favourite_pages WHERE guide_page.slug LIKE favourite_pages.slug)) AS isFavourite, (SELECT favourite_pages.email FROM favourite_pages WHERE guide_page.slug LIKE favourite_pages.slug) AS email FROM guide_page WHERE guide_page.language LIKE :language AND guide_page.latitude != 0 AND guide_page.longitude != 0 AND guide_page.number = :category ORDER BY guide_page.positionInRoute")
    fun getFavouriteGuidePagesWithLocationByCategory(language: String, category: Int): LiveData<List<FavouritePageModel>>

    /**
     * One page with its favourite state, or null when no slug matches; by default LIKE compares
     * ASCII letters without regard to case.
     */
    @Query("SELECT guide_page.*, (SELECT EXISTS (SELECT 1 FROM favourite_pages WHERE guide_page.slug LIKE favourite_pages.slug)) AS isFavourite, (SELECT favourite_pages.email FROM favourite_pages WHERE guide_page.slug LIKE favourite_pages.slug) AS email FROM guide_page WHERE guide_page.slug LIKE :slug")
    fun getFavouriteGuidePageBySlug(slug: String): LiveData<FavouritePageModel>

    /**
     * The page alone, without the favourite columns; null when nothing matches.
     */
    @Query("SELECT * FROM guide_page WHERE slug LIKE :slug")
    fun getGuidePageBySlug(slug: String): LiveData<GuidePageModel>

    /**
     * Pages of the language whose title contains the text, by title.
     */
    @Query("SELECT * FROM guide_page WHERE language LIKE :language AND title LIKE '%' || :text || '%' ORDER BY title")
    fun filterBy(text: String, language: String): LiveData<List<GuidePageModel>>

    /**
     * Pages of the language with a location, nearest first: distanceAcos is the cosine of the
     * angle between the page and the given position (1 at the position itself), from the sines and
     * cosines of both latitudes and longitudes in radians (the page's are stored with it).
     */
    @Query("SELECT guide_page.*, (SELECT EXISTS (SELECT 1 FROM favourite_pages WHERE guide_page.slug LIKE favourite_pages.slug)) AS isFavourite, (SELECT favourite_pages.email FROM favourite_pages WHERE guide_page.slug LIKE favourite_pages.slug) AS email, (guide_page.sinLatRad * :sinLat + guide_page.cosLatRad * :cosLat * (guide_page.cosLongRad * :cosLong + guide_page.sinLongRad * :sinLong)) AS distanceAcos FROM guide_page WHERE guide_page.language LIKE :language AND guide_page.latitude != 0 AND guide_page.longitude != 0 ORDER BY distanceAcos DESC")
    fun getNearbyPages(language: String, sinLat: Double, cosLat: Double, sinLong: Double, cosLong: Double): LiveData<List<LocationPageModel>>

    /**
     * REPLACE overwrites a favourite that already has the same primary key, including its email
     * and timestamp.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFavouritePage(favouritePage: FavouritePageDbModel)

    /**
     * Removes the row matching the model's key; the model's other fields are not compared.
     */
    @Delete
    fun deleteFavouritePage(favouritePage: FavouritePageDbModel)
}
