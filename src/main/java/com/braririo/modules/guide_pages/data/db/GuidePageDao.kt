package com.braririo.modules.guide_pages.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.braririo.modules.guide_pages.domain.models.GuidePageModel
import com.braririo.newModules.what_to_see.data.db.FavouritePageDbModel
import com.braririo.newModules.what_to_see.domain.FavouritePageModel

/**
 * Guide pages, alone or wrapped with their favourite state: isFavourite is 1 when favourite_pages
 * holds the page's slug, and email is the one stored with that favourite.
 */
@Dao
interface GuidePageDao {

    @get:Query("SELECT guide_page.*, (SELECT EXISTS (SELECT 1 FROM favourite_pages WHERE guide_page.slug LIKE favourite_pages.slug)) AS isFavourite, (SELECT favourite_pages.email FROM favourite_pages WHERE guide_page.slug LIKE favourite_pages.slug) AS email FROM guide_page WHERE isFavourite LIKE 1 GROUP BY guide_page.slug")
    val onlyFavouriteGuidePages: LiveData<List<FavouritePageModel>>

    @Query("SELECT guide_page.*, (SELECT EXISTS (SELECT 1 FROM favourite_pages WHERE guide_page.slug LIKE favourite_pages.slug)) AS isFavourite, (SELECT favourite_pages.email FROM favourite_pages WHERE guide_page.slug LIKE favourite_pages.slug) AS email FROM guide_page WHERE guide_page.language LIKE :language AND guide_page.latitude != 0 AND guide_page.longitude != 0 ORDER BY guide_page.positionInRoute")
    fun getFavouriteGuidePagesWithLocation(language: String): LiveData<List<FavouritePageModel>>

    @Query("SELECT guide_page.*, (SELECT EXISTS (SELECT 1 FROM favourite_pages WHERE guide_page.slug LIKE favourite_pages.slug)) AS isFavourite, (SELECT favourite_pages.email FROM favourite_pages WHERE guide_page.slug LIKE favourite_pages.slug) AS email FROM guide_page WHERE guide_page.language LIKE :language AND guide_page.latitude != 0 AND guide_page.longitude != 0 AND guide_page.number = :category ORDER BY guide_page.positionInRoute")
    fun getFavouriteGuidePagesWithLocationByCategory(language: String, category: Int): LiveData<List<FavouritePageModel>>

    @Query("SELECT guide_page.*, (SELECT EXISTS (SELECT 1 FROM favourite_pages WHERE guide_page.slug LIKE favourite_pages.slug)) AS isFavourite, (SELECT favourite_pages.email FROM favourite_pages WHERE guide_page.slug LIKE favourite_pages.slug) AS email FROM guide_page WHERE guide_page.slug LIKE :slug")
    fun getFavouriteGuidePageBySlug(slug: String): LiveData<FavouritePageModel>

    @Query("SELECT * FROM guide_page WHERE slug LIKE :slug")
    fun getGuidePageBySlug(slug: String): LiveData<GuidePageModel>

    /**
     * Pages of the language whose title contains the text, by title.
     */
    @Query("SELECT * FROM guide_page WHERE language LIKE :language AND title LIKE '%' || :text || '%' ORDER BY title")
    fun filterBy(text: String, language: String): LiveData<List<GuidePageModel>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFavouritePage(favouritePage: FavouritePageDbModel)

    @Delete
    fun deleteFavouritePage(favouritePage: FavouritePageDbModel)
}
