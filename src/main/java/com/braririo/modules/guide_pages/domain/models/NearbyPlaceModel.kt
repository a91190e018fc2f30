/*
 * Holds a place near a guide page, read by Gson: its link, title and display distance, all
 * nullable. GuidePageModel.hasNearbyPlaces checks the list that holds these.
 */
package com.braririo.modules.guide_pages.domain.models

import com.braririo.app.data.models.BaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NearbyPlaceModel : BaseModel() {

    @SerializedName("url")
    @Expose
    var url: String? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    /**
     * Already formatted for display, e.g. "200 m".
     */
    @SerializedName("distance")
    @Expose
    var distance: String? = null
}
