/*
 * Groups the transfer statistics with two pieces of advice for Gson: a sharedAdvices object and a
 * particularSharedAdvice string, both declared nullable, while transferDetails is not.
 */
package com.braririo.core.modules.transfers.data.api

import com.braririo.core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CoreTransferParentDetailsModel (
    @SerializedName("sharedAdvices") @Expose val sharedAdvices: CoreTransferShareAdvice?,
    @SerializedName("particularSharedAdvice") @Expose val particularSharedAdvice: String?,
    @SerializedName("transferDetails") @Expose val transferDetails: CoreTransferDetailsModel
): CoreBaseModel()
