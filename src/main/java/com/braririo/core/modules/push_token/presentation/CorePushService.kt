/*
 * Handles Firebase Cloud Messaging callbacks. When a new registration token arrives, it queues a
 * one-time WorkManager upload that waits for a network connection and stores the token as a
 * Crashlytics key. Each incoming message is flattened into one string map: the notification's
 * title, body and image URL plus the data payload. That map goes to sendNotification, and
 * analytics events are sent for known "type" values. If that fails, diagnostic breadcrumbs are
 * logged. After every message, whether it succeeded or not, checkFcmTokenUseCase.sendFcmToken
 * runs.
 */
package com.braririo.core.modules.push_token.presentation

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.braririo.core.app.CoreManager.Companion.analytics
import com.braririo.core.app.CoreManager.Companion.crashlytics
import com.braririo.core.app.CoreManager.Companion.logger
import com.braririo.core.app.commons.analytics.Params
import com.braririo.core.modules.check_fcm_token.domain.CoreCheckFcmTokenUseCase
import com.braririo.core.modules.push_token.domain.SendTokenWorker
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson

abstract class CorePushService : FirebaseMessagingService(), CoreAbsPushService {

    /**
     * One use-case instance lives as long as the service and is reused by the finally block of
     * every message.
     */
    private val checkFcmTokenUseCase = CoreCheckFcmTokenUseCase()

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // WorkManager persists the request, so the upload can still run once the network
        // constraint is met, even after this service has stopped.
        callSendTokenWorker(token)
        crashlytics.setCustomKey("pushToken", token)
        logger.d("New Google push token received $token")
    }

    override fun callSendTokenWorker(token: String) {

        val constraints = Constraints.Builder().setRequiredNetworkType(
            NetworkType.CONNECTED
        ).build()

        // The worker must read the token back under the same SendTokenWorker.KEY_TOKEN key.
        val data = Data.Builder().putString(SendTokenWorker.KEY_TOKEN, token).build()

        val request = OneTimeWorkRequest.Builder(SendTokenWorker::class.java)
            .setConstraints(constraints).setInputData(data).build()
        val workManager = WorkManager.getInstance()
        // Each call enqueues a new, independent request, so repeated tokens are not deduplicated
        // here.
        workManager.beginWith(request).enqueue()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        try {

            // If the message has no notification block, Gson serializes the null and the log reads
            // "null".
            crashlytics.log("Google push message received notification - ${Gson().toJson(remoteMessage.notification)}")
            crashlytics.log("Google push message received data - ${Gson().toJson(remoteMessage.data)}")

            // Missing notification fields become empty strings so every value is a String. For
            // example, a data-only message yields title="", body="" and img="".
            val notification = mapOf(
                "title" to (remoteMessage.notification?.title ?: ""),
                "body" to (remoteMessage.notification?.body ?: ""),
                "img" to (remoteMessage.notification?.imageUrl?.toString() ?: "")
            )

            // With map plus, data entries win on a key clash: a data key "title" replaces the
            // notification title.
            sendNotification(notification + remoteMessage.data)

            sendAnalyticsEvent(remoteMessage.data)
        } catch (e: Exception) {
            sendException(e, remoteMessage)
            crashlytics.recordException(e)
        } finally {
            // Runs after every message, including when an exception was caught above.
            checkFcmTokenUseCase.sendFcmToken()
        }
    }

    /**
     * Only the two listed "type" values send an event; any other type, or no type at all, sends
     * nothing.
     */
    private fun sendAnalyticsEvent(data: Map<String, String>?) {

        data?.let {
            if (it.containsKey("type")) {
                when (it["type"]) {
                    "reminder_coming_booking" -> analytics.send(Params.CustomType.NOTIFICATION_SHOW_REMINDER_BOOKING)
                    "reminder_give_opinion" -> analytics.send(Params.CustomType.NOTIFICATION_SHOW_REMINDER_BOOKING_GIVE_OPINION)
                }
            }
        }
    }

    /**
     * Only a RemoteMessage argument produces logs; any other type does nothing. The breadcrumbs
     * are followed by a separate exception with a fixed message, while the caught exception itself
     * is recorded by the caller.
     */
    override fun <T> sendException(e: Exception, remoteMessage: T) {
        when (remoteMessage) {
            is RemoteMessage -> remoteMessage.apply {
                //Here we check if something is null
                crashlytics.log("remoteMessage is null - ${false}")

                crashlytics.log("remoteMessage.data is null or empty - ${data.isNullOrEmpty()}")

                if (data.containsKey("type")) {
                    crashlytics.log("remoteMessage.data keys type is - ${data["type"]}")
                } else {
                    crashlytics.log("remoteMessage.data doesn't contain key type")
                }

                crashlytics.log("baseContext is null - ${baseContext == null || false}")
                crashlytics.log("data - $data")

                crashlytics.recordException(Exception("notification is null"))
            }
        }
    }
}
