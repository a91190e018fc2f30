/*
 * A Gson-mapped parent menu entry holding its id, order, titles, slug and child guide pages.
 */
package com.braririo.modules.guide_pages.domain.models

import com.braririo.app.data.models.BaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ParentMenuPageModel : BaseModel {

    @SerializedName("id")
    @Expose
    lateinit var id: String

    @SerializedName("order")
    @Expose
    var order: Int = 0

    @SerializedName("shortTitle")
    @Expose
    lateinit var shortTitle: String

    @SerializedName("title")
    @Expose
    lateinit var title: String

    @SerializedName("slug")
    @Expose
    lateinit var slug: String

    /**
     * The JSON key is "options", but the Kotlin name is children. The value stays null when the
     * key is absent.
     */
    @SerializedName("options")
    @Expose
    var children: List<MenuGuidePageModel>? = null

    constructor() : super()

    /**
     * Stores url as slug and leaves id and shortTitle unset. Reading those lateinit fields before
     * assigning them throws.
     */
    @Deprecated("")
    constructor(title: String, url: String, children: List<MenuGuidePageModel>) : super() {
        this.title = title
        this.slug = url
        this.children = children
    }

    fun hasChildren(): Boolean {
        return children?.size?.let { it > 1 } ?: false
    }

}
