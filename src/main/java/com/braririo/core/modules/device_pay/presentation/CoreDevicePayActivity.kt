/*
 * Runs the Google Pay flow on top of the JSON builders and result handling in
 * CoreAbsDevicePayActivity. setup creates a test-environment PaymentsClient and asks isReadyToPay;
 * on failure it hides btnTestGooglePay and reports the exception. requestPayment launches
 * loadPaymentData through AutoResolveHelper, and the result comes back in onActivityResult under
 * LOAD_PAYMENT_DATA_REQUEST_CODE. There the token is pulled from the PaymentData JSON and
 * submitted through payWithDevicePayViewModel. setup must run before any other method, because
 * paymentsClient is lateinit.
 */
package com.braririo.core.modules.device_pay.presentation

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Toast
import com.braririo.core.app.CoreManager
import com.braririo.core.modules.device_pay.data.api.PaymentTypes
import com.braririo.kosmo.gone
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

abstract class CoreDevicePayActivity : CoreAbsDevicePayActivity() {
    // --------------------------------------------------------------------------------------------
    // ATTRIBUTES
    // --------------------------------------------------------------------------------------------
    private lateinit var paymentsClient: PaymentsClient

    private var paymentData: PaymentData? = null

    // --------------------------------------------------------------------------------------------
    // METHODS
    // --------------------------------------------------------------------------------------------
    override fun setup() {
        // The client has to be assigned first, since possiblyShowGooglePayButton reads it right
        // away.
        paymentsClient = createPaymentsClient()

        possiblyShowGooglePayButton()
    }

    /**
     * [PaymentsClient] instance to interact with the Google Pay API.
     *
     * @return value of [PaymentsClient] use to request payment data from Google Pay.
     */
    private fun createPaymentsClient(): PaymentsClient {
        // ENVIRONMENT_TEST points the client at the Google Pay test environment rather than
        // production.
        val walletOptions = Wallet.WalletOptions.Builder().setEnvironment(WalletConstants.ENVIRONMENT_TEST).build()
        return Wallet.getPaymentsClient(this, walletOptions)
    }

    /**
     * Determine the user's ability to pay with a payment method supported by your app and display a
     * Google Pay payment button.
     */
    private fun possiblyShowGooglePayButton() {
        val isReadyToPayJson = getIsReadyToPayRequest()

        // If the readiness JSON could not be built, the generic error is shown and no readiness
        // check is made.
        if (isReadyToPayJson == null) {
            showUnknownError()

            return
        }

        val request = IsReadyToPayRequest.fromJson(isReadyToPayJson.toString())
        val task = paymentsClient.isReadyToPay(request)

        // Passing the activity scopes the listener to it, so Play services drops the callback once
        // the activity stops.
        task.addOnCompleteListener(
            this@CoreDevicePayActivity
        ) { completedTask ->
            if (completedTask.isSuccessful) {
                showBtnGooglePay()
            } else {
                // If the check fails, the button is hidden and the failure is recorded, with a
                // generic exception used when the task carries none.
                goneBtnGooglePay()

                val e = completedTask.exception

                if (e == null) {
                    CoreManager.crashlytics.recordException(Exception("Throw exception when possibly show Google Pay button"))
                } else {
                    CoreManager.crashlytics.recordException(e)
                }
            }
        }
            ?:
        showUnknownError()
    }

    /**
     * Builds the JSON for an [IsReadyToPayRequest].
     *
     * @return Is ready to pay request, or null if it could not be built.
     */
    private fun getIsReadyToPayRequest(): JSONObject? {
        // Includes only the base card method, with no tokenization or transaction data, which is
        // all isReadyToPay needs.
        return try {
            getBaseRequest().apply {
                put("allowedPaymentMethods", JSONArray().put(getBaseCardPaymentMethod()))
            }
        } catch (e: JSONException) {
            null
        }
    }

    private fun showBtnGooglePay() {
    }

    private fun goneBtnGooglePay() {
        btnTestGooglePay.gone()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the payment request code is handled here; every other code only reaches super.
        when (requestCode) {
            LOAD_PAYMENT_DATA_REQUEST_CODE -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        val token = getToken(data)

                        // Without a token the failure is recorded and no payment is submitted to
                        // the view model.
                        if (token == null) {
                            CoreManager.crashlytics.recordException(Exception("Token Google Pay cannot empty"))
                        } else {
                            // The observer is registered before setPaymentRequest so that the
                            // LOADING and result states reach the UI. The amount is fixed at 0.01
                            // EUR, matching the 0.01 passed in requestPayment.
                            initPayWithDevicePayViewModel()

                            payWithDevicePayViewModel.setPaymentRequest(0.01, "EUR", token, PaymentTypes.PAY_WITH_GOOGLE)
                        }
                    }

                    Activity.RESULT_CANCELED -> {
                        // The user cancelled without selecting a payment method.
                        Toast.makeText(this, "Activity.RESULT_CANCELED", Toast.LENGTH_SHORT).show()
                    }

                    AutoResolveHelper.RESULT_ERROR -> {
                        Toast.makeText(this, "Activity.RESULT_ERROR", Toast.LENGTH_SHORT).show()

                        // The Status from the intent carries the error code that is logged below.
                        val status = AutoResolveHelper.getStatusFromIntent(data)

                        // Log the status for debugging.
                        CoreManager.logger.w("loadPaymentData failed Error code: ${status!!.statusCode}")
                    }

                    else -> {
                        // Do nothing.
                    }
                }

                // Re-enables the button after any result for this request code, undoing the
                // isClickable = false in requestPayment when view is btnTestGooglePay.
                btnTestGooglePay.isClickable = true
            }
        }
    }

    /**
     * Walks paymentMethodData.tokenizationData.token in the PaymentData JSON. It yields null if
     * the intent, the PaymentData or its JSON is missing, and getJSONObject or getString throw
     * JSONException when a key is absent.
     */
    private fun getToken(data: Intent?): String? {
        return data?.let {
            PaymentData.getFromIntent(data)?.run {
                toJson()?.let { JSONObject(it) }
                    ?.getJSONObject("paymentMethodData")
                    ?.getJSONObject("tokenizationData")
                    ?.getString("token")
            }
        }
    }

    /**
     * Launches the Google Pay sheet; the outcome arrives in onActivityResult under
     * LOAD_PAYMENT_DATA_REQUEST_CODE. Nothing is launched when getPaymentDataRequest returns null.
     */
    private fun requestPayment(view: View) {
        // Disables the button to prevent multiple clicks.
        view.isClickable = false
        try {
            getPaymentDataRequest(0.01)?.run {
                PaymentDataRequest.fromJson(toString())?.let { request ->
                    // Since loadPaymentData may show the UI asking the user to select a payment method, we use AutoResolveHelper to wait for the result.
                    AutoResolveHelper.resolveTask(paymentsClient.loadPaymentData(request), this@CoreDevicePayActivity, LOAD_PAYMENT_DATA_REQUEST_CODE)
                }
            }
        } catch (e: JSONException) {
            // A JSONException here is rethrown as an unchecked RuntimeException, which ends the
            // activity unless a caller catches it.
            throw RuntimeException("The price cannot be deserialized from the JSON object.")
        }
    }
}
