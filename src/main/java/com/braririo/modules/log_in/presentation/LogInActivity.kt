/*
 * Hosts the log-in form in the log_in_fragment container. getCallingIntent starts it with no
 * extras, and setup adds a fresh LogInFragment only when the container holds none.
 */
package com.braririo.modules.log_in.presentation

import android.content.Context
import android.content.Intent
import com.braririo.R
import com.braririo.core.modules.log_in.presentation.CoreAbsLogInActivity

/**
 * The log-in screen: it shows the log-in form, which finishes it with the user (RESULT_OK, extra
 * "KEY_USER") once logged in.
 */
class LogInActivity : CoreAbsLogInActivity() {

    companion object {
        fun getCallingIntent(context: Context): Intent = Intent(context, LogInActivity::class.java)
    }

    override val activityLayout: Int = R.layout.activity_log_in

    override fun setup() {
        // A recreated activity gets its form back from the fragment manager.
        if (supportFragmentManager.findFragmentById(R.id.log_in_fragment) == null) {
            // replace on an empty container acts as an add. The transaction is not put on the back
            // stack, so back leaves the screen.
            supportFragmentManager.beginTransaction()
                .replace(R.id.log_in_fragment, LogInFragment.newInstance())
                .commit()
        }
    }
}
