/*
 * Holds the filter state for an activity search across several cities: price and duration bounds,
 * sort order, location, email and checked categories. The *Show fields keep reference bounds, and
 * the has* checks report a bound as set only when it differs from both UNDEFINED and its *Show
 * value. resetData copies the *Show values back into the bounds and empties the checked
 * categories. urlImageCities and getUrlPartialCities dereference cities with !!, so setCity must
 * be called before either is used.
 */
package com.braririo.core.modules.braririo_activities_filters.domain

import androidx.annotation.IntDef
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.url.EnumUrl
import com.braririo.core.app.data.models.CoreBaseModel
import com.braririo.core.modules.categories.data.CoreCategoryModel
import com.braririo.core.modules.cities.data.models.CoreCityModel
import com.braririo.core.modules.location.data.CoreLocationModel

open class CoreActivitiesFilteredPriceAndDurationMultipleCitiesRequest : CoreBaseModel() {

    var cities: MutableList<CoreCityModel>? = null
        private set

    /**
     * This is the only way to assign cities from outside the class, because the property's setter
     * is private.
     */
    fun setCity(cities: MutableList<CoreCityModel>) {
        this.cities = cities
    }

    var currency: String? = null
    /**
     * Must hold one of the OrderBy constants; it defaults to POPULARITY.
     */
    @OrderBy var orderBy = OrderBy.POPULARITY
    var minPrice = 0.0
    var maxPrice = 0.0
    var minDuration = 0
    var maxDuration = 0
    var lastLocation: CoreLocationModel? = null
    var categories: List<CoreCategoryModel>? = null
    var email: String = ""

    /**
     * These reference values are what resetData restores the bounds to, and a bound equal to its
     * reference value counts as not filtered.
     */
    var minPriceShow: Double = 0.toDouble()
    var maxPriceShow: Double = 0.toDouble()

    var minDurationShow: Int = 0
    var maxDurationShow: Int = 0

    private var categoriesChecked: MutableList<CoreCategoryModel>? = null


    fun getCategoriesChecked(): List<CoreCategoryModel> =
        categoriesChecked ?: emptyList()

    fun setCategoriesChecked(categoriesChecked: MutableList<CoreCategoryModel>) {
        this.categoriesChecked = categoriesChecked
    }

    //********************** METHODS **********************//

    val urlImageCities: List<String>
        get() {
            val citiesImages = ArrayList<String>()
            // Throws a NullPointerException if cities is null; a city with no image slug adds an
            // empty string, so the result stays index-aligned with cities.
            for (cityModel in cities!!) {
                citiesImages.add(cityModel.imageSlugCity ?: "")
            }
            return citiesImages
        }

    @Throws(Exception::class)
    fun getUrlPartialCities(): List<String> {

        val citiesUrlPartial = ArrayList<String>()
        for (cityModel in cities!!) {
            // A non-empty urlPartial without the base URL is used as is; otherwise the prefix base
            // plus language plus "/" is stripped from the full url. For example, with a base of
            // "B/" and language "en", "B/en/rome" becomes "rome".
            if (cityModel.urlPartial.isNotEmpty() && !cityModel.urlPartial.contains(
                    CoreManager.urlUtils.urlBase.toString()
                )
            )
                citiesUrlPartial.add(cityModel.urlPartial)
            else {
                val urlBase: EnumUrl = CoreManager.urlUtils.urlBase
                val currentLanguage = CoreManager.languageUtils.currentLanguage
                citiesUrlPartial.add(
                    cityModel.url.replace(urlBase.toString() + currentLanguage + "/", "")
                )
            }
        }

        return citiesUrlPartial
    }

    fun hasLocation(): Boolean = lastLocation != null

    /**
     * With minPriceShow 10.0, a minPrice of 20.0 gives true, while 10.0 or UNDEFINED (-9.0) gives
     * false.
     */
    fun hasMinPrice(): Boolean = minPrice != UNDEFINED.toDouble() && minPriceShow != minPrice

    fun hasMaxPrice(): Boolean = maxPrice != UNDEFINED.toDouble() && maxPriceShow != maxPrice

    fun hasMinDuration(): Boolean = minDuration != UNDEFINED && minDuration != minDurationShow

    fun hasMaxDuration(): Boolean = maxDuration != UNDEFINED && maxDuration != maxDurationShow

    fun hasCategoriesChecked(): Boolean = categoriesChecked?.isNotEmpty() ?: false

    /**
     * Adds the category to or removes it from the list of categories checked.
     */
    fun toggleCategoryChecked(category: CoreCategoryModel, isChecked: Boolean) {
        // Creating the list here lets toggling work before setCategoriesChecked or resetData has
        // run.
        if (categoriesChecked == null) {
            categoriesChecked = mutableListOf()
        }

        // The contains checks keep the list free of duplicates and make repeated toggles harmless.
        if (isChecked && !categoriesChecked!!.contains(category)) {
            categoriesChecked!!.add(category)
        }
        if (!isChecked && categoriesChecked!!.contains(category)) {
            categoriesChecked!!.remove(category)
        }
    }

    fun resetData(currency: String) {
        this.currency = currency
        minDuration = minDurationShow
        maxDuration = maxDurationShow
        minPrice = minPriceShow
        maxPrice = maxPriceShow
        // An empty list rather than null keeps later toggles from needing to create it again, and
        // hasCategoriesChecked returns false either way.
        categoriesChecked = mutableListOf()
    }

    override fun toString(): String {

        var citiesString = ""
        var categoriesString = ""
        var categoriesCheckedString = ""

        if (cities != null)
            for (cityModel in cities!!) {
                citiesString += cityModel.name
            }

        if (categories != null)
            for (categoryModel in categories!!) {
                categoriesString += categoryModel.name
            }

        if (categoriesChecked != null)
            for (categoryModel in categoriesChecked!!) {
                categoriesCheckedString += categoryModel.name
            }

        // trimIndent strips the shared indentation; names within each list are joined with no
        // separator.
        return """
            ${citiesString},
            $orderBy,
            $minPrice,
            $maxPrice,
            $minDuration,
            $maxDuration,
            $lastLocation
            $email
            $categoriesString
            $categoriesCheckedString
        """.trimIndent()
    }

    /**
     * Update categories list.
     */
    fun updateCategories(categories: List<CoreCategoryModel>) {
        // When categories is null, the safe call leaves it null and the argument is ignored;
        // otherwise, for a repeated categoryId, the entry already present wins over the new one.
        this.categories = this.categories?.plus(categories) // append the new categories
            ?.distinctBy { it.categoryId } // keep the first category for each id
    }

    /**
     * Companion for constants
     */
    companion object {
        /**
         * This sentinel is compared against the bounds by the has* checks; a bound equal to it
         * counts as unset.
         */
        const val UNDEFINED = -9
    }

    /**
     * Typedef for sort activities list
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(
        flag = true,
        value = [OrderBy.POPULARITY, OrderBy.RATING, OrderBy.PRICE_ASC, OrderBy.DISTANCE_ASC, OrderBy.CREATED_ASC]
    )
    annotation class OrderBy {
        companion object {
            const val POPULARITY = 0
            const val RATING = 1
            const val PRICE_ASC = 2
            const val DISTANCE_ASC = 3
            const val CREATED_ASC = 4
        }
    }
}
