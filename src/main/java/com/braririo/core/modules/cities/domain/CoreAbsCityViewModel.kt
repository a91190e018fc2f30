/*
 * Fetches a single city by URL: setCityUrlAbsolute turns the input into an absolute URL, city
 * first gets a loading state, then the repository result is posted and handed to the subclass hook
 * insertItemCustomHome.
 */
package com.braririo.core.modules.cities.domain

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.braririo.core.app.commons.coreLanguageUtils
import com.braririo.core.app.commons.coreUrlUtils
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.app.domain.view_models.CoreBaseKtViewModel
import com.braririo.core.modules.cities.data.models.CoreCityModel
import com.braririo.core.modules.cities.data.repositories.CoreCityRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class CoreAbsCityViewModel: CoreBaseKtViewModel() {

    private val cityRepository = CoreCityRepository()
    private val baseUrl = coreUrlUtils.baseUrl

    val city = MutableLiveData<CoreResource<CoreCityModel>>()

    /**
     * Example with base B and language L: rome becomes B/L/rome, while any URL that already
     * contains B is used as is.
     */
    fun setCityUrlAbsolute(url: String) {
        getCityByUrlAbsolute(buildUrlAbsolute(url))
    }

    abstract fun insertItemCustomHome(resource: CoreResource<CoreCityModel>)

    // Relative urls are prefixed with the base url and the current language
    private fun buildUrlAbsolute(url: String): String =
        if (!url.contains(baseUrl)) baseUrl + "/" + coreLanguageUtils.getCurrentLanguage() + "/" + url
        else url

    private fun getCityByUrlAbsolute(urlAbsoluteCity: String) {
        // Loading is posted before the coroutine starts so observers get it first, though
        // postValue keeps only the latest pending value if the result arrives before the main
        // thread runs.
        city.postValue(CoreResource.loading())
        viewModelScope.launch(Dispatchers.IO) {
            cityRepository.getCity(urlAbsoluteCity) {
                city.postValue(it)
                // Called on the callback's thread, possibly before observers of city receive the
                // same value.
                insertItemCustomHome(it)
            }
        }
    }
}
