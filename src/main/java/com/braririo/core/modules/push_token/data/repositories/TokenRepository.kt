/*
 * Keeps the server's copy of this device's push token current. A token is either passed in or
 * fetched through TokenApi, then posted by SendPushTokenTask on the network executor. On success,
 * the token and the current language are saved to shared preferences. Those saved values mark what
 * was last sent and gate later uploads. deleteToken queues a DeletePushTokenTask for the saved
 * token.
 */
package com.braririo.core.modules.push_token.data.repositories

import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.coreApiApp
import com.braririo.core.app.commons.coreDatabase
import com.braririo.core.app.commons.coreLanguageUtils
import com.braririo.core.app.commons.coreSharedManager
import com.braririo.core.app.data.repositories.CoreNewBaseRepositoryImpl
import com.braririo.core.modules.push_token.data.api.CoreSendPushTokenRequest
import com.braririo.core.modules.push_token.data.api.TokenApi
import com.braririo.core.modules.push_token.data.api.TokenApiImpl
import com.braririo.core.modules.push_token.data.tasks.DeletePushTokenTask
import com.braririo.core.modules.push_token.data.tasks.SendPushTokenTask
import io.reactivex.Completable
import io.reactivex.CompletableSource
import org.jetbrains.anko.doAsyncResult

class TokenRepository : CoreNewBaseRepositoryImpl() {

    private val userDao = coreDatabase.userDao
    private val api = coreApiApp
    private val tokenApi: TokenApi = TokenApiImpl.getInstance()

    /**
     * The language default is read when the upload succeeds, not when it was started.
     */
    private fun saveLocalTokenAndLangApp(token: String, langApp: String = coreLanguageUtils.currentLanguage){
        coreSharedManager.apply {
            savePushToken(token)
            saveLangApp(langApp)
        }
    }

    fun checkPushToken() {

        val currentLanguage = CoreManager.languageUtils.currentLanguage
        // doAsyncResult runs the query on another thread, but get() blocks until it returns, so
        // the caller still waits on the database.
        val user = doAsyncResult { userDao.getUserWithoutLiveData() }.get()

        // A resend happens only for a stored user whose language differs from the one saved after
        // the last successful upload.
        if (user != null && currentLanguage != CoreManager.sharedPreferences.langApp){
            sendTokenFromLocal(CoreManager.sharedPreferences.pushToken, user.email)
        }
    }

    fun sendTokenFromLocal(
            token: String = "",
            email: String = ""
    ) {
        // With no token known, one is requested from Firebase. The upload then runs later in the
        // callback, or never if Firebase fails or returns empty.
        if (token.isNotEmpty()){
            sendTokenToApi(
                    token,
                    email
            )
        }else{
            tokenApi.getToken(object : TokenApi.Callback{
                override fun getToken(token: String) {
                    sendTokenToApi(
                            token,
                            email
                    )
                }
            })
        }
    }

    private fun sendTokenToApi(
            token: String,
            userEmail: String
    ) {
        val deviceNotificationRequest = CoreSendPushTokenRequest(
                token = token
        )

        val user = doAsyncResult { userDao.getUserWithoutLiveData() }.get()
        var finalUserEmail = ""

        // A passed-in email takes priority over the stored user's email. With no stored user, the
        // email sent is empty even if one was passed.
        if (user != null) {
            var destinationEmail = user.email

            if (userEmail.isNotEmpty()) {
                destinationEmail = userEmail
            }

            finalUserEmail = destinationEmail ?: ""
        }


        // Example: with "a" and "en" saved, sending "a" while the language is "de" uploads, but
        // sending "a" under "en" does nothing. The language comparison is case-sensitive.
        if (token != CoreManager.sharedPreferences.pushToken || !CoreManager.languageUtils.currentLanguage.equals(CoreManager.sharedPreferences.langApp, false)) {

            CoreManager.executors.networkIO().execute(SendPushTokenTask(api, finalUserEmail, deviceNotificationRequest,
                    {
                        /** success send push token to server **/
                        onSuccessSendPushToken(token)
                    }, {
                /** exception on send push token to server **/
                onExceptionSendPushToken(it)
            }))
        }
    }

    private fun onSuccessSendPushToken(token: String) {
        saveLocalTokenAndLangApp(token)
    }

    private fun onExceptionSendPushToken(e: java.lang.Exception) {
        CoreManager.crashlytics.recordException(e)
    }

    private fun onSuccessDeletePushToken() {

    }

    private fun onErrorDeletePushToken() {

    }

    fun getPushToken(): String {
        return CoreManager.sharedPreferences.pushToken
    }

    fun deleteToken(): CompletableSource {
        // The Runnable only queues the task, so the Completable completes once it is submitted,
        // not when the server answers. Both delete callbacks do nothing.
        return Completable.fromRunnable {

            CoreManager.executors.networkIO().execute(
                    DeletePushTokenTask(api,
                            CoreManager.sharedPreferences.pushToken,
                            {
                                /** success delete token **/
                                onSuccessDeletePushToken()

                            },
                            {
                                /** error delete token **/
                                onErrorDeletePushToken()

                            }
                    ))

        }
    }
}
