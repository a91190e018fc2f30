/*
 * Builds an ApiBoundResource that runs on CoreManager's executors for each payment request. The
 * request goes to payWithGooglePay, and the result is returned unchanged as LiveData for callers
 * to observe.
 */
package com.braririo.core.modules.device_pay.data

import androidx.lifecycle.LiveData
import com.braririo.core.app.CoreManager
import com.braririo.core.app.data.bound_resources.ApiBoundResource
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.modules.device_pay.data.api.PaymentFromDevicePayToAdyenRequestModel
import com.braririo.core.modules.device_pay.data.api.PaymentFromDevicePayToAdyenResponseModel

class DevicePayRepositoryImpl : CoreAbsDevicePayRepository {

    override fun payWithDevice(paymentRequest: PaymentFromDevicePayToAdyenRequestModel): LiveData<CoreResource<PaymentFromDevicePayToAdyenResponseModel>> {
        return object :
            ApiBoundResource<PaymentFromDevicePayToAdyenResponseModel, PaymentFromDevicePayToAdyenResponseModel>(
                CoreManager.executors
            ) {

            /**
             * Passes a fixed URL for Adyen's test checkout payments endpoint along with the
             * request.
             */
            override fun createApiCall() = api.payWithGooglePay("https://checkout-test.adyen.com/v52/payments", paymentRequest)

            /**
             * The response type and the result type are the same, so the model is returned as is.
             */
            override fun transformResultFromApi(model: PaymentFromDevicePayToAdyenResponseModel) = model
        }.asLiveData()
    }
}
