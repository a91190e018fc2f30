/*
 * Sends app analytics events to the Adjust SDK. initialize() configures the SDK once, and only
 * when every Adjust string resource is set, test mode is off and the stored Adjust cookie
 * preference is on. Each public send method builds an AdjustEvent and passes it to
 * trackAdjustEvent. That method checks the same resource and consent conditions again before
 * tracking. Revenue events carry the cart token as order id, a euro amount, a fixed callback id
 * and key/value callback parameters.
 */
package com.braririo.core.app.data.track_events

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.LogLevel
import com.braririo.core.R
import com.braririo.core.app.CoreApplication
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.coreSharedPreferences
import com.braririo.kosmo.then
import com.braririo.kosmo.string

class AdjustTrackEventManagerImpl: TrackEventManager
{
    override fun initialize()
    {
        // If any condition fails, the SDK is never configured here and later events cannot be
        // tracked through it.
        if (isAdjustTrackEnabled() && !CoreManager.testMode && CoreManager.sharedPreferences.isAdjustCookieEnabled()) {
            // adjust sdk initialization
            val applicationToken = CoreApplication.coreApplication.string(R.string.adjust_token)
            val environment = false.then(AdjustConfig.ENVIRONMENT_SANDBOX) ?: AdjustConfig.ENVIRONMENT_PRODUCTION

            val config = AdjustConfig(CoreManager.contextLambda(), applicationToken, environment)

            config.setLogLevel(false.then(LogLevel.VERBOSE) ?: LogLevel.SUPRESS)
            // The SDK may keep sending queued events while the app is in the background.
            config.setSendInBackground(true)
            // placeholder app secret
            config.setAppSecret(0, 0, 0, 0, 0)

            // onCreate hands the configuration to the SDK, and every later trackEvent call relies
            // on it.
            Adjust.onCreate(config)

            // After disable(), the SDK stays off, so it is turned back on here when tracking is
            // allowed again.
            if (!Adjust.isEnabled()) {
                Adjust.setEnabled(true)
            }
        }
    }

    override fun disable()
    {
        Adjust.setEnabled(false)
    }

    // Both public revenue methods end up here with the purchase event token and the callback id
    // "Global".
    private fun sendRevenueCompletedPurchase(cartToken: String, earningEuros: Double, parameters: List<TrackParametersModel> = listOf())
    {
        sendPurchaseCallback(CoreApplication.coreApplication.string(R.string.adjust_key_purchase), "Global", cartToken, earningEuros, parameters)
    }

    private fun sendEvent(eventToken: String)
    {
        trackAdjustEvent(AdjustEvent(eventToken))
    }

    // The order id lets Adjust recognise the same purchase when it is sent twice. A null parameter
    // list adds nothing, and a parameter with key "a" and value "b" becomes callback parameter
    // a=b.
    private fun sendPurchaseCallback(eventToken: String, callbackId: String, orderId: String, earningEuros: Double, parameters: List<TrackParametersModel>?)
    {
        val event = AdjustEvent(eventToken)

        event.setOrderId(orderId)
        event.setRevenue(earningEuros, "EUR")
        event.setCallbackId(callbackId)

        parameters?.forEach {
            event.addCallbackParameter(it.key, it.value)
        }

        trackAdjustEvent(event)
    }

    private fun sendPurchaseEvent(eventToken: String, cartToken: String, earningEuros: Double, parameters: List<TrackParametersModel>?)
    {
        val event = AdjustEvent(eventToken)

        event.setOrderId(cartToken)
        event.setRevenue(earningEuros, "EUR")

        parameters?.forEach {
            event.addPartnerParameter(it.key, it.value)
        }

        trackAdjustEvent(event)
    }

    // Activity and transfer purchases use the same event token, so Adjust cannot tell them apart.
    override fun sendActivityRevenueCompletedPurchase(cartToken: String, earningEuros: Double, parameters: List<TrackParametersModel>)
    {
        sendRevenueCompletedPurchase(cartToken, earningEuros, parameters)
    }

    override fun sendTransferRevenueCompletedPurchase(cartToken: String, earningEuros: Double, parameters: List<TrackParametersModel>)
    {
        sendRevenueCompletedPurchase(cartToken, earningEuros, parameters)
    }

    override fun sendAddToCartEvent()
    {
        sendEvent(CoreApplication.coreApplication.string(R.string.adjust_key_add_to_cart))
    }

    override fun sendSignUpEvent()
    {
        sendEvent(CoreApplication.coreApplication.string(R.string.adjust_key_register))
    }

    // True only when the app token and all three event keys are non-empty. For example, an empty
    // register key turns off every event, add-to-cart included.
    override fun isAdjustTrackEnabled(): Boolean
    {
        return CoreApplication.coreApplication.string(R.string.adjust_token).isNotEmpty()
                && CoreApplication.coreApplication.string(R.string.adjust_key_add_to_cart).isNotEmpty()
                && CoreApplication.coreApplication.string(R.string.adjust_key_purchase).isNotEmpty()
                && CoreApplication.coreApplication.string(R.string.adjust_key_register).isNotEmpty()
    }

    private fun trackAdjustEvent(event: AdjustEvent)
    {
        // Consent is checked on every event, so turning the cookie preference off stops tracking
        // even after initialize().
        if (isAdjustTrackEnabled() && coreSharedPreferences.isAdjustCookieEnabled()) {
            Adjust.trackEvent(event)
        }
    }
}
