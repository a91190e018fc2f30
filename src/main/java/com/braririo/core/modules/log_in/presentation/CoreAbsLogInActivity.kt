/*
 * The base of the log-in screen; it can tell which activity results belong to a social sign-in.
 */
package com.braririo.core.modules.log_in.presentation

import com.braririo.core.app.presentation.activities.DefaultActivity
import com.braririo.core.modules.user.domain.CoreAuthViewModel

/**
 * The log-in screen, which hosts a [CoreAbsLoginFragment]; the fragment finishes it with the user
 * once logged in.
 */
abstract class CoreAbsLogInActivity : DefaultActivity() {

    /**
     * True for the request codes of the social sign-ins, whose results go to the auth view model.
     */
    fun isFromSocialAuth(requestCode: Int): Boolean = requestCode in SOCIAL_AUTH_REQUEST_CODES

    companion object {
        /**
         * Six codes, one plain and one from bookings for each of Google, Huawei and Facebook. A
         * set makes the check a hash lookup, and a code added to CoreAuthViewModel reaches
         * isFromSocialAuth only once it is listed here.
         */
        private val SOCIAL_AUTH_REQUEST_CODES = setOf(
            CoreAuthViewModel.GOOGLE_SIGN_IN_REQUEST_CODE,
            CoreAuthViewModel.GOOGLE_SIGN_IN_REQUEST_CODE_FROM_BOOKINGS,
            CoreAuthViewModel.HUAWEI_SIGN_IN_REQUEST_CODE,
            CoreAuthViewModel.HUAWEI_SIGN_IN_REQUEST_CODE_FROM_BOOKINGS,
            CoreAuthViewModel.FACEBOOK_SIGN_IN_REQUEST_CODE,
            CoreAuthViewModel.FACEBOOK_SIGN_IN_REQUEST_CODE_FROM_BOOKINGS
        )
    }
}
