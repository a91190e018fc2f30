/*
 * Holds one icon-and-title entry of a cosy block, parsed by Gson. The slug travels with the title
 * for linking, and all three fields stay null when their keys are missing, so display code has to
 * cope with each being absent.
 */
package com.braririo.modules.guide_pages.domain.models

import com.braririo.app.data.models.BaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CosyItemPageModel : BaseModel() {

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("slug")
    @Expose
    var slug: String? = null

    /**
     * Name of the icon glyph (e.g. "a-icon--bus-3"); null when the item has none.
     */
    @SerializedName("icon")
    @Expose
    var icon: String? = null
}
