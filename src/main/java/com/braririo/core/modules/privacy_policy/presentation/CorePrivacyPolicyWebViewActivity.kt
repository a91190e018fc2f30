/*
 * Opens the privacy policy page in the shared web view activity, with the URL and title taken from
 * string resources and passed under the same extra keys the other web views use. After the base
 * setup, it forces the cookies notice to show.
 */
package com.braririo.core.modules.privacy_policy.presentation

import android.content.Context
import android.content.Intent
import com.braririo.core.R
import com.braririo.core.app.CoreManager
import com.braririo.core.app.presentation.activities.CoreDefaultWebViewActivity
import com.braririo.kosmo.string

class CorePrivacyPolicyWebViewActivity : CoreDefaultWebViewActivity() {

    override fun setup() {
        super.setup()
        CoreManager.getCookiesManager().forceShowCookiesNotice(this)
    }

    companion object {

        fun getCallingIntent(context: Context): Intent {
            return Intent(context, CorePrivacyPolicyWebViewActivity::class.java).apply {
                putExtra("KEY_URL", context.string(R.string.url_privacy))
                putExtra("KEY_TITLE_TOOLBAR", context.string(R.string.privacy_policy))
            }
        }
    }
}
