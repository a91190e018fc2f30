/*
 * Holds a guide page category as a plain Int that Gson fills from the "number" field, so code
 * compares it against the companion's constants rather than an enum. A number that matches no
 * constant is kept unchanged, and CategoryNameMatch gives it the generic activities title.
 */
package com.braririo.modules.map_activities.domain.models

import com.braririo.app.data.models.BaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Category of the guide's pages on the map; number is one of the constants below.
 */
class CategoryPageModel : BaseModel, Serializable {

    /**
     * Starts as UNKNOWN (-1) for the no-argument constructor, and no branch of CategoryNameMatch
     * names that value.
     */
    @SerializedName("number")
    @Expose
    var number: Int = UNKNOWN

    constructor() : super()

    constructor(number: Int) : super() {
        this.number = number
    }

    companion object {
        const val UNKNOWN = -1
        const val ACTIVITY = 1
        const val AIRPORT = 2
        const val TRAIN_STATION = 4
        const val BUS_STATION = 6
        const val PORT = 8
        const val STREET = 10
        const val BEACH = 12
        const val TOURIST_VISIT = 14
        const val MUSEUM = 16
        const val RELIGIOUS_BUILDING = 18
        const val PARK = 20
        const val SHOPPING = 22
        const val THEME_PARK = 24
        const val ZOO = 26
        const val LEISURE = 28
        const val BUILDING = 30
        const val HOTEL = 32
        const val RESTAURANT = 34
        const val NEARBY_TRIP = 36
    }
}
