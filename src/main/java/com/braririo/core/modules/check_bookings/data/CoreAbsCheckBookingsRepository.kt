/*
 * Loads the stored user's extended bookings. getBookings reads the current language, then waits
 * for the user to be read off the calling thread. If that user has an email and a token, it runs a
 * task built by the subclass on the network executor. Results and errors come back only through
 * the two callbacks.
 */
package com.braririo.core.modules.check_bookings.data

import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.coreApiApp
import com.braririo.core.app.commons.coreDatabase
import com.braririo.core.app.data.api.CoreApiApp
import com.braririo.core.app.data.repositories.CoreBaseOrchestralRepository
import com.braririo.core.modules.auth.data.api.models.CoreAuthRequest
import com.braririo.core.modules.bookings.old_data.api.BookingParentResponse
import com.braririo.core.modules.check_bookings.data.tasks.CoreAbsGetExtendedBookingsTask
import com.braririo.core.newModules.user.data.db.NewCoreUserDao

import java.util.concurrent.ExecutionException

import org.jetbrains.anko.doAsyncResult

abstract class CoreAbsCheckBookingsRepository : CoreBaseOrchestralRepository() {

    protected val api = coreApiApp
    protected val userDao: NewCoreUserDao = coreDatabase.userDao


    /**
     * The blocking get() below can throw these exceptions, and the annotation declares them to
     * Java callers. Otherwise the method returns as soon as the task is queued.
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    fun getBookings(onSuccess : (BookingParentResponse) -> Unit,
                    onException: (Exception) -> Unit) {
        val language = CoreManager.languageUtils.getCurrentLanguage()
        // Blocks until the stored user has been read on a background thread
        val user = doAsyncResult { userDao.getUserWithoutLiveData() }.get()

        // If no user is stored, or the user lacks an email or token, nothing is queued and neither
        // callback ever runs.
        user?.run {
            if (hasEmailAndToken())
                CoreManager.executors.networkIO().execute(buildGetExtendedBookingsTask(api, language, CoreAuthRequest(email, token), { onSuccess(it) }, { onException(it) }))
        }
    }


    /**
     * The subclass supplies the concrete task, which receives the language and the email/token
     * credentials read in getBookings.
     */
    abstract fun buildGetExtendedBookingsTask(api: CoreApiApp,
                                              language: String,
                                              authRequest: CoreAuthRequest,
                                              onSuccess: (BookingParentResponse) -> Unit,
                                              onException: (Exception) -> Unit)
            : CoreAbsGetExtendedBookingsTask?
}
