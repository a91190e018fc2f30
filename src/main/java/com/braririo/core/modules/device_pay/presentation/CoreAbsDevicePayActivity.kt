/*
 * Builds the JSON for Google Pay API requests and turns the payment outcome from the view model
 * into user feedback. getBaseRequest, getBaseCardPaymentMethod and the companion lists form a
 * shared core; getPaymentDataRequest adds tokenization through the Adyen gateway, fixed ES/EUR
 * transaction data, merchant info and shipping rules on top of it. Subclasses supply
 * btnTestGooglePay, and they must call initPayWithDevicePayViewModel before submitting a payment
 * so that paymentResponse is observed. handleData then picks a toast or an error dialog from the
 * Adyen result code.
 */
package com.braririo.core.modules.device_pay.presentation

import android.widget.Button
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.braririo.core.R
import com.braririo.core.app.domain.models.Status
import com.braririo.core.app.presentation.activities.DefaultActivity
import com.braririo.core.app.presentation.dialogs.UnknownErrorDialog
import com.braririo.core.modules.device_pay.data.api.AdyenResultCodeTypes
import com.braririo.core.modules.device_pay.data.api.PaymentFromDevicePayToAdyenResponseModel
import com.braririo.core.modules.device_pay.domain.PayWithDevicePayViewModel
import com.braririo.kosmo.KosmoViewModel
import com.braririo.kosmo.string
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

abstract class CoreAbsDevicePayActivity : DefaultActivity() {

    // --------------------------------------------------------------------------------------------
    // ATTRIBUTES
    // --------------------------------------------------------------------------------------------
    abstract val btnTestGooglePay: Button


    /**
     * Created on first access by providePayWithDevicePayViewModel. LazyThreadSafetyMode.NONE skips
     * locking, so it must only be read from one thread, normally the main thread.
     */
    protected val payWithDevicePayViewModel by lazy(LazyThreadSafetyMode.NONE) { providePayWithDevicePayViewModel() }

    // --------------------------------------------------------------------------------------------
    // METHODS
    // --------------------------------------------------------------------------------------------
    fun getPaymentDataRequest(priceCents: Double) : JSONObject? {
        val price = priceCents.toString()

        return try {
            val request= getBaseRequest().apply {
                put("allowedPaymentMethods", JSONArray().put(getCardPaymentMethod()))
                put("transactionInfo", getTransactionInfo(price))
                put("merchantInfo", getMerchantInfo())

                // An optional shipping address requirement is a top-level property of the PaymentDataRequest JSON object.
                put("shippingAddressRequired", true)
                val shippingAddressParameters = JSONObject().apply {
                    put("phoneNumberRequired", false)
                    // JSONArray(list) copies SHIPPING_SUPPORTED_COUNTRIES, which gives ["ES"].
                    put("allowedCountryCodes", JSONArray(SHIPPING_SUPPORTED_COUNTRIES))
                }
                put("shippingAddressParameters", shippingAddressParameters)
            }

            request
        } catch (e: JSONException) {
            null
        }
    }

    private fun getMerchantInfo(): JSONObject {
        return JSONObject().put("merchantName", "ExampleShop12345")
    }

    /**
     * Extends the base card method, which the readiness check also uses on its own, with the
     * tokenization spec needed for an actual payment.
     */
    private fun getCardPaymentMethod(): JSONObject {
        val cardPaymentMethod = getBaseCardPaymentMethod()
        cardPaymentMethod.put("tokenizationSpecification", getGatewayTokenizationSpecification())

        return cardPaymentMethod
    }

    /**
     * A tokenization specification is a top-level property of the PaymentMethod JSON object.
     */
    private fun getGatewayTokenizationSpecification(): JSONObject {
        return object: JSONObject() {
            init {
                put("type", "PAYMENT_GATEWAY")
                put("parameters", object: JSONObject() {
                    init {
                        put("gateway", "adyen")
                        // The gateway merchant id comes from the adyen_merchant_account string
                        // resource.
                        put("gatewayMerchantId", string(R.string.adyen_merchant_account))
                    }
                })
            }
        }
    }

    private fun getTransactionInfo(price: String): JSONObject {
        val transactionInfo = JSONObject()
        // totalPrice is stored as a string. Status FINAL and COMPLETE_IMMEDIATE_PURCHASE ask
        // Google Pay to treat the amount as fixed and to finish the purchase in its sheet.
        transactionInfo.put("totalPrice", price)

        transactionInfo.put("totalPriceStatus", "FINAL")
        transactionInfo.put("countryCode", "ES")
        transactionInfo.put("currencyCode", "EUR")
        transactionInfo.put(
            "checkoutOption",
            "COMPLETE_IMMEDIATE_PURCHASE"
        )

        return transactionInfo
    }

    private fun providePayWithDevicePayViewModel() : PayWithDevicePayViewModel {
        // The view model is scoped to this activity, so the same instance is returned across
        // configuration changes.
        val model = ViewModelProvider(this).get(PayWithDevicePayViewModel::class.java)

        if (model is KosmoViewModel) {
            // Only KosmoViewModel subclasses get the activity reference, and they get it through a
            // block that yields this.
            model.setActivity{
                this
            }
        }

        return model
    }

    protected fun initPayWithDevicePayViewModel() {
        // The observer is bound to this activity's lifecycle, so it stops receiving updates once
        // the activity is destroyed.
        payWithDevicePayViewModel.paymentResponse.observe(this) { resource ->
            when (resource.status) {
                Status.LOADING -> {
                    setLoading(true)
                }
                // A SUCCESS without data counts as a failure and shows the same generic error as
                // any status other than LOADING or SUCCESS.
                Status.SUCCESS -> {
                    setLoading(false)

                    val data = resource.data

                    if (data == null) {
                        showUnknownError()
                    } else {
                        handleData(data)
                    }
                }

                else -> {
                    setLoading(false)

                    showUnknownError()
                }
            }
        }
    }

    /**
     * Both sides are lowercased with the same locale, so a resultCode that differs from the enum
     * value only in case still matches, for example "authorised" against "AUTHORISED".
     */
    private fun handleData(data: PaymentFromDevicePayToAdyenResponseModel) {
        when {
            data.resultCode.lowercase(Locale.getDefault()) == AdyenResultCodeTypes.AUTHORISED.value.lowercase(Locale.getDefault()) -> {
                Toast.makeText(this, "AUTHORISED", Toast.LENGTH_SHORT).show()
            }

            data.resultCode.lowercase(Locale.getDefault()) == AdyenResultCodeTypes.REFUSED.value.lowercase(Locale.getDefault()) -> {
                Toast.makeText(this, "REFUSED", Toast.LENGTH_SHORT).show()
            }

            data.resultCode.lowercase(Locale.getDefault()) == AdyenResultCodeTypes.REDIRECT_SHOPPER.value.lowercase(Locale.getDefault()) -> {
                Toast.makeText(this, "REDIRECT_SHOPPER", Toast.LENGTH_SHORT).show()
            }

            else -> {
                // For unmatched result codes the gateway's refusalReason is shown in the error
                // dialog when present; otherwise the generic unknown error appears.
                val refusalReason = data.refusalReason

                if (refusalReason == null) {
                    showUnknownError()
                } else {
                    UnknownErrorDialog(this).apply {
                        setErrorMessage(refusalReason)
                    }.show()
                }
            }
        }
    }

    // --------------------------------------------------------------------------------------------
    // COMPANION OBJECT
    // --------------------------------------------------------------------------------------------
    companion object {
        /**
         * Feeds allowedCardNetworks in the base card method. It lives in the companion so it needs
         * no activity instance.
         */
        fun getAllowedCardNetworks(): JSONArray {
            return JSONArray()
                .put("AMEX")
                .put("MASTERCARD")
                .put("VISA")
        }
        val SHIPPING_SUPPORTED_COUNTRIES: List<String> = listOf("ES")

        /**
         * When you call the loadPaymentData() method from the Google Play Services
         * library, you pass in this request code, which then gets returned in the
         * onActivityResult() callback method.
         */
        const val LOAD_PAYMENT_DATA_REQUEST_CODE = 991
    }

    /**
     * Create a Google Pay API base request object with properties used in all requests.
     *
     * @return Google Pay API base request object.
     * @throws JSONException
     */
    @Throws(JSONException::class)
    protected fun getBaseRequest(): JSONObject {
        // Google Pay API version 2.0, shared by both the readiness request and the payment data
        // request.
        return JSONObject()
            .put("apiVersion", 2)
            .put("apiVersionMinor", 0)
    }

    /**
     * An object describing accepted forms of payment by your app, used to determine a viewer's
     * readiness to pay.
     *
     * @return API version and payment methods supported by the app.
     */
    protected fun getBaseCardPaymentMethod(): JSONObject {
        // Holds a CARD method without a tokenizationSpecification, which is enough for
        // isReadyToPay. Billing address format FULL asks for the complete billing address.
        val cardPaymentMethod = JSONObject()
        cardPaymentMethod.put("type", "CARD")

        val baseCardPaymentMethod = JSONObject().apply {
            put("allowedAuthMethods", getAllowedCardAuthMethods())
            put("allowedCardNetworks", getAllowedCardNetworks())
            put("billingAddressParameters", JSONObject().apply {
                put("format", "FULL")
            })
        }
        cardPaymentMethod.put("parameters", baseCardPaymentMethod)

        return cardPaymentMethod
    }

    /**
     * Card authentication methods supported by your app and your gateway.
     *
     * @return Allowed card authentication methods.
     */
    private fun getAllowedCardAuthMethods(): JSONArray {
        return JSONArray()
            .put("PAN_ONLY") // Google tokens
            .put("CRYPTOGRAM_3DS") // Android device tokens
    }
}
