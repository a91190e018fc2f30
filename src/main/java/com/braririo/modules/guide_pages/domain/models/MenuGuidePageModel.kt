/*
 * Describes one menu entry both as Gson parses it from the menu API and as Room stores it in
 * menu_page. The API nests entries through children. MenuPageRepository flattens them into
 * separate rows and fills parentId, parentSlug and language along the way.
 */
package com.braririo.modules.guide_pages.domain.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.braririo.app.data.models.BaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * One entry of the guide's menu (table menu_page, one row per entry and language); its children
 * are stored as JSON in the options column. Passed between screens as a Serializable extra.
 */
@Entity(tableName = "menu_page", primaryKeys = ["id", "language"])
class MenuGuidePageModel : BaseModel(), Serializable {

    @SerializedName("id")
    @Expose
    var id: String = ""

    /**
     * For a top-level entry this is the id the menu was requested under; otherwise it is the
     * parent entry's id.
     */
    @SerializedName("parentId")
    @Expose
    var parentId: String? = null

    /**
     * ORDER is an SQL keyword, so the column is named itemOrder while the JSON key stays "order".
     */
    @ColumnInfo(name = "itemOrder")
    @SerializedName("order")
    @Expose
    var order: Int = 0

    @SerializedName("iconName")
    @Expose
    var iconName: String? = null

    /**
     * Reading a lateinit field before it is set throws UninitializedPropertyAccessException, so
     * code that builds an entry by hand must set title, slug and language.
     */
    @SerializedName("title")
    @Expose
    lateinit var title: String

    @SerializedName("slug")
    @Expose
    lateinit var slug: String

    @SerializedName("imageUrl")
    @Expose
    var imageUrl: String? = null

    @SerializedName("shortTitle")
    @Expose
    var shortTitle: String? = null

    @ColumnInfo(name = "options")
    @SerializedName("options")
    @Expose
    var children: List<MenuGuidePageModel>? = null

    @SerializedName("language")
    @Expose
    lateinit var language: String

    var updatedAt: Date? = null

    @SerializedName("parentSlug")
    @Expose
    var parentSlug: String? = null

    @SerializedName("urlRelative")
    @Expose
    var urlRelative: String? = null

    /**
     * A page with at least one option opens as a menu of pages rather than as a final page.
     */
    fun hasOptions(): Boolean = !children.isNullOrEmpty()
}
