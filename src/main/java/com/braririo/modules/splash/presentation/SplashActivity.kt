/*
 * Splash screen that fills the toolbar logo from an HTML-formatted string resource each time it
 * resumes, then after a half-second delay opens the main activity and finishes itself.
 */
package com.braririo.modules.splash.presentation

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.text.Html
import android.widget.TextView

import com.braririo.R
import com.braririo.app.commons.navigator
import com.braririo.core.app.CoreManager
import com.braririo.core.app.presentation.activities.DefaultActivity
import com.braririo.kosmo.of

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

@AndroidEntryPoint
class SplashActivity : DefaultActivity() {

    companion object {
        fun getCallingIntent(context: Context): Intent {
            return Intent(context, SplashActivity::class.java)
        }
    }

    /**
     * Looked up only on first access, so the view must exist by the first onResume.
     */
    private val tvToolbarLogo by lazy { of(R.id.tvToolbarLogo, this) as TextView }
    private val delay = 500L

    override val activityLayout = R.layout.activity_splash

    override fun setup() {
    }

    override fun onResume() {
        super.onResume()
        tvToolbarLogo.text = Html.fromHtml(getString(R.string.special_code_guide_logo))

        // This Handler uses the looper of the thread running onResume, the main thread, so
        // goToMainActivity runs on the UI thread 500 ms later.
        Handler().postDelayed({ goToMainActivity() }, delay)
    }

    private fun goToMainActivity() {
        navigator.navigateMainActivity(this)
        // Finishing removes the splash from the back stack, so pressing Back on the main screen
        // does not return here.
        finish()
    }

    private fun removeTempDb(path: String) {
        val fileTempDB = File(path)
        val deleted = fileTempDB.delete()

        if (deleted) CoreManager.logger.d("Temporary database deleted successful")
        else CoreManager.logger.e("Temporary database wasn't deleted successful")
    }
}
