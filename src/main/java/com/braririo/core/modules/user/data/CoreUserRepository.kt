/*
 * Manages the signed-in user by keeping a local copy in the user DAO in step with the remote
 * account API. Older methods wrap one API or database call in an anonymous bound-resource subclass
 * and return its LiveData; the overrides supply the call, validate and map the response, and write
 * the user row. Newer methods build a job with orchestrate, run it on an IO coroutine, map a
 * thrown OrchestralException to an error message and any other exception to an unknown error, then
 * pass the result to the callback on the main thread.
 */
package com.braririo.core.modules.user.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.coreApiApp
import com.braririo.core.app.commons.coreDatabase
import com.braririo.core.app.commons.analytics.Params
import com.braririo.core.app.data.api.CoreApiApp
import com.braririo.core.app.data.api.responses.ApiResponse
import com.braririo.core.app.data.api.responses.CoreLoginResponse
import com.braririo.core.app.data.bound_resources.ApiBoundResource
import com.braririo.core.app.data.bound_resources.ApiDbBoundResource
import com.braririo.core.app.data.bound_resources.DbBoundResource
import com.braririo.core.app.data.repositories.CoreBaseOrchestralRepository
import com.braririo.core.app.data.repositories.OrchestralException
import com.braririo.core.app.data.track_events.AdjustTrackEventManagerImpl
import com.braririo.core.app.data.track_events.TrackEventManager
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.modules.profile.data.api.models.CoreProfileRequest
import com.braririo.core.modules.reset_password.data.api.models.CoreResetPasswordParams
import com.braririo.core.modules.reset_password.data.api.models.CoreResetPasswordResponse
import com.braririo.core.modules.reset_password.data.models.CoreResultResetPasswordModel
import com.braririo.core.modules.user.data.api.models.CoreAvatarRequest
import com.braririo.core.modules.user.data.api.models.CoreCartSessionRequest
import com.braririo.core.modules.user.data.api.models.CoreLoginRequest
import com.braririo.core.modules.user.data.db.CoreUserDao
import com.braririo.core.modules.user.data.models.CoreEditUserParams
import com.braririo.core.modules.user.data.models.CoreUserModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The constructor defaults come from shared core singletons, so tests or subclasses can pass their
 * own DAO, API and event tracker instead.
 */
@Suppress("DeferredResultUnused")
@Deprecated("Use NewCoreUserRepositoryImpl.kt")
open class CoreUserRepository(
    val dao: CoreUserDao = coreDatabase.userDao,
    val api: CoreApiApp = coreApiApp,
    val trackerEvent: TrackEventManager = AdjustTrackEventManagerImpl()
) : CoreBaseOrchestralRepository() {

    /**
     * Reads the stored user only, with no network call, and re-emits whenever the DAO's observable
     * user changes.
     */
    @Deprecated("Use [getUpdatedUser]")
    fun getUser(): MutableLiveData<CoreResource<CoreUserModel>> =
        object : DbBoundResource<CoreUserModel, CoreUserModel>(CoreManager.executors) {
            override fun loadRequestDataFromDb(): LiveData<CoreUserModel> = dao.user

            // The database type and the result type are the same here, so the stored row is passed
            // through unchanged.
            override fun transformResultFromDb(user: CoreUserModel): CoreUserModel = user

        }.asMutableLiveData()

    /**
     * Refreshes the stored user from the profile endpoint and reports the outcome through the
     * callback on the main thread.
     */
    @Suppress("EXPERIMENTAL_API_USAGE")
    fun getUser(callback: ((CoreResource<CoreUserModel?>) -> Unit)) {
        // Building the job runs nothing; the body first executes when job() is invoked inside the
        // IO coroutine below.
        val job = orchestrate {
            val user = dao.getUserSuspended()
            // When offline, or when no user is stored, the local value is returned as is (possibly
            // null) and no request is made.
            if (!CoreManager.networkUtils.isInternetAvailable()) return@orchestrate user
            if (user == null) return@orchestrate user

            // The stored email and token serve as the credentials for fetching the current
            // profile.
            val result = api.getProfileSuspend(CoreProfileRequest(user.email, user.token))

            assertBaseResponse(result)

            // Only a non-null profile user overwrites the row; if the response carries no user,
            // the database is left alone and the callback gets success with null.
            result.user?.let { dao.updateSuspended(it) }

            return@orchestrate result.user
        }

        CoroutineScope(Dispatchers.IO).launch {
            var result: CoreUserModel? = null
            var errorException: Exception? = null

            // Any exception from the job is caught and recorded here, so it never escapes the
            // coroutine; it only decides which resource is built below.
            try {
                result = job()
            } catch (e: Exception) {
                errorException = e
                CoreManager.crashlytics.recordException(e)
            }

            withContext(Dispatchers.Main) {
                // Error messages are joined with ". \n", so errors ["A", "B"] reach the callback
                // as "A. \nB".
                val resource: CoreResource<CoreUserModel?> = when {
                    errorException == null -> {
                        CoreResource.success(result)
                    }
                    errorException is OrchestralException -> {
                        CoreResource.error(errorException.errors.joinToString(separator = ". \n"))
                    }
                    else                   -> {
                        CoreResource.errorUnknown(errorException)
                    }
                }

                // A failed refresh clears the stored user
                if (resource.isError) {
                    // Both error kinds clear the table. The deletion runs in its own coroutine, so
                    // the callback below can run before the row is actually gone.
                    CoreManager.crashlytics.recordException(resource.toString())
                    GlobalScope.launch(Dispatchers.IO) { dao.deleteAll() }
                }

                callback(resource)
            }
        }
    }

    /**
     * Plain suspend read with no network refresh; callers must be in a coroutine.
     */
    suspend fun getUserSuspended(): CoreUserModel? = dao.getUserSuspended()

    /**
     * Blocking read for callers already on a background thread.
     */
    fun getUserBackground(): CoreUserModel? = dao.getUserBackground()

    /**
     * Sends the edited fields; a response whose userModel is present replaces the stored user, and
     * the whole login response is returned to the caller.
     */
    fun editUser(editUserParams: CoreEditUserParams): MutableLiveData<CoreResource<CoreLoginResponse>> {
        return object :
            ApiDbBoundResource<CoreLoginResponse, CoreUserModel, CoreLoginResponse>(CoreManager.executors) {
            override fun createApiCall(): LiveData<ApiResponse<CoreLoginResponse>> = api.editUser(editUserParams)

            override fun saveCallResponse(response: CoreUserModel) {
                dao.insertUser(response)
            }

            /**
             * The !! throws when userModel is null, which is exactly the case validResponse
             * reports as invalid.
             */
            override fun processResponseForDb(response: CoreLoginResponse): CoreUserModel = response.userModel!!

            override fun validResponse(response: CoreLoginResponse): Boolean = response.userModel != null

            override fun transformResultFromApi(response: CoreLoginResponse): CoreLoginResponse = response
        }.asMutableLiveData()
    }

    /**
     * Same flow as editUser, but the request goes to the avatar endpoint.
     */
    fun updateAvatar(avatarRequest: CoreAvatarRequest): MutableLiveData<CoreResource<CoreLoginResponse>> {
        return object :
            ApiDbBoundResource<CoreLoginResponse, CoreUserModel, CoreLoginResponse>(CoreManager.executors) {
            override fun createApiCall(): LiveData<ApiResponse<CoreLoginResponse>> = api.updateAvatar(avatarRequest)

            override fun validResponse(response: CoreLoginResponse): Boolean = response.userModel != null

            override fun saveCallResponse(response: CoreUserModel) {
                dao.insertUser(response)
            }

            override fun processResponseForDb(response: CoreLoginResponse): CoreUserModel = response.userModel!!

            override fun transformResultFromApi(response: CoreLoginResponse): CoreLoginResponse = response
        }.asMutableLiveData()
    }

    /**
     * Google sign-in. The sign-up event and the Google login analytics event are sent from
     * saveCallResponse, right after the user row is inserted.
     */
    fun socialAuthGoogle(idToken: String): LiveData<CoreResource<CoreLoginResponse>> {
        return object :
            ApiDbBoundResource<CoreLoginResponse, CoreUserModel, CoreLoginResponse>(CoreManager.executors) {

            override fun validResponse(response: CoreLoginResponse): Boolean = response.userModel != null

            override fun saveCallResponse(response: CoreUserModel) {
                dao.insertUser(response)
                trackerEvent.sendSignUpEvent()
                CoreManager.analytics.logLoginEvent(Params.Login.GOOGLE)
            }

            override fun createApiCall(): LiveData<ApiResponse<CoreLoginResponse>> = api.socialAuthGoogle(idToken)

            override fun processResponseForDb(response: CoreLoginResponse): CoreUserModel {
                return response.userModel!!
            }

            override fun transformResultFromApi(response: CoreLoginResponse): CoreLoginResponse = response

        }.asLiveData()
    }

    /**
     * Facebook sign-in. Unlike the Google variant, the caller receives only the user model and not
     * the whole login response.
     */
    fun socialAuthFacebook(accessToken: String, cityTranslated: String): LiveData<CoreResource<CoreUserModel>> {
        return object : ApiDbBoundResource<CoreLoginResponse, CoreUserModel, CoreUserModel>(CoreManager.executors) {

            override fun createApiCall(): LiveData<ApiResponse<CoreLoginResponse>> {
                // An empty cityTranslated selects the plain endpoint; any other value goes to the
                // guides endpoint together with the city.
                return if (cityTranslated.isEmpty())
                    api.socialAuthFacebook(accessToken)
                else
                    api.socialAuthFacebookGuides(accessToken, cityTranslated)
            }

            override fun validResponse(response: CoreLoginResponse): Boolean {
                return response.userModel != null
            }

            override fun processResponseForDb(response: CoreLoginResponse): CoreUserModel = response.userModel!!

            override fun saveCallResponse(response: CoreUserModel) {
                dao.insertUser(response)
                trackerEvent.sendSignUpEvent()
                CoreManager.analytics.logLoginEvent(Params.Login.FACEBOOK)
            }

            override fun transformResultFromApi(response: CoreLoginResponse): CoreUserModel = response.userModel!!
        }.asLiveData()
    }

    /**
     * Logs in, then tries to load the full profile; the callback receives the best user available
     * or null.
     */
    fun login(email: String, pass: String, callback: ((CoreResource<CoreUserModel?>) -> Unit)) {
        val job = orchestrate {
            val loginResponse = api.login(CoreLoginRequest(email = email, pass = pass))

            // The extra context records only whether the email and password are empty, never their
            // values.
            assertBaseResponse(
                loginResponse,
                "email.isEmpty() = ${email.isEmpty()} ----- pass.isEmpty() = ${pass.isEmpty()}"
            )

            if (!loginResponse.isSuccessful) {
                // A failed login while offline falls back to the locally stored user; a failed
                // login while online yields success with null.
                if (!CoreManager.networkUtils.isInternetAvailable()) return@orchestrate dao.getUserBackground()
                else return@orchestrate null
            }

            val user = loginResponse.userModel ?: return@orchestrate null

            // The token from the login response authenticates the profile request.
            val resultUserModel =  api.getProfileSuspend(CoreProfileRequest(user.email, user.token))

            // Only the profile user is written to the database. If the profile call fails or has
            // no user, the login user is returned without being stored.
            return@orchestrate if (resultUserModel.isSuccessful && resultUserModel.user != null) {
                dao.insertUserSuspended(resultUserModel.user!!)
                resultUserModel.user
            } else {
                user
            }
        }

        CoroutineScope(Dispatchers.IO).launch {
            var result: CoreUserModel? = null
            var errorException: Exception? = null

            try {
                result = job()
            } catch (e: Exception) {
                errorException = e
                CoreManager.crashlytics.recordException(e)
            }

            withContext(Dispatchers.Main) {
                val resource: CoreResource<CoreUserModel?> = when {
                    errorException == null -> {
                        CoreResource.success(result)
                    }
                    errorException is OrchestralException -> {
                        CoreResource.error(errorException.errors.joinToString(separator = ". \n"))
                    }
                    else                   -> {
                        CoreResource.errorUnknown(errorException)
                    }
                }

                // Unlike the callback form of getUser, an error here leaves the stored user in
                // place.
                callback(resource)
            }
        }
    }

    /**
     * Sends the stored credentials to the cart-session endpoint and returns the whole response, or
     * null when no user is stored or the call is unsuccessful.
     */
    fun cartSession(callback: ((CoreResource<CoreLoginResponse?>) -> Unit)) {

        val job = orchestrate {
            var result: CoreLoginResponse? = null
            // Reads through coreDatabase.userDao directly rather than through the injected dao.
            var user: CoreUserModel? = coreDatabase.userDao.getUserSuspended()

            user?.let {

                val resultCartSession = api.cartSession(CoreCartSessionRequest(it.email, it.token))

                assertBaseResponse(resultCartSession)

                // A successful call with a body switches user to the returned userModel. A
                // successful call with no body keeps the stored user, which is rewritten unchanged
                // at the update below.
                if (resultCartSession.isSuccessful) {
                    if (resultCartSession.body() != null) {
                        result = resultCartSession.body()
                        user = result?.userModel
                    }
                } else {
                    // An unsuccessful call nulls user, so the update below is skipped and the
                    // stored row is not touched.
                    user = null
                }
            }

            // A successful body whose userModel is null also skips the update.
            user?.let { coreDatabase.userDao.updateSuspended(it) }

            return@orchestrate result
        }

        CoroutineScope(Dispatchers.IO).launch {
            var result: CoreLoginResponse? = null
            var errorException: Exception? = null

            try {
                result = job()
            } catch (e: Exception) {
                errorException = e
                CoreManager.crashlytics.recordException(e)
            }

            withContext(Dispatchers.Main) {
                val resource: CoreResource<CoreLoginResponse?> = when {
                    errorException == null -> {
                        CoreResource.success(result)
                    }
                    errorException is OrchestralException -> {
                        CoreResource.error(errorException.errors.joinToString(separator = ". \n"))
                    }
                    else                   -> {
                        CoreResource.errorUnknown(errorException)
                    }
                }

                callback(resource)
            }
        }

    }

    /**
     * Requests a password reset and maps the reply into the domain model; nothing is written to
     * the database.
     */
    fun resetPassword(params: CoreResetPasswordParams): LiveData<CoreResource<CoreResultResetPasswordModel>> {
        return object :
            ApiBoundResource<CoreResetPasswordResponse, CoreResultResetPasswordModel>(CoreManager.executors) {
            override fun createApiCall(): LiveData<ApiResponse<CoreResetPasswordResponse>> {
                // A fresh params object is built, so only the email from the caller's params is
                // sent.
                return api.resetPassword(CoreResetPasswordParams(email = params.email))
            }

            override fun transformResultFromApi(response: CoreResetPasswordResponse): CoreResultResetPasswordModel {
                // The errors and messages lists are copied over as they are, so callers must check
                // errors themselves to tell a failure from a success.
                return CoreResultResetPasswordModel(errors = response.errors, messages = response.messages)
            }
        }.asLiveData()
    }

    /**
     * Clears the user table, then reports whether it really ended up empty.
     */
    @Suppress("DeferredResultUnused", "EXPERIMENTAL_API_USAGE")
    fun deleteAll(callback: ((CoreResource<Boolean>) -> Unit)) {
        val job = orchestrate {
            coreDatabase.userDao.deleteAll()

            // Reads the table again after deletion, so the result is true only when no user row
            // remains.
            return@orchestrate coreDatabase.userDao.getUserSuspended() == null
        }

        CoroutineScope(Dispatchers.IO).launch {
            var result: Boolean? = null
            var errorException: Exception? = null

            try {
                result = job()
            } catch (e: Exception) {
                errorException = e
                CoreManager.crashlytics.recordException(e)
            }

            withContext(Dispatchers.Main) {
                val resource: CoreResource<Boolean> = when {
                    errorException == null                 -> {
                        CoreResource.success(result)
                    }
                    errorException is OrchestralException -> {
                        CoreResource.error(errorException.errors.joinToString(separator = ". \n"))
                    }
                    else                                   -> {
                        CoreResource.errorUnknown(errorException)
                    }
                }

                callback(resource)
            }
        }
    }

}
