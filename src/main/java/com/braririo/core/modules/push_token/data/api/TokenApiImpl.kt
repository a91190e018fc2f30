/*
 * Wraps Firebase Messaging behind TokenApi as a lazily created single instance. getInstance builds
 * it and calls setup, so the Firebase handle is set before getToken can use it. getToken fetches
 * the registration token asynchronously and passes it to the callback only on a successful,
 * non-empty result.
 */
package com.braririo.core.modules.push_token.data.api

import com.braririo.core.app.CoreManager
import com.google.firebase.messaging.FirebaseMessaging

class TokenApiImpl private constructor(): TokenApi {

    private lateinit var firebaseInstance: FirebaseMessaging

    override fun setup() {
        firebaseInstance = FirebaseMessaging.getInstance()
    }

    companion object {
        private lateinit var instance: TokenApiImpl

        fun getInstance(): TokenApi {
            if (!::instance.isInitialized){
                instance = TokenApiImpl()
                instance.setup()
            }
            return instance
        }
    }

    override fun getToken(callback: TokenApi.Callback) {
        firebaseInstance.token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                CoreManager.crashlytics.log("getToken crash ${task.exception}")
                // A failed fetch is only logged, so the callback is never called and the caller
                // gets no signal.
                return@addOnCompleteListener
            }

            val token = task.result
            // An empty token is dropped the same way and never reaches the callback.
            if(token.isNotEmpty()){
                CoreManager.logger.d("Current Google token received")

                callback.getToken(token)
            } else {
                CoreManager.logger.d("Current Google token is empty")
            }
        }
    }

}
