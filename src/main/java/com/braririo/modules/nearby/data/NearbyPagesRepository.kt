/*
 * Reads nearby guide pages for a given position from the local database and exposes them as
 * LiveData. The position is turned into sines and cosines of its latitude and longitude. These are
 * passed to the DAO query together with the current language, so the query gets precomputed
 * trigonometric values instead of raw degrees.
 */
package com.braririo.modules.nearby.data

import androidx.lifecycle.LiveData
import com.braririo.app.commons.database
import com.braririo.app.commons.executors
import com.braririo.app.domain.repositories.BaseRepository
import com.braririo.core.app.CoreManager
import com.braririo.core.app.data.bound_resources.DbBoundResource
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.modules.nearby.domain.LocationPageModel
import kotlin.math.cos
import kotlin.math.sin

class NearbyPagesRepository : BaseRepository() {
    //****************************************************************************************
    //region Properties
    //****************************************************************************************

    /** The DAO of the guide pages */
    private val dao = database.guidePageDao

    //endregion

    //****************************************************************************************
    //region Request
    //****************************************************************************************

    /**
     * Gets a [LiveData] with the nearby pages
     *
     * @param currentLatitude the current latitude
     * @param currentLongitude the current longitude
     */
    fun getNearbyPages(
        currentLatitude: Double,
        currentLongitude: Double
    ): LiveData<CoreResource<List<LocationPageModel>>> {
        // The anonymous DbBoundResource loads only from the database on the given executors, and
        // asLiveData wraps each result in a CoreResource.
        return object : DbBoundResource<List<LocationPageModel>, List<LocationPageModel>>(executors) {
            override fun loadRequestDataFromDb(): LiveData<List<LocationPageModel>> {
                // Degrees are converted to radians because kotlin.math sin and cos take radians;
                // for example, latitude 90 becomes pi/2, giving a sine of 1.0 and a cosine of
                // about 0.0.
                val cLatRaRaido = Math.toRadians(currentLatitude)
                val sinLatRadClatRad = sin(cLatRaRaido)
                val cosLatRadClatRad = cos(cLatRaRaido)
                val cLongRadRadian = Math.toRadians(currentLongitude)
                val sinLongRadCLongRad = sin(cLongRadRadian)
                val cosLongRadCLongRad = cos(cLongRadRadian)

                // The argument order must match the DAO parameters: language, then latitude sine
                // and cosine, then longitude sine and cosine.
                return dao.getNearbyPages(
                    CoreManager.languageUtils.currentLanguage, sinLatRadClatRad, cosLatRadClatRad,
                    sinLongRadCLongRad, cosLongRadCLongRad
                )
            }

            override fun transformResultFromDb(model: List<LocationPageModel>): List<LocationPageModel> {
                // Rows pass through unchanged, since the database and result types are the same.
                return model
            }
        }.asLiveData()
    }

    //endregion
}
