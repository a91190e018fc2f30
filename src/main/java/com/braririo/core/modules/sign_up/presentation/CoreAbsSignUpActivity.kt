/*
 * A base sign-up activity that inflates a container layout and puts the form fragment into it on
 * first creation.
 */
package com.braririo.core.modules.sign_up.presentation

import com.braririo.core.R
import com.braririo.core.app.presentation.activities.DefaultActivity

/**
 * The sign-up screen: it shows the sign-up form, which finishes this activity once the account is
 * created.
 */
abstract class CoreAbsSignUpActivity : DefaultActivity() {

    /**
     * This layout must hold a view with the id signUpFragmentContainer, the container that setup
     * fills.
     */
    override val activityLayout: Int = R.layout.activity_sign_up_container

    override fun setup() {
        // A recreated activity gets its form back from the fragment manager.
        if (supportFragmentManager.findFragmentById(R.id.signUpFragmentContainer) == null) {
            // replace rather than add keeps at most one form in the container. commit schedules
            // the transaction instead of running it at once.
            supportFragmentManager.beginTransaction()
                .replace(R.id.signUpFragmentContainer, CoreSignUpFormFragment())
                .commit()
        }
    }
}
