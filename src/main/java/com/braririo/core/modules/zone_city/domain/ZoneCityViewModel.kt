/*
 * Exposes the cities of a zone and the zones of a city as LiveData wrapped in CoreResource. Each
 * result is driven by its own url trigger. Setting a url makes switchMap drop the previous
 * repository source and observe the one returned for the new url. Nothing is requested until a
 * setter is called and the result is observed.
 */
package com.braririo.core.modules.zone_city.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.app.domain.view_models.CoreBaseKtViewModel
import com.braririo.core.modules.cities.data.models.CoreCityModel
import com.braririo.core.modules.zone_city.data.ZoneCityRepository
import com.braririo.core.modules.zone_data.data.repositories.ZoneModel

class ZoneCityViewModel : CoreBaseKtViewModel() {


    private val repository = ZoneCityRepository()


    private val _zoneUrl : MutableLiveData<String> = MutableLiveData()
    private val _cityUrl : MutableLiveData<String> = MutableLiveData()



    val cities : LiveData<CoreResource<List<CoreCityModel>>> = Transformations.switchMap(_zoneUrl){
        repository.getCitiesByZoneUrl(it)
    }

    val zones : LiveData<CoreResource<List<ZoneModel>>> = Transformations.switchMap(_cityUrl){
        repository.getZonesByCityUrl(it)
    }

    fun setZoneUrl(zoneUrl:String){
        // Uses value, so this must be called on the main thread.
        _zoneUrl.value = zoneUrl
    }

    fun setCityUrl(cityUrl:String){
        _cityUrl.value = cityUrl
    }
}
