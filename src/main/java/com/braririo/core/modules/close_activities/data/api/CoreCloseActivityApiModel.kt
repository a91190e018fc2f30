/*
 * A Gson model for the near and close lists: every field of the base activity model, plus one
 * exposed distance that Gson fills from the same JSON.
 */
package com.braririo.core.modules.close_activities.data.api

import com.braririo.core.modules.braririo_activities.data.models.CoreBraririoActivityModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * An activity of the API's near and close lists (`{lang}/activities/near`,
 * `{lang}/activities-close/{destination}`): an activity with its distance in kilometres from the
 * point asked about.
 */
open class CoreCloseActivityApiModel : CoreBraririoActivityModel() {

    /**
     * Keeps its 0.0 default when the answer carries no distance key.
     */
    @Expose @SerializedName("distance") var distance: Double = 0.0
}
