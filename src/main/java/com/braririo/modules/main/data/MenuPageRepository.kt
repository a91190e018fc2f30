/*
 * Serves the guide's menu to view models from Room and refreshes it from the API in the
 * background. getMenuPageList starts a refresh and returns a LiveData mapped from the DAO, so
 * stored rows show at once and the fetched menu replaces them when its transaction commits.
 * getMenuPageBySlug reads a single entry once. refreshMenu flattens the fetched tree through
 * addEntry, stamping parent links and language on every node.
 */
package com.braririo.modules.main.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.braririo.R
import com.braririo.app.commons.apiApp
import com.braririo.app.commons.database
import com.braririo.app.commons.logger
import com.braririo.app.domain.repositories.BaseRepository
import com.braririo.core.app.CoreManager
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.kosmo.string
import com.braririo.modules.guide_pages.domain.models.MenuGuidePageModel
import com.braririo.modules.main.data.db.MenuGuidePageDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The guide's menu: read from the local database (the offline guide), which the API's menu
 * replaces for the current language whenever it answers.
 */
class MenuPageRepository : BaseRepository() {

    private val dao: MenuGuidePageDao = database.menuGuidePageDao

    /**
     * Entries whose parent is the given one, in menu order. The list follows the table, so the
     * API's menu shows as soon as it is stored; its top level is stored under this parent.
     */
    fun getMenuPageList(parentMenuSelected: String): LiveData<CoreResource<List<MenuGuidePageModel>>> {
        // Every call starts a network fetch, so opening each menu level refreshes the whole menu
        // again.
        refreshMenu(parentMenuSelected)
        // Sorted here because the query has no ORDER BY; for example, orders 3, 1, 2 come out as
        // 1, 2, 3.
        return Transformations.map(dao.getMenuPageList(parentMenuSelected)) { menu ->
            CoreResource.success(menu.sortedBy { it.order })
        }
    }

    /**
     * Calls back on the main thread with success; the data is null when no entry has the slug.
     */
    fun getMenuPageBySlug(slug: String, callback: (CoreResource<MenuGuidePageModel>) -> Unit) {
        // Room runs the suspend query off the main thread, and launching on Main brings the result
        // back there for the callback.
        CoroutineScope(Dispatchers.Main).launch {
            callback(CoreResource.success(dao.getMenuPageBySlug(slug)))
        }
    }

    /**
     * Fetches the menu of this city's guide and stores every entry, children included, in place of
     * the current language's; on any failure the stored menu stays as it is.
     */
    private fun refreshMenu(parentMenuSelected: String) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = apiApp.getMenu(string(R.string.guide_id))
                val menu = response.body()
                if (response.isSuccessful && !menu.isNullOrEmpty()) {
                    val language = CoreManager.languageUtils.currentLanguage
                    val entries = mutableListOf<MenuGuidePageModel>()
                    // With parent "root", a top entry A (id "1") with child B gives two rows. A
                    // gets parentId "root" and a null parentSlug; B gets parentId "1" and A's
                    // slug.
                    menu.forEach { addEntry(it, parentMenuSelected, null, language, entries) }
                    // One transaction, so the menu shown never passes through an empty table.
                    database.runInTransaction {
                        dao.deleteAllMenuGuide(language)
                        dao.insert(entries)
                    }
                }
            } catch (e: Exception) {
                // Network and database exceptions are caught and logged here instead of escaping
                // the coroutine.
                logger.e(e, "Guide menu not refreshed")
            }
        }
    }

    /**
     * Walks depth-first, adding a parent before its children, at any depth. It changes the parsed
     * objects in place, so they themselves carry the new parentId, parentSlug and language.
     */
    private fun addEntry(
        entry: MenuGuidePageModel,
        parentId: String,
        parentSlug: String?,
        language: String,
        entries: MutableList<MenuGuidePageModel>
    ) {
        entry.parentId = parentId
        entry.parentSlug = parentSlug
        entry.language = language
        entries.add(entry)
        entry.children?.forEach { addEntry(it, entry.id, entry.slug, language, entries) }
    }
}
