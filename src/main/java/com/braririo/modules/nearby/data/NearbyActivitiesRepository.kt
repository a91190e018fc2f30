package com.braririo.modules.nearby.data

import androidx.lifecycle.LiveData
import com.braririo.app.commons.database
import com.braririo.app.commons.urlUtils
import com.braririo.core.modules.favourites.data.LocalActivityModel
import com.braririo.core.modules.nearby.data.CoreNearbyActivitiesRepository
import com.braririo.modules.nearby.data.db.NearbyActivitiesDao

/**
 * Fills the two data hooks the core repository leaves open: the stored favourites and absolute url
 * building.
 */
class NearbyActivitiesRepository: CoreNearbyActivitiesRepository() {

    //****************************************************************************************
    //region Properties
    //****************************************************************************************

    /** The access to the favourite activities table */
    private val dao: NearbyActivitiesDao = database.nearbyActivitiesDao

    //endregion

    //****************************************************************************************
    //region Request
    //****************************************************************************************

    /**
     * It should return a [LiveData] with a list of all favourite activities in the
     * local database
     *
     * @return a [LiveData] with a list of all favourite activities in the
     * local database
     */
    override fun getFavouriteActivitesFromDb(): LiveData<List<LocalActivityModel>> {
        // Reads only the local database through the nearby activities DAO; no network call is made
        // here.
        return dao.favouriteActivities
    }

    /**
     * It should return the full url
     *
     * @param baseUrl the base url
     * @param relativeUrl the relative url
     * @param language the language
     *
     * @return the full url
     */
    override fun buildAbsoluteUrl(baseUrl: String, relativeUrl: String, language: String): String {
        // Passes an empty extra segment and false for the last flag, so only the base, relative
        // path and language shape the url.
        return urlUtils.buildAbsoluteUrl(
            baseUrl,
            relativeUrl,
            language,
            "",
            false
        )
    }

    //endregion
}
