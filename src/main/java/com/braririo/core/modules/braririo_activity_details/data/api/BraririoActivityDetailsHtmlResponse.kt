/*
 * Gson response carrying an activity's details as separate optional HTML fragments read from the
 * API's details object. getAll stitches them into one string, with initDiv first and endDiv last
 * and the topic sections in between. The fields are private, so getAll is the only way other code
 * reaches them.
 */
package com.braririo.core.modules.braririo_activity_details.data.api

import com.braririo.core.app.data.api.responses.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BraririoActivityDetailsHtmlResponse(

    @SerializedName("initDiv")
    @Expose
    private val initDiv: String?,
    @SerializedName("duration")
    @Expose
    private val duration: String?,
    @SerializedName("lang")
    @Expose
    private val lang: String?,
    @SerializedName("included")
    @Expose
    private val included: String?,
    @SerializedName("notIncluded")
    @Expose
    private val notIncluded: String?,
    @SerializedName("advanced")
    @Expose
    private val advanced: String?,
    @SerializedName("voucherInfo")
    @Expose
    private val voucherInfo: String?,
    @SerializedName("accessibility")
    @Expose
    private val accessibility: String?,
    @SerializedName("sustainability")
    @Expose
    private val sustainability: String?,
    @SerializedName("pets")
    @Expose
    private val pets: String?,
    @SerializedName("help")
    @Expose
    private val help: String?,
    @SerializedName("endDiv")
    @Expose
    private val endDiv: String?

) : BaseResponse() {

    /**
     * Joins the non-null fragments in declaration order with no separator, and skips null fields
     * silently. For example, initDiv "<div>", duration "2h" and endDiv "</div>" with every other
     * field null give "<div>2h</div>".
     */
    fun getAll(): String {
        // Starts empty, so a response whose fields are all null yields "" rather than null.
        var allDetailsHtml = ""

        if (initDiv != null) {
            allDetailsHtml += initDiv
        }

        if (duration != null) {
            allDetailsHtml += duration
        }

        if (lang != null) {
            allDetailsHtml += lang
        }

        if (included != null) {
            allDetailsHtml += included
        }

        if (notIncluded != null) {
            allDetailsHtml += notIncluded
        }

        if (advanced != null) {
            allDetailsHtml += advanced
        }

        if (voucherInfo != null) {
            allDetailsHtml += voucherInfo
        }

        if (accessibility != null) {
            allDetailsHtml += accessibility
        }

        if (sustainability != null) {
            allDetailsHtml += sustainability
        }

        if (pets != null) {
            allDetailsHtml += pets
        }

        if (help != null) {
            allDetailsHtml += help
        }

        if (endDiv != null) {
            allDetailsHtml += endDiv
        }

        return allDetailsHtml
    }
}
