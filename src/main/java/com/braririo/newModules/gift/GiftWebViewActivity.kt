/*
 * Activity that hosts the gift web view fragment. It creates the fragment, wires the fragment's
 * search action to close the activity, and wires its back action to install the toolbar it is
 * given as the action bar with an up button. It then places the fragment in the gift container.
 */
package com.braririo.newModules.gift

import android.content.Context
import android.content.Intent

import com.braririo.R
import com.braririo.modules.gift_webview.presentation.GiftWebViewFragment

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GiftWebViewActivity : Hilt_GiftWebViewActivity() {

    override fun setupCartFragment() {
        val giftFragment = GiftWebViewFragment.newInstance().apply {
            setOnActionSearch { finish() }
            setOnActionBack { toolbar ->
                setSupportActionBar(toolbar)
                supportActionBar?.apply {
                    setDisplayHomeAsUpEnabled(true)
                    setHomeButtonEnabled(true)
                }
            }
        }

        setFragment(R.id.containerGift, giftFragment)
    }

    companion object {
        /**
         * Plain intent with no extras, so the activity needs nothing from its caller.
         */
        fun getCallingIntent(context: Context) =
            Intent(context, GiftWebViewActivity::class.java)
    }
}
