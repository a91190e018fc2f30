/*
 * Concrete sign-up screen; all its behaviour is inherited from CoreAbsSignUpActivity.
 */
package com.braririo.modules.sing_up.presentation

import android.content.Context
import android.content.Intent
import com.braririo.core.modules.sign_up.presentation.CoreAbsSignUpActivity

class SignUpActivity : CoreAbsSignUpActivity() {

    companion object {
        /**
         * Builds an explicit intent for this screen, with no extras.
         */
        fun getCallingIntent(context: Context): Intent =
            Intent(context, SignUpActivity::class.java)
    }

}
