/*
 * Holds the mutable state of an activity filter: price and duration bounds plus separate Show
 * values, available and selected categories and services, a currency code and an optional date
 * range. Price and duration use -1 to mean no bound, and the has methods test against that marker.
 * Each update, set and remove method writes its fields and returns the same instance, so calls
 * chain. Selection lists are changed in place by the update methods.
 */
package com.braririo.core.modules.braririo_activities.domain

import com.braririo.core.app.CoreManager
import com.braririo.core.app.data.models.CoreBaseModel
import com.braririo.core.modules.categories.data.CoreCategoryModel
import com.braririo.core.modules.services.data.CoreServiceModel
import org.joda.time.LocalDate

class CoreFilterRequestModel(
    var minPrice: Double = UNDEFINED_PRICE, //Min price of filter
    var minPriceShow: Double = UNDEFINED_PRICE,
    var maxPrice: Double = UNDEFINED_PRICE, //Max price of filter
    var maxPriceShow: Double = UNDEFINED_PRICE,
    var minDuration: Int = UNDEFINED_DURATION, //Min duration of filter
    var minDurationShow: Int = UNDEFINED_DURATION,
    var maxDuration: Int = UNDEFINED_DURATION, //Max duration of filter
    var maxDurationShow: Int = UNDEFINED_DURATION,
    var categories: List<CoreCategoryModel> = listOf(),
    var selectedCategories: MutableList<CoreCategoryModel> = mutableListOf(),
    var services: List<CoreServiceModel> = listOf(),
    var selectedServices: MutableList<CoreServiceModel> = mutableListOf(),
    var currencyCode: String = CoreManager.getCurrencyUtils().getCurrentCurrencyCode(),
    var relativeUrlsDateRange: List<String>? = null,
    var fromDate: LocalDate? = null,
    var toDate: LocalDate? = null
) : CoreBaseModel(){

    companion object {
        /**
         * Only an exact match counts as unset, so a bound of exactly -1.0 (or -1 for duration)
         * reads as absent to the has methods.
         */
        private const val UNDEFINED_PRICE: Double = -1.0
        private const val UNDEFINED_DURATION: Int = -1
    }

    fun hasMinPrice() = minPrice != UNDEFINED_PRICE

    fun hasMaxPrice() = maxPrice != UNDEFINED_PRICE

    /**
     * Both bounds are stored exactly as given, with no ordering enforced between them, and the
     * Show values are left unchanged.
     */
    fun updateRangePrice(minPrice: Double, maxPrice: Double): CoreFilterRequestModel{
        this.minPrice = minPrice
        this.maxPrice = maxPrice
        return this
    }

    fun setRangePriceShow(minPriceShow: Double, maxPriceShow: Double): CoreFilterRequestModel{
        this.minPriceShow = minPriceShow
        this.maxPriceShow = maxPriceShow
        return this
    }

    fun hasMinDuration() = minDuration != UNDEFINED_DURATION

    fun hasMaxDuration() = maxDuration != UNDEFINED_DURATION

    fun updateRangeDuration(minDuration: Int, maxDuration: Int): CoreFilterRequestModel{
        this.minDuration = minDuration
        this.maxDuration = maxDuration
        return this
    }

    fun setRangeDurationShow(minDurationShow: Int, maxDurationShow: Int): CoreFilterRequestModel {
        this.minDurationShow = minDurationShow
        this.maxDurationShow = maxDurationShow
        return this
    }

    /**
     * When isChecked the if yields this, so let runs add, which returns true and skips the elvis
     * branch. Otherwise the if yields null and remove runs. Checking the same category twice
     * stores it twice, and a later uncheck removes only one copy.
     */
    fun updateSelectedCategory(selectedCategory: CoreCategoryModel, isChecked: Boolean): CoreFilterRequestModel {
        (if (isChecked) this else null)?.let {
            this.selectedCategories.add(selectedCategory)
        } ?: this.selectedCategories.remove(selectedCategory)
        return this
    }

    fun hasSelectedCategories(): Boolean{
        // The list is non-null, so this is true exactly when at least one category is selected.
        return !selectedCategories.isNullOrEmpty()
    }

    /**
     * Follows the same add or remove logic as updateSelectedCategory, applied to selectedServices.
     */
    fun updateSelectedService(selectedService: CoreServiceModel, isChecked: Boolean): CoreFilterRequestModel {
        (if (isChecked) this else null)?.let {
            this.selectedServices.add(selectedService)
        } ?: this.selectedServices.remove(selectedService)
        return this
    }

    fun hasSelectedServices(): Boolean{
        return !selectedServices.isNullOrEmpty()
    }

    fun updateCurrencyCode(currencyCode: String): CoreFilterRequestModel{
        this.currencyCode = currencyCode
        return this
    }

    fun setCategories(categories: List<CoreCategoryModel>): CoreFilterRequestModel{
        this.categories = categories
        return this
    }

    fun setServices(services: List<CoreServiceModel>): CoreFilterRequestModel{
        this.services = services
        return this
    }

    /**
     * The list is kept by reference. Null means no range, and an empty list still counts as a
     * range for hasRelativeUrlsDateRange.
     */
    fun updateRelativeUrlsDateRange(relativeUrlsDateRange: List<String>): CoreFilterRequestModel{
        this.relativeUrlsDateRange = relativeUrlsDateRange
        return this
    }

    fun removeRelativeUrlsDateRange(): CoreFilterRequestModel{
        this.relativeUrlsDateRange = null
        return this
    }

    fun hasRelativeUrlsDateRange() = this.relativeUrlsDateRange != null
}
