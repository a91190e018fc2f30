/*
 * Loads one zone by destination. Every call builds a new ZoneRepositoryGetZone with the app's
 * shared executors and returns its LiveData.
 */
package com.braririo.core.modules.zone_data.data

import androidx.lifecycle.LiveData
import com.braririo.core.app.CoreManager
import com.braririo.core.app.data.repositories.CoreNewBaseRepositoryImpl
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.modules.zone_data.data.repositories.ZoneModel

class ZoneRepository : CoreNewBaseRepositoryImpl(){


    fun getZone(destination:String):LiveData<CoreResource<ZoneModel>>{
        return ZoneRepositoryGetZone(destination, CoreManager.executors).asLiveData()
    }

}
