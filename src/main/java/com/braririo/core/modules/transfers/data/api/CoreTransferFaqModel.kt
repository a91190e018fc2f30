/*
 * Holds one transfer FAQ entry read by Gson: a title, its answer, a language value and a sort
 * position taken from the JSON key orden.
 */
package com.braririo.core.modules.transfers.data.api

import com.braririo.core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CoreTransferFaqModel (
    @SerializedName("title") @Expose val title: String,
    @SerializedName("answer") @Expose val answer: String,
    @SerializedName("orden") @Expose val order: Int,
    @SerializedName("lang") @Expose val lang: String

) : CoreBaseModel()
