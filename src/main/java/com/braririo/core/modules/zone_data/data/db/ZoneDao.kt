/*
 * Room access for ZoneModel rows. Zones of one language can be read either as observable LiveData
 * or synchronously on a background thread. Single zones are read by absolute url. Inserts replace
 * rows whose url conflicts, and all zones of a language can be deleted at once.
 */
package com.braririo.core.modules.zone_data.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.braririo.core.modules.zone_data.data.repositories.ZoneModel

@Dao
interface ZoneDao {
    @Query("Select * from ZoneModel where language = :language")
    fun getZonesLiveData(language:String):LiveData<List<ZoneModel>>

    /**
     * Blocking query; Room rejects it on the main thread unless main-thread queries are allowed.
     */
    @Query("Select * from ZoneModel where language = :language")
    fun getZonesBackground(language:String):List<ZoneModel>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(zones:List<ZoneModel>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(zones:ZoneModel)

    /**
     * Only inserts. Rows missing from the list stay in place; deleteByLanguage clears a whole
     * language.
     */
    @Transaction
    fun replaceZones(zones:List<ZoneModel>){
        insert(zones)
    }

    /**
     * The LiveData emits null while no row has this url.
     */
    @Query("Select * from ZoneModel where url = :urlAbsolute")
    fun getZoneByUrl(urlAbsolute:String): LiveData<ZoneModel?>


    @Query("Delete from ZoneModel where language = :language")
    fun deleteByLanguage(language: String)
}
