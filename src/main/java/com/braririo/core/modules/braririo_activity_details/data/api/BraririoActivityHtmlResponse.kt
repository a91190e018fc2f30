/*
 * Holds the HTML sections of one activity, taken from the API's activity object. Each getter
 * flattens a nested response into a plain String. Only the details section is assembled from many
 * fields, and only cancellations is declared nullable; it falls back to "" when absent.
 */
package com.braririo.core.modules.braririo_activity_details.data.api

import com.braririo.core.app.data.api.responses.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BraririoActivityHtmlResponse(

    @SerializedName("firstDescription")
    @Expose
    val firstDescription: String?,
    @SerializedName("description_html")
    @Expose
    private val descriptionHtml: BraririoActivityDescriptionHtmlResponse,
    @SerializedName("details")
    @Expose
    private val detailsHtml: BraririoActivityDetailsHtmlResponse,
    @SerializedName("cancellations")
    @Expose
    private val cancellationsHtml: BraririoActivityCancellationsHtmlResponse?,
    @SerializedName("prices")
    @Expose
    private val pricesHtml: BraririoActivityPricesHtmlResponse,
    @SerializedName("comments")
    @Expose
    private val commentsHtml: CoreBraririoActivityCommentsHtmlResponse,
    @SerializedName("provider_faqs")
    @Expose
    private val providerInfoHtml: CoreBraririoActivityProviderInfoHtmlResponse

) : BaseResponse() {

    fun getDescriptionHtml() = descriptionHtml.all

    fun getDetailsHtml() = detailsHtml.getAll()

    /**
     * For example, a response without a cancellations object returns "" here instead of null.
     */
    fun getCancellationsHtml() = cancellationsHtml?.all ?: ""

    fun getPricesHtml() = pricesHtml.all

    fun getCommentsHtml() = commentsHtml.all

    fun getProviderInfoHtml() = providerInfoHtml.all
}
