/*
 * Looks up cities by a map of translated names: setNamesTranslated posts the map from an IO
 * coroutine, and cities switches to a fresh repository query for each map.
 */
package com.braririo.core.modules.cities.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.app.domain.view_models.CoreBaseKtViewModel
import com.braririo.core.modules.cities.data.models.CoreCityModel
import com.braririo.core.modules.cities.data.repositories.CoreCityRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GetCityByNameTranslatedViewModel: CoreBaseKtViewModel() {

    private var namesTranslated = MutableLiveData<Map<String, String>>()
    private val repository = CoreCityRepository()

    /**
     * Returns the Job so callers can wait for or cancel the post; two quick calls may collapse
     * into one emission of the last map.
     */
    fun setNamesTranslated(currentNamesTranslated: Map<String, String>): Job =
        scope.launch(Dispatchers.IO) { namesTranslated.postValue(currentNamesTranslated) }

    /**
     * Keep this below namesTranslated, which must be initialized before switchMap reads it.
     */
    val cities: LiveData<CoreResource<List<CoreCityModel>>> =
        Transformations.switchMap(namesTranslated) { repository.getCitiesByNameTranslated(it) }
}
