/*
 * Declares city storage operations filtered by language, some returning LiveData for observation
 * and others returning results directly.
 */
package com.braririo.core.modules.cities.data.db

import androidx.lifecycle.LiveData
import com.braririo.core.modules.cities.data.models.CoreCityModel

interface CityDao {

    fun insert(city: CoreCityModel)

    fun insert(cities: List<CoreCityModel>)

    fun getCities(language: String) : List<CoreCityModel>

    fun getCitiesByNameTranslated(namesTranslated: List<String>, language: String) : LiveData<List<CoreCityModel>>

    fun getTranslatedCityOld(url: String, language: String) : LiveData<CoreCityModel>

    fun getTranslatedCity(url: String, language: String) : CoreCityModel

    fun getCitiesLiveData(language: String) : LiveData<List<CoreCityModel>>

    /**
     * The default body only delegates to the list insert, so whether existing rows are replaced
     * depends on how the implementation's insert treats them.
     */
    fun replaceCities(cities: List<CoreCityModel>) {
        insert(cities)
    }

    fun getCitiesByLanguageAndCountryFix(language: String, countryUrlAbsolute: String, countryUrlRelativeWithSlash: String) : LiveData<List<CoreCityModel>>




}
