package com.braririo.modules.nearby.domain

import androidx.room.Ignore
import com.braririo.app.data.models.BaseModel
import com.braririo.newModules.what_to_see.domain.FavouritePageModel

/**
 * A page paired with its distance value from the nearby query; Room fills it through the empty
 * constructor.
 */
class LocationPageModel : BaseModel {
    //**************************************************************************************
    //region Properties
    //**************************************************************************************

    /** A what to see page */
    var favouritePage: FavouritePageModel? = null

    /** The distance acos */
    var distanceAcos: Double = 0.0

    //endregion

    //**************************************************************************************
    //region Inject
    //**************************************************************************************

    /** Empty fields constructor needed for room */
    constructor() : super()

    /**
     * Class main constructor
     */
    @Ignore
    constructor(favouritePage: FavouritePageModel, distanceCos: Double) : super() {
        this.favouritePage = favouritePage
        // The distanceCos argument is stored in distanceAcos unchanged.
        this.distanceAcos = distanceCos
    }

    //endregion

    val updatedAt get() = favouritePage!!.updatedAt
}
