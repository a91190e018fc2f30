/*
 * Builds an Adyen payment request from a wallet token and a decimal amount, and exposes the
 * repository's answer as LiveData. setPaymentRequest assembles the request from the merchant
 * account string resource, a random reference, a minor-unit amount and the payment method. It then
 * stores the request in a private MutableLiveData. paymentResponse switch-maps that LiveData, so
 * each stored request starts a new repository call. A request stored before anything observes
 * paymentResponse is sent once an observer attaches.
 */
package com.braririo.core.modules.device_pay.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.braririo.core.R
import com.braririo.core.app.CoreApplication
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.app.domain.view_models.CoreBaseKtViewModel
import com.braririo.core.modules.device_pay.data.CoreAbsDevicePayRepository
import com.braririo.core.modules.device_pay.data.DevicePayRepositoryImpl
import com.braririo.core.modules.device_pay.data.api.AdyenAmountModel
import com.braririo.core.modules.device_pay.data.api.AdyenPaymentMethodModel
import com.braririo.core.modules.device_pay.data.api.PaymentFromDevicePayToAdyenRequestModel
import com.braririo.core.modules.device_pay.data.api.PaymentFromDevicePayToAdyenResponseModel
import com.braririo.core.modules.device_pay.data.api.PaymentTypes
import com.braririo.kosmo.string

import kotlin.math.roundToInt
import kotlin.random.Random

class PayWithDevicePayViewModel : CoreBaseKtViewModel() {

    /**
     * The repository is created directly here, so each view model instance has its own
     * DevicePayRepositoryImpl.
     */
    private val repository: CoreAbsDevicePayRepository = DevicePayRepositoryImpl()

    private var paymentRequest = MutableLiveData<PaymentFromDevicePayToAdyenRequestModel>()
    /**
     * When a new request arrives, switchMap drops the LiveData from the earlier call, so observers
     * see only the result of the latest payment.
     */
    val paymentResponse: LiveData<CoreResource<PaymentFromDevicePayToAdyenResponseModel>> = Transformations.switchMap(paymentRequest) {
        return@switchMap repository.payWithDevice(it)
    }

    /**
     * Example: amount 12.5 in EUR gives an amount value of 1250 with currency EUR, and a
     * 16-character reference made of the fixed prefix plus ten letters.
     */
    fun setPaymentRequest(amount: Double, currency: String, token: String, paymentType: PaymentTypes) {
        val paymentRequest = PaymentFromDevicePayToAdyenRequestModel(
                merchantAccount = CoreApplication.coreApplication.string(R.string.adyen_merchant_account),
                reference = "200428${generateRandomReference()}",
                amount = transformAmount(amount, currency),
                paymentMethod = buildPaymentMethod(paymentType, token))

        // LiveData.value may only be set on the main thread. Each call stores a new object and so
        // starts a new payment, even when the arguments are identical.
        this.paymentRequest.value = paymentRequest
    }

    /**
     * Draws ten indices in 0 until 26 and maps each one to a lowercase letter; for example,
     * indices 0 and 25 give a and z.
     */
    private fun generateRandomReference(): String {
        val allowedChars = ('a'..'z')
        return (1..10)
                .map { Random.nextInt(0, allowedChars.count()) }
                .map(allowedChars::elementAt)
                .joinToString("")
    }

    /**
     * roundToInt throws on NaN and clamps values outside the Int range, so any amount above about
     * 21474836.47 major units saturates. The currency is passed through unchanged.
     */
    private fun transformAmount(amount: Double, currency: String): AdyenAmountModel {
        //TODO IMPLEMENT TRANSFORMATION BETWEEN EURO AND US DOLLARS
        when (currency) {
            "EUR" -> {
            }
        }

        // Rounded to whole cents: 19.99 * 100 gives 1998.9999…, which is 1999 cents.
        return AdyenAmountModel((amount * 100).roundToInt(), currency)
    }

    /**
     * The enum's value string becomes the Adyen type field, and the token is passed on unchanged.
     */
    private fun buildPaymentMethod(paymentType: PaymentTypes, token: String): AdyenPaymentMethodModel = AdyenPaymentMethodModel(paymentType.value, token)


}
