/*
 * Gives Room access to menu_page rows keyed by id and language. Inserts replace any row with the
 * same key, and the delete clears one language before a refresh reinserts it. The list query is a
 * LiveData that follows the table.
 */
package com.braririo.modules.main.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.braririo.modules.guide_pages.domain.models.MenuGuidePageModel

@Dao
interface MenuGuidePageDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg menuGuidePageModels: MenuGuidePageModel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(menuGuidePageModels: List<MenuGuidePageModel>)

    @Query("DELETE FROM menu_page WHERE language = :language")
    fun deleteAllMenuGuide(language: String)

    /**
     * Returns null when no row has the slug.
     */
    @Query("SELECT * FROM menu_page WHERE slug = :nameToSearch")
    suspend fun getMenuPageBySlug(nameToSearch: String): MenuGuidePageModel?

    @Query("SELECT * FROM menu_page WHERE parentId = :parentMenuSelected")
    fun getMenuPageList(parentMenuSelected: String): LiveData<List<MenuGuidePageModel>>
}
