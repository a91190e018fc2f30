/*
 * Room access for the zone–city link table. Two join queries return, as LiveData sorted by name,
 * the cities linked to a zone and the zones linked to a city. The inserts add link rows. When the
 * composite key is already present, the existing row is overwritten.
 */
package com.braririo.core.modules.zone_city.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.braririo.core.modules.cities.data.models.CoreCityModel
import com.braririo.core.modules.zone_city.data.models.ZoneCityModel
import com.braririo.core.modules.zone_data.data.repositories.ZoneModel

@Dao
interface ZoneCityDao {


    @Query("Select * from cities,zone_city where cities.url = zone_city.cityUrl and zone_city.zoneUrl = :zoneUrl order by cities.name")
    fun getCitiesByZoneUrl(zoneUrl:String):LiveData<List<CoreCityModel>>


    @Query("Select * from ZoneModel,zone_city where ZoneModel.url = zone_city.zoneUrl and zone_city.cityUrl = :cityUrl order by ZoneModel.name")
    fun getZonesByCityUrl(cityUrl:String):LiveData<List<ZoneModel>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(zonesCitiesToAdd: List<ZoneCityModel>)


    /**
     * Only inserts inside a transaction; links already stored but missing from the list are not
     * removed.
     */
    @Transaction
    fun replace(zoneCities:List<ZoneCityModel>){
        insert(zoneCities)
    }


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(zone: ZoneCityModel)
}
