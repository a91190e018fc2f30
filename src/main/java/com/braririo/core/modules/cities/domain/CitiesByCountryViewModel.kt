/*
 * Loads cities for a language and country: setRequest stores the request in a LiveData, and cities
 * switches to the repository's LiveData for each new request, so observers only see results of the
 * latest one.
 */
package com.braririo.core.modules.cities.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.app.domain.view_models.CoreBaseKtViewModel
import com.braririo.core.modules.cities.data.api.models.CitiesByCountryRequest
import com.braririo.core.modules.cities.data.models.CoreCityModel
import com.braririo.core.modules.cities.data.repositories.CoreCityRepository

class CitiesByCountryViewModel: CoreBaseKtViewModel() {

    private val repository = CoreCityRepository()
    private val country = MutableLiveData<CitiesByCountryRequest>()

    fun setRequest(language: String, countryUrlRelative: String) {
        // This uses setValue, so setRequest must be called on the main thread.
        this.country.value = CitiesByCountryRequest(language, countryUrlRelative)
    }

    /**
     * Keep this below country, since properties initialize top-down and switchMap reads country
     * during construction.
     */
    val cities: LiveData<CoreResource<List<CoreCityModel>>> = Transformations.switchMap(country) {
        repository.getCitiesByLanguageAndCountry(it)
    }
}
