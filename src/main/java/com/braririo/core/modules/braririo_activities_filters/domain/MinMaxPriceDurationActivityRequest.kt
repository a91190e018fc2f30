/*
 * Carries the city list, currency and language for a min/max price and duration request, passing
 * currency through lowerCase before storing it.
 */
package com.braririo.core.modules.braririo_activities_filters.domain

import com.braririo.core.app.data.models.CoreBaseModel
import com.braririo.kosmo.lowerCase

class MinMaxPriceDurationActivityRequest(cities: List<String>, currency: String, language: String) :
    CoreBaseModel() {

    val cities: List<String>
    val currency: String
    val language: String

    init {
        this.cities = cities
        this.currency = currency.lowerCase()
        this.language = language
    }
}
