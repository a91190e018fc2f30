/*
 * Read by Gson from each element of a page's activitiesRelated array. Its id stays 0 when the
 * element has no "id" key.
 */
package com.braririo.modules.guide_pages.domain.models

import com.braririo.app.data.models.BaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * An activity linked from a guide page, by its id.
 */
class GuidePageActivityRelatedModel : BaseModel() {

    @SerializedName("id")
    @Expose
    var id: Int = 0
}
