/*
 * Language-change screen whose home navigation goes through the shared navigator and then
 * finishes, so this screen does not stay behind home.
 */
package com.braririo.modules.change_language.presentation

import android.content.Context
import android.content.Intent
import com.braririo.app.commons.navigator
import com.braririo.core.modules.change_language.presentation.CoreAbsChangeLanguageActivity

class ChangeLanguageActivity: CoreAbsChangeLanguageActivity() {

    override fun navigateHome() {
        navigator.navigateToHomeFromChangeLanguage(this, 4)
        finish()
    }

    companion object {
        fun getCallingIntent(context: Context): Intent {
            return Intent(context, ChangeLanguageActivity::class.java)
        }
    }

}
