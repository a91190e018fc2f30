/*
 * Registers a connectivity receiver between onStart and onStop. Each connectivity broadcast
 * becomes a call to onInternetAvailable or onInternetNotAvailable, chosen by CoreManager's network
 * check at that moment. Subclasses give the layout and the setup, and both hooks do nothing by
 * default.
 */
package com.braririo.core.app.presentation.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import com.braririo.core.app.CoreManager
import com.braririo.core.newApp.presentation.activities.AbsActivity

/**
 * A screen of the core: it shows [activityLayout] (none when it is not positive), then runs
 * [setup]; while it is started it hears when the internet comes and goes.
 */
abstract class DefaultActivity : AbsActivity() {

    abstract val activityLayout: Int

    abstract fun setup()

    private var networkReceiver: BroadcastReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupLayout()
        setup()
    }

    /**
     * Sets the content view; override it to build the content another way.
     */
    open fun setupLayout() {
        // A zero or negative id leaves the content unset, for screens that override this or build
        // their views in setup.
        if (activityLayout > 0) setContentView(activityLayout)
    }

    /**
     * The suppression covers the connectivity broadcast action, which the platform marks
     * deprecated.
     */
    @Suppress("DEPRECATION")
    override fun onStart() {
        super.onStart()
        networkReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (CoreManager.networkUtils.isInternetAvailable()) onInternetAvailable() else onInternetNotAvailable()
            }
        }
        registerReceiver(networkReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override fun onStop() {
        // Setting the field to null after unregistering keeps a later stop from unregistering the
        // same receiver twice.
        networkReceiver?.let { unregisterReceiver(it) }
        networkReceiver = null
        super.onStop()
    }

    open fun onInternetAvailable() {}

    open fun onInternetNotAvailable() {}
}
