/*
 * A chat web view screen whose override hook passes every URL it receives to coreNavigator's
 * external-web navigation. getCallingIntent builds the intent that opens it.
 */
package com.braririo.core.modules.chat.presentation

import android.content.Context
import android.content.Intent

import com.braririo.core.app.commons.coreNavigator
import com.braririo.core.app.presentation.activities.CoreDefaultWebViewActivity

class CoreChatWebViewActivity : CoreDefaultWebViewActivity() {


    override fun onShouldOverrideUrl(url: String) : Boolean {
        coreNavigator.navigateToExternalWeb(this, url)
        return true
    }


    companion object {
        fun getCallingIntent(context: Context, url: String, titleToolbar: String?) : Intent {
            val intent = Intent(context, CoreChatWebViewActivity::class.java)
            // The extras use these literal keys, so whatever reads them must use the same strings.
            // A null title is stored as it is.
            intent.putExtra("KEY_URL", url)
            intent.putExtra("KEY_TITLE_TOOLBAR", titleToolbar)
            return intent
        }
    }
}
