/*
 * Keeps the signed-in user's state for the screens. Email login, Facebook and Google sign-in,
 * profile and avatar edits, refresh and logout each publish their outcome into the single `user`
 * LiveData that the UI observes. Repository results arrive through callbacks or through LiveData
 * watched with observeForever, and each status is mapped to a loading, success or error
 * CoreResource. observeFavourites must run before a social sign-in for checkFavourites to find
 * anything to move to the account email, and socialAuthFacebook must register its callback before
 * the Activity result reaches onActivityResult. Subclasses supply the favourites repository, and
 * the settings toggles read and write coreSharedManager directly.
 */
package com.braririo.core.modules.user.domain

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.braririo.core.R
import com.braririo.core.app.CoreApplication
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.analytics.Params
import com.braririo.core.app.commons.coreLanguageUtils
import com.braririo.core.app.commons.coreSharedManager
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.app.domain.models.Status
import com.braririo.core.app.domain.view_models.CoreBaseKtViewModel
import com.braririo.core.modules.bookings_grouped.data.repositories.CoreBookingsGroupedRepository
import com.braririo.core.modules.favourites.data.CoreFavouriteActivityRepository
import com.braririo.core.modules.favourites.data.LocalActivityModel
import com.braririo.core.modules.favourites.data.db.CoreFavouriteActivityDbModel
import com.braririo.core.modules.push_token.data.repositories.TokenRepository
import com.braririo.core.modules.user.data.CoreUserRepository
import com.braririo.core.modules.user.data.api.models.CoreAvatarRequest
import com.braririo.core.modules.user.data.models.CoreEditUserParams
import com.braririo.core.modules.user.data.models.CoreUserModel
import com.braririo.kosmo.iff
import com.braririo.kosmo.string
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.Auth
import kotlinx.coroutines.launch

abstract class CoreAuthViewModel : CoreBaseKtViewModel() {

    /**
     * Single output for every flow in this class. login and refresh write it with postValue, while
     * the other paths assign value directly, which LiveData permits only on the main thread.
     */
    val user = MutableLiveData<CoreResource<CoreUserModel>>()
    private val userRepository = CoreUserRepository()
    internal val tokenRepository = TokenRepository()
    private val bookingsGroupedRepository = CoreBookingsGroupedRepository()
    /**
     * Snapshot of the latest favourites emission. It is replaced as a whole on each non-null
     * emission and read by checkFavourites.
     */
    private val sessionFavourites = mutableListOf<LocalActivityModel>()
    /**
     * Stays null until socialAuthFacebook runs, so until then the Facebook branches of
     * onActivityResult do nothing.
     */
    private var facebookCallbackManager: CallbackManager? = null

    /**
     * The analytics event is logged before the request is made. The repository result's status,
     * data and message are copied into a new CoreResource and posted whether or not the login
     * succeeded. The token is sent only inside the iff block guarded by it.isSuccess.
     */
    fun login(email: String, pass: String) {
        CoreManager.analytics.logLoginEvent(Params.Login.EMAIL)
        userRepository.login(email, pass, {
            iff(it.isSuccess) {
                viewModelScope.launch {
                    // Runs in viewModelScope, so the token upload is cancelled if the ViewModel is
                    // cleared.
                    tokenRepository.sendTokenFromLocal(email = email)
                }
            }
            user.postValue(CoreResource(it.status, it.data, it.message))
        })
    }

    /**
     * Each call creates a fresh CallbackManager and replaces the previous one, so only the latest
     * one receives results forwarded from onActivityResult. cityTranslated is passed to the
     * backend together with the Facebook access token.
     */
    fun socialAuthFacebook(cityTranslated: String) {
        facebookCallbackManager = CallbackManager.Factory.create()

        LoginManager.getInstance().registerCallback(facebookCallbackManager!!, object :
            FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                if (loginResult == null || loginResult.accessToken == null) {
                    user.value =
                        CoreResource.error(
                            CoreApplication.coreApplication?.string(
                                R.string.social_auth_error_unknown
                            ), null
                        )
                    return
                }

                // Rejects the login before any Graph request when the email permission was just
                // denied, because the backend exchange below relies on the email field.
                if (loginResult.recentlyDeniedPermissions != null && loginResult.recentlyDeniedPermissions.contains(
                        FACEBOOK_PERM_EMAIL
                    )
                ) {
                    // The user refused to share the email address
                    user.value =
                        CoreResource.error(
                            CoreManager.contextLambda().getString(
                                R.string.social_auth_error_declined_email
                            ), null
                        )
                    return
                }

                val accessToken: AccessToken = loginResult.accessToken
                // Queries the Graph "me" endpoint, asking only for the email field (see the
                // parameters set below). A null profile does not stop the flow. Only a non-null
                // profile that lacks the email field ends it with an error whose message is empty.
                val request = GraphRequest.newMeRequest(accessToken) { profile, response ->
                    // The profile came back without an email address
                    if (profile != null && !profile.has(FACEBOOK_PERM_EMAIL)) {
                        user.value =
                            CoreResource.error("", null)
                        return@newMeRequest
                    }
                    // LOADING is ignored here, so `user` never shows a loading state during the
                    // backend exchange. A SUCCESS with null data leaves `user` unchanged.
                    userRepository.socialAuthFacebook(
                        accessToken.token,
                        cityTranslated
                    ).observeForever {
                        when (it.status) {
                            Status.LOADING -> {
                            }
                            Status.SUCCESS -> {
                                // checkFavourites runs before `user` is set, so the favourites are
                                // reassigned before observers react to the signed-in user.
                                it.data?.let { coreUserModel ->
                                    checkFavourites(coreUserModel.email)
                                    user.value =
                                        CoreResource.success(it.data)
                                }
                            }
                            else -> {
                                // The backend message is used only when data came back with it.
                                // Otherwise the error is a generic unknown one.
                                if (it.data != null) {
                                    user.value =
                                        CoreResource.error(it.message, null)
                                } else {
                                    user.value =
                                        CoreResource.errorUnknown()
                                }
                            }
                        }
                    }
                }
                val params = Bundle()
                params.putString(FACEBOOK_GRAPH_FIELDS, FACEBOOK_PERM_EMAIL)
                request.parameters = params
                // The request runs asynchronously, so the callback above fires after onSuccess has
                // already returned.
                request.executeAsync()
            }

            override fun onCancel() {
                user.value =
                    CoreResource.error(
                        CoreManager.contextLambda().getString(
                            R.string.social_auth_cancelled
                        ), null)
            }

            override fun onError(exception: FacebookException) {
                user.value =
                    CoreResource.error(
                        CoreManager.contextLambda().getString(
                            R.string.social_auth_error_unknown
                        ), null)
            }
        })
    }

    /**
     * Maps each repository emission into `user`. LOADING sets a loading state without calling
     * onUpdate. Every other status calls onUpdate with exactly the resource just stored.
     * ERROR_UNKNOWN uses the response message. Other failures use the response's error list as
     * text when hasErrors is true, and a generic unknown error otherwise.
     */
    fun editUser(
        editUserParams: CoreEditUserParams,
        onUpdate: (CoreResource<CoreUserModel>) -> Unit = {}
    ) {
        userRepository.editUser(editUserParams).observeForever {
            when (it.status) {
                Status.LOADING -> {
                    user.value = CoreResource.loading()
                }
                Status.SUCCESS -> {
                    // The SUCCESS status is taken to mean that data is present. The userModel
                    // inside it becomes the new user.
                    user.value = CoreResource.success(it.data!!.userModel)
                    onUpdate(user.value!!)
                }
                Status.ERROR_UNKNOWN -> {
                    user.value =
                        CoreResource.error(it.message, null)
                    onUpdate(user.value!!)
                }
                else -> {
                    if (it.data != null && it.data?.hasErrors()!!) {
                        user.value =
                            CoreResource.error(it.data?.errors.toString(), null)
                        onUpdate(user.value!!)
                    } else {
                        user.value =
                            CoreResource.errorUnknown()
                        onUpdate(user.value!!)
                    }
                }
            }
        }
    }

    /**
     * Uses the same status-to-resource mapping and the same onUpdate contract as editUser, applied
     * to the avatar endpoint.
     */
    fun updateAvatar(
        avatarRequest: CoreAvatarRequest,
        onUpdate: (CoreResource<CoreUserModel>) -> Unit = {}
    ) {
        userRepository.updateAvatar(avatarRequest).observeForever {
            when (it.status) {
                Status.LOADING -> {
                    user.value =
                        CoreResource.loading()
                }
                Status.SUCCESS -> {
                    user.value =
                        CoreResource.success(it.data!!.userModel)
                    onUpdate(user.value!!)
                }
                Status.ERROR_UNKNOWN -> {
                    user.value =
                        CoreResource.error(it.message, null)
                    onUpdate(user.value!!)
                }
                else -> {
                    if (it.data != null && it.data?.hasErrors()!!) {
                        user.value =
                            CoreResource.error(it.data?.errors.toString(), null)
                        onUpdate(user.value!!)
                    } else {
                        user.value =
                            CoreResource.errorUnknown()
                        onUpdate(user.value!!)
                    }
                }
            }
        }
    }

    /**
     * Each provider's plain request code and its _FROM_BOOKINGS request code go to the same
     * handler. Any other request code is ignored.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        when (requestCode) {
            GOOGLE_SIGN_IN_REQUEST_CODE -> socialAuthGoogle(data)
            GOOGLE_SIGN_IN_REQUEST_CODE_FROM_BOOKINGS -> socialAuthGoogle(data)
            HUAWEI_SIGN_IN_REQUEST_CODE -> socialAuthHuawei(data)
            HUAWEI_SIGN_IN_REQUEST_CODE_FROM_BOOKINGS -> socialAuthHuawei(data)
            // Hands the result to the Facebook SDK, which then calls the callback registered in
            // socialAuthFacebook.
            FACEBOOK_SIGN_IN_REQUEST_CODE -> facebookCallbackManager?.onActivityResult(
                requestCode,
                resultCode,
                data
            )
            FACEBOOK_SIGN_IN_REQUEST_CODE_FROM_BOOKINGS -> facebookCallbackManager?.onActivityResult(
                requestCode,
                resultCode,
                data
            )
        }
    }

    /**
     * Clears grouped bookings and the stored user. `user` becomes an error with a null message
     * only when deleteAll reports true. Token deletion starts right away without waiting for that
     * callback. The method is open, so subclasses can extend the cleanup.
     */
    open fun logOut() {
        bookingsGroupedRepository.deleteAll()
        userRepository.deleteAll {
            if (it.data == true) {
                user.value =
                    CoreResource.error(null)
            }
        }
        tokenRepository.deleteToken()
    }

    /**
     * Reads the Google sign-in result from the Intent. A failed result or an empty ID token ends
     * the flow with the generic social-auth error. Otherwise the ID token is exchanged with the
     * backend.
     */
    private fun socialAuthGoogle(data: Intent) {
        val task = Auth.GoogleSignInApi.getSignInResultFromIntent(data)!!
        if (!task.isSuccess) {
            user.value =
                CoreResource.error(
                    CoreApplication.coreApplication?.string(
                        R.string.social_auth_error_unknown
                    ), null
                )
            return
        }
        val acct = task.signInAccount!!
        if (TextUtils.isEmpty(acct.idToken)) {
            user.value =
                CoreResource.error(
                    CoreApplication.coreApplication?.string(
                        R.string.social_auth_error_unknown
                    ), null
                )
            return
        }
        if (acct.idToken != null && acct.idToken!!.isNotEmpty()) {
            userRepository.socialAuthGoogle(
                acct.idToken!!
            )
                .observeForever {
                    when (it.status) {
                        Status.LOADING -> {
                        }
                        Status.SUCCESS -> {
                            // A SUCCESS whose userModel is null leaves `user` unchanged. Otherwise
                            // favourites are moved before the user is published.
                            if (it.data!!.userModel != null) {
                                checkFavourites(it.data!!.userModel!!.email)
                                user.value =
                                    CoreResource.success(
                                        it.data!!.userModel
                                    )
                            }
                        }
                        else -> {
                            // Error text comes from the response's error list when it reports
                            // errors. Otherwise a generic unknown error is used.
                            if (it.data != null && it.data?.hasErrors()!!) {
                                user.value =
                                    CoreResource.error(it.data?.errors.toString(), null)
                            } else {
                                user.value =
                                    CoreResource.errorUnknown()
                            }
                        }
                    }
                }
        }
    }

    private fun socialAuthHuawei(data: Intent) {
    }

    /**
     * Posts every result, failures included. The push token is sent only when the status is
     * SUCCESS and the returned user is non-null and valid.
     */
    fun refresh() {
        userRepository.getUser {
            if (it.data != null && it.data!!.isValid && it.status == Status.SUCCESS) {
                tokenRepository.sendTokenFromLocal(email = it.data!!.email)
            }
            user.postValue(CoreResource(it.status, it.data, it.message))
        }
    }

    /**
     * Unlike refresh, this does not check the status, and it updates `user` only with valid data.
     * Errors and invalid data leave the current value untouched.
     */
    fun refreshProfile() {
        userRepository.getUser {
            if (it.data != null && it.data!!.isValid) {
                tokenRepository.sendTokenFromLocal(email = it.data!!.email)
                user.value = CoreResource.success(it.data!!)
            }
        }
    }

    fun observeFavourites() {
        // observeForever keeps sessionFavourites in sync without a lifecycle owner. A null
        // emission keeps the previous list.
        favouriteRepository.emailFavorites.observeForever {
            if (it != null) {
                sessionFavourites.clear()
                sessionFavourites.addAll(it)
            }
        }
    }

    // Moves the favourites stored without an email over to the given email
    private fun checkFavourites(email: String?) {
        System.out.print(email)
        System.out.print(sessionFavourites)

        // For each session favourite, the row built with an empty email is deleted and a row with
        // the account email is inserted. For example, favourite id 42 in language "en" is deleted
        // as (url, "en", 42, "") and inserted again as (url, "en", 42, email).
        sessionFavourites.forEach {
            favouriteRepository.deleteFavouriteActivity(
                buildFavouriteActivityDb(
                    it,
                    ""
                )
            )
            favouriteRepository.insertFavouriteActivity(
                it.activity, buildFavouriteActivityDb(it, email)
            )
        }
    }

    /**
     * Builds a row from the activity's absolute URL, the current language, the activity id and the
     * email. A null email becomes an empty string through orEmpty.
     */
    private fun buildFavouriteActivityDb(
        favouriteActivity: LocalActivityModel,
        email: String? = ""
    ): CoreFavouriteActivityDbModel {
        return CoreFavouriteActivityDbModel(
            favouriteActivity.urlAbsolute,
            coreLanguageUtils.currentLanguage,
            favouriteActivity.id,
            email.orEmpty()
        )
    }

    /**
     * Provided by each subclass. observeFavourites and checkFavourites use it, so it must be ready
     * before either is called.
     */
    abstract val favouriteRepository: CoreFavouriteActivityRepository

    /**
     * The location and notification toggles below read and write coreSharedManager directly, with
     * nothing cached in this ViewModel.
     */
    fun locationIsEnabled(): Boolean {
        return coreSharedManager.enabledLocation
    }

    fun setLocationEnabled(enabled: Boolean) {
        coreSharedManager.enabledLocation = enabled
    }

    fun notificationsAreEnabled(): Boolean {
        return coreSharedManager.enabledNotifications
    }

    fun setNotificationsEnabled(enabled: Boolean) {
        coreSharedManager.enabledNotifications = enabled
    }

    fun reminderNotificationsAreEnabled(): Boolean {
        return coreSharedManager.enabledReminderNotifications
    }

    fun setReminderNotificationsEnabled(enabled: Boolean) {
        coreSharedManager.enabledReminderNotifications = enabled
    }

    fun reviewNotificationsAreEnabled(): Boolean {
        return coreSharedManager.enabledReviewNotifications
    }

    fun setReviewNotificationsEnabled(enabled: Boolean) {
        coreSharedManager.enabledReviewNotifications = enabled
    }

    fun newsletterNotificationsAreEnabled(): Boolean {
        return coreSharedManager.enabledNewsletterNotifications
    }

    fun setNewsletterNotificationsEnabled(enabled: Boolean) {
        coreSharedManager.enabledNewsletterNotifications = enabled
    }

    /**
     * Mutates the caller's request by setting its avatar to DELETE_AVATAR, then reuses
     * updateAvatar with the default no-op onUpdate.
     */
    fun deleteAvatar(avatarRequest: CoreAvatarRequest) {
        avatarRequest.avatar = DELETE_AVATAR
        updateAvatar(avatarRequest)
    }

    companion object {
        /**
         * Request codes matched by onActivityResult. Each _FROM_BOOKINGS variant shares its
         * provider's handler.
         */
        const val GOOGLE_SIGN_IN_REQUEST_CODE = 1859
        const val GOOGLE_SIGN_IN_REQUEST_CODE_FROM_BOOKINGS = 21859
        const val HUAWEI_SIGN_IN_REQUEST_CODE = 1861
        const val HUAWEI_SIGN_IN_REQUEST_CODE_FROM_BOOKINGS = 21861
        const val FACEBOOK_SIGN_IN_REQUEST_CODE = 1860
        const val FACEBOOK_SIGN_IN_REQUEST_CODE_FROM_BOOKINGS = 21860
        /**
         * Name of the Graph request parameter that limits which profile fields come back.
         */
        private const val FACEBOOK_GRAPH_FIELDS = "fields"
        private const val FACEBOOK_PERM_EMAIL = "email"
        private const val FACEBOOK_PERM_PROFILE = "public_profile"
        const val DELETE_AVATAR = "delete"

        /**
         * Permissions for callers to request at Facebook login. It includes the email permission
         * that onSuccess checks.
         */
        val FACEBOOK_PERMISSIONS = listOf(FACEBOOK_PERM_PROFILE, FACEBOOK_PERM_EMAIL)
    }


}
