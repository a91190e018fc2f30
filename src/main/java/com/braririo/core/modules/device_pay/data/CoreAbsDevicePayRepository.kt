/*
 * Contract for a repository that submits a device payment request and returns the result as
 * observable LiveData wrapped in CoreResource. By default, api returns the shared coreApiApp, so
 * implementers do not have to supply one.
 */
package com.braririo.core.modules.device_pay.data

import androidx.lifecycle.LiveData
import com.braririo.core.app.commons.coreApiApp
import com.braririo.core.app.data.api.CoreApiApp
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.modules.device_pay.data.api.PaymentFromDevicePayToAdyenRequestModel
import com.braririo.core.modules.device_pay.data.api.PaymentFromDevicePayToAdyenResponseModel

interface CoreAbsDevicePayRepository {

    val api: CoreApiApp get() = coreApiApp

    fun payWithDevice(paymentRequest: PaymentFromDevicePayToAdyenRequestModel): LiveData<CoreResource<PaymentFromDevicePayToAdyenResponseModel>>
}
