/*
 * Gson-serialized card request wrapper whose only field is the tokenization specification, written
 * under the key tokenizationSpecification.
 */
package com.braririo.core.modules.device_pay.data.api

import com.braririo.core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GoogleCardRequestModel(@SerializedName("tokenizationSpecification") @Expose val tokenizationSpecification: GooglePayTokenizationSpecificationModel)

    : CoreBaseModel()
