/*
 * Reads zone–city links from the local database in both directions: cities for a zone URL and
 * zones for a city URL. Each method wraps a zoneCityDao query in a DbBoundResource and returns the
 * rows unchanged as LiveData of CoreResource.
 */
package com.braririo.core.modules.zone_city.data

import androidx.lifecycle.LiveData
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.coreDatabase
import com.braririo.core.app.data.bound_resources.DbBoundResource
import com.braririo.core.app.data.repositories.CoreNewBaseRepositoryImpl
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.modules.cities.data.models.CoreCityModel
import com.braririo.core.modules.zone_data.data.repositories.ZoneModel

class ZoneCityRepository: CoreNewBaseRepositoryImpl() {

    fun getCitiesByZoneUrl(zoneUrl: String): LiveData<CoreResource<List<CoreCityModel>>> {

        return object : DbBoundResource<List<CoreCityModel>, List<CoreCityModel>>(CoreManager.executors) {

            /**
             * Identity mapping: the DAO rows are already the type callers receive.
             */
            override fun transformResultFromDb(model: List<CoreCityModel>): List<CoreCityModel> {
                return model
            }

            override fun loadRequestDataFromDb(): LiveData<List<CoreCityModel>> {

                // Strips the trailing slash so that a URL given with or without one reaches the
                // DAO in the same form, and both forms match the same rows.
                val url = CoreManager.urlUtils.removeEndSlash(zoneUrl)

                return coreDatabase.zoneCityDao.getCitiesByZoneUrl(url)
            }

        }.asLiveData()
    }

    fun getZonesByCityUrl(cityUrl: String): LiveData<CoreResource<List<ZoneModel>>> {

        return object : DbBoundResource<List<ZoneModel>, List<ZoneModel>>(CoreManager.executors) {

            /**
             * As in getCitiesByZoneUrl, the rows pass through untouched.
             */
            override fun transformResultFromDb(model: List<ZoneModel>): List<ZoneModel> {
                return model
            }

            override fun loadRequestDataFromDb(): LiveData<List<ZoneModel>> {

                // Normalised the same way as the zone URL above, so lookups do not depend on a
                // trailing slash.
                val url = CoreManager.urlUtils.removeEndSlash(cityUrl)

                return coreDatabase.zoneCityDao.getZonesByCityUrl(url)
            }

        }.asLiveData()
    }

}
