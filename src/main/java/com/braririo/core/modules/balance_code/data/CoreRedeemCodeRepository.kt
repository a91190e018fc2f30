/*
 * Loads the stored user and redeems balance codes against the app API, reporting results through
 * callbacks. getUser hands a database read and a remote profile fetch to orchestrateParallel and
 * sends each outcome to the same callback. redeemCode chooses a pre-redeem or full redeem request
 * from the currency argument and the stored wallet currency. After a redeem response without
 * errors it refreshes the stored user, then reports success or error on the main thread. It then
 * starts a second local and remote user load whose results are only printed.
 */
package com.braririo.core.modules.balance_code.data

import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.coreApiApp
import com.braririo.core.app.commons.coreDatabase
import com.braririo.core.app.data.repositories.CoreBaseOrchestralRepository
import com.braririo.core.app.data.repositories.OrchestralException
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.modules.balance_code.data.api.models.CoreRedeemCodePreRequest
import com.braririo.core.modules.balance_code.data.api.models.CoreRedeemCodeRequest
import com.braririo.core.modules.balance_code.data.api.models.CoreRedeemCodeResponse
import com.braririo.core.modules.profile.data.api.models.CoreProfileRequest
import com.braririo.core.modules.user.data.models.CoreUserModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CoreRedeemCodeRepository : CoreBaseOrchestralRepository() {

    private val userDao = coreDatabase.userDao

    fun getUser(callback: (CoreResource<CoreUserModel?>) -> Unit) {
        orchestrateParallel<CoreUserModel?, CoreUserModel?>().apply {
            setLocalOrchestra { userDao.getUserSuspended() }
            // Both the local and the remote post call this callback, so a caller can receive two
            // results, first the stored user and later the fetched profile.
            setLocalPost { callback(it) }
            setRemoteOrchestra {
                // With no stored user this returns null without calling the API.
                userDao.getUserSuspended()?.let {
                    coreApiApp.getProfileSuspend(CoreProfileRequest(it.email, it.token)).user
                }
            }
            setRemotePost { callback(it) }
        }.play { }
    }

    fun redeemCode(
        code: String,
        currency: String = "",
        callback: (CoreResource<CoreRedeemCodeResponse?>) -> Unit
    ) {

        orchestrate {
            userDao.getUserSuspended()?.let {
                // An explicit currency takes priority over the stored one. With currency empty and
                // walletCurrency null or empty, only the pre-redeem call runs; with currency empty
                // and walletCurrency set, a full redeem uses the stored currency.
                val response = when {
                    currency.isNotEmpty() -> {
                        coreApiApp.redeemCode(
                            CoreRedeemCodeRequest(
                                it.email,
                                it.token,
                                it.walletKey ?: "",
                                currency,
                                code
                            )
                        )
                    }

                    it.walletCurrency.isNullOrEmpty() -> {
                        coreApiApp.preRedeemCode(CoreRedeemCodePreRequest(it.email, it.token, code))
                    }

                    else -> {
                        coreApiApp.redeemCode(
                            CoreRedeemCodeRequest(
                                it.email,
                                it.token,
                                it.walletKey ?: "",
                                it.walletCurrency ?: "",
                                code
                            )
                        )
                    }
                }

                // An unsuccessful response or empty body falls through to null. A body with errors
                // is still returned, but only an error-free body triggers the profile refresh.
                if (response.isSuccessful) {
                    response.body()?.let { redeemResponse ->
                        if (!redeemResponse.hasErrors()) {
                            coreApiApp.getProfileSuspend(CoreProfileRequest(it.email, it.token)).user?.let { user ->
                                userDao.updateSuspended(user)
                            }
                        }
                        return@orchestrate redeemResponse
                    }
                }
            }
            return@orchestrate null
        }.run {
            // invoke runs the orchestrated block on the IO dispatcher; any exception is kept and
            // recorded so the callback always runs on the main thread.
            CoroutineScope(Dispatchers.IO).launch {
                var result: CoreRedeemCodeResponse? = null
                var exception: Exception? = null

                try {
                    result = invoke()
                } catch (e: Exception) {
                    exception = e
                    CoreManager.crashlytics.recordException(e)
                }

                withContext(Dispatchers.Main) {
                    callback(
                        when {
                            // A null result with no exception, such as no stored user or a failed
                            // response, is still reported as success with null data.
                            result != null -> CoreResource.success(result)
                            exception == null -> CoreResource.success(result)
                            exception is OrchestralException -> {
                                // An OrchestralException's messages are joined into one error
                                // text, separated by a period and a newline.
                                CoreResource.error(exception.errors.joinToString(". \n"))
                            }

                            else -> CoreResource.errorUnknown(exception)
                        }
                    )
                }
            }
        }

        // Traces the local and remote user loads to stdout
        orchestrateParallel<CoreUserModel?, CoreUserModel?>().apply {
            setLocalOrchestra {
                userDao.getUserSuspended()
            }
            setLocalPost { resource ->
                System.out.print("local user UI: ${resource.data?.name}")
            }
            setRemoteOrchestra {
                // This block uses !! on the stored user, so with no stored user it throws instead
                // of returning null as in getUser.
                val user = userDao.getUserSuspended()!!
                coreApiApp.getProfileSuspend(CoreProfileRequest(user.email, user.token)).user
            }
            setRemotePost { resource ->
                System.out.print("remote user UI: ${resource.data?.name}")
            }
        }.play { }
    }
}
