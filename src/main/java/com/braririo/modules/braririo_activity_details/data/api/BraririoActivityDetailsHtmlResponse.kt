/*
 * Holds HTML fragments of an activity's details, parsed by Gson from the JSON keys named in each
 * annotation, and joins them into one string through getAll. Every field stays null when its key
 * is absent from the response.
 */
package com.braririo.modules.braririo_activity_details.data.api

import com.braririo.app.data.api.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BraririoActivityDetailsHtmlResponse: BaseResponse() {

    @Expose
    @SerializedName("instructions")
    private var instructions: String? = null

    @Expose
    @SerializedName("lang")
    private var lang: String? = null

    @Expose
    @SerializedName("included")
    private var included: String? = null

    @Expose
    @SerializedName("notIncluded")
    private var notIncluded: String? = null

    @Expose
    @SerializedName("duration")
    private var duration: String? = null

    @Expose
    @SerializedName("accessibility")
    private var accessibility: String? = null

    @Expose
    @SerializedName("help")
    private var help: String? = null

    @Expose
    @SerializedName("endDiv")
    private var endDiv: String? = null

    @Expose
    @SerializedName("advanced")
    private var advanced: String? = null

    @Expose
    @SerializedName("initDiv")
    private var initDiv: String? = null

    @Expose
    @SerializedName("voucherInfo")
    private var voucherInfo: String? = null

    /**
     * Concatenates the fragments in a fixed order: initDiv first, endDiv last, and the content
     * sections in between in an order that differs from the field declarations. Null fields are
     * skipped, so if all are null the result is an empty string. For example, if only initDiv is
     * "<div>" and endDiv is "</div>", the result is "<div></div>".
     */
    fun getAll(): String {
        var string = ""
        if (initDiv != null)
            string += initDiv
        if (duration != null)
            string += duration
        if (lang != null)
            string += lang
        if (included != null)
            string += included
        if (notIncluded != null)
            string += notIncluded
        if (advanced != null)
            string += advanced
        if (voucherInfo != null)
            string += voucherInfo
        if (accessibility != null)
            string += accessibility
        if (help != null)
            string += help
        if (instructions != null)
            string += instructions
        if (endDiv != null)
            string += endDiv
        return string
    }
}
