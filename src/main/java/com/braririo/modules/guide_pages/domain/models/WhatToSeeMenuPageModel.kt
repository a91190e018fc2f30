/*
 * A Gson-mapped what-to-see menu node that forms a tree through options, which is also exposed as
 * children. parentId, favouritePages and updatedAt carry no Expose or SerializedName annotations.
 * A node is built from JSON, copied from a MenuGuidePageModel, or assembled by appending through
 * addOptions and addGuidePage. Both of those create their list on the first add.
 */
package com.braririo.modules.guide_pages.domain.models

import com.braririo.app.data.models.BaseModel
import com.braririo.newModules.what_to_see.domain.FavouritePageModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

class WhatToSeeMenuPageModel : BaseModel {

    @SerializedName("id")
    @Expose
    lateinit var id: String
    /**
     * Filled only by the MenuGuidePageModel constructor.
     */
    var parentId: String? = null

    @SerializedName("order")
    @Expose
    var order: Int = 0

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("slug")
    @Expose
    var slug: String? = null

    /**
     * Has no SerializedName, so Gson uses the field name imageUrl as the JSON key.
     */
    @Expose
    var imageUrl: String? = null

    @SerializedName("shortTitle")
    @Expose
    var shortTitle: String? = null

    @Expose
    var language: String? = null
    var favouritePages: MutableList<FavouritePageModel>? = null
    var updatedAt: Date? = null

    @SerializedName("options")
    @Expose
    var options: MutableList<WhatToSeeMenuPageModel>? = null
    /**
     * An alias for options: reads and writes go to the same list.
     */
    var children: MutableList<WhatToSeeMenuPageModel>?
        get() = options
        set(value) {
            options = value
        }

    /**
     * Returns false for a null or empty list and true from one option upward.
     */
    fun hasChildren(): Boolean {
        return !(options.isNullOrEmpty())
    }

    /**
     * Copies scalar fields only; options and favouritePages stay null until added.
     */
    constructor(menuPage: MenuGuidePageModel) : super() {
        id = menuPage.id
        parentId = menuPage.parentId
        order = menuPage.order
        title = menuPage.title
        slug = menuPage.slug
        imageUrl = menuPage.imageUrl
        shortTitle = menuPage.shortTitle
        language = menuPage.language
        updatedAt = menuPage.updatedAt
    }

    @Deprecated("")
    constructor(
        title: String,
        url: String,
        options: MutableList<WhatToSeeMenuPageModel>,
    ) : super() {
        this.title = title
        this.slug = url
        this.options = options
    }


    /**
     * Creates the list on the first call, then appends, so duplicates are kept.
     */
    fun addGuidePage(guidePage: FavouritePageModel) {
        if (this.favouritePages == null) {
            this.favouritePages = mutableListOf()
        }
        this.favouritePages!!.add(guidePage)
    }

    fun addOptions(whatToSeeMenuPageModel: WhatToSeeMenuPageModel) {
        if (this.options == null) {
            this.options = mutableListOf()
        }
        this.options!!.add(whatToSeeMenuPageModel)
    }
}
