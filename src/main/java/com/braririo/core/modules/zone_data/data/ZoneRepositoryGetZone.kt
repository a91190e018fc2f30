/*
 * Plugs the zone-by-url query into DbBoundResource. loadRequestDataFromDb supplies the LiveData
 * source, and transformResultFromDb turns each stored row into the non-null result type.
 */
package com.braririo.core.modules.zone_data.data

import androidx.lifecycle.LiveData
import com.braririo.core.app.commons.coreDatabase
import com.braririo.core.app.data.bound_resources.DbBoundResource
import com.braririo.core.app.data.executors.AppExecutors
import com.braririo.core.modules.zone_data.data.repositories.ZoneModel

/**
 * Reads the stored zone whose absolute url is [destination]; a zone not stored gives a database
 * error.
 */
class ZoneRepositoryGetZone(
    private val destination: String,
    appExecutors: AppExecutors
) : DbBoundResource<ZoneModel?, ZoneModel>(appExecutors) {

    /**
     * The DAO's LiveData runs its query again after each write to the ZoneModel table. It emits
     * null while no row has this url.
     */
    override fun loadRequestDataFromDb(): LiveData<ZoneModel?> = coreDatabase.zoneDao.getZoneByUrl(destination)

    // Only reached with a stored zone; a missing one ends as a database error before this.
    override fun transformResultFromDb(model: ZoneModel?): ZoneModel = model!!
}
