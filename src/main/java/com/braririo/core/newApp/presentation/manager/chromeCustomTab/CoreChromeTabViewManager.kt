/*
 * Opens a URL in a Chrome Custom Tab, or falls back to an external browser through the app
 * navigator. newInstance stores the context, builds the final URL from optional query parameters,
 * colours the toolbar, creates and binds the service connection, and then launches; later steps
 * read what earlier ones set. When the service connects, the connection starts the browser early
 * and attaches a session to the shared builder. The session's callback only logs navigation
 * events.
 */
package com.braririo.core.newApp.presentation.manager.chromeCustomTab

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import com.braririo.core.R
import com.braririo.core.app.CoreManager
import com.braririo.kosmo.utf8

open class CoreChromeTabViewManager {

    /**
     * Set when the service connects and cleared when it disconnects.
     */
    protected var client: CustomTabsClient? = null
    protected lateinit var session: CustomTabsSession
    protected lateinit var context: Context
    protected lateinit var serviceConnection: CustomTabsServiceConnection
    /**
     * Read-only from outside. newInstance builds it, and launch reads it; the fallback path's
     * url!! throws if it is still null.
     */
    var url: String? = null
        private set
    /**
     * The builder is kept across calls, so a session or toolbar colour set earlier stays on every
     * later build.
     */
    private val builder = CustomTabsIntent.Builder()

    companion object {
        const val CUSTOM_TAB_SERVICE = "android.support.customtabs.action.CustomTabsService"
        const val CUSTOM_TAB_PACKAGE_NAME = "com.android.chrome"
    }

    /**
     * With params a=1 and b=2, url becomes base?a=1&b=2 or base?b=2&a=1, because HashMap order is
     * not fixed. A null or empty map leaves baseUrl as is.
     */
    open fun newInstance(context: Context, baseUrl: String, params: HashMap<String, String>? = null){
        this.context = context

        this.url = when {
            params.isNullOrEmpty() -> baseUrl
            else -> baseUrl.buildUrl(params)
        }

        customToolbar()
        setUpServiceConnection()
        launch()
    }

    fun launch(){
        // The support check binds the service connection itself, so this branch runs with that
        // binding in place; it is released once the tab is launched, or before falling back to
        // the external browser.
        if (isChromeCustomTabsSupported()) {

            val customTabsIntent = builder.build()
            // Pins the intent to the Chrome package, so no other browser handles it.
            customTabsIntent.intent.setPackage(CUSTOM_TAB_PACKAGE_NAME)

            customTabsIntent.launchUrl(context, Uri.parse(url))
            // Unbinds right after launching, so the connection is held only for the length of this
            // call.
            context.unbindService(serviceConnection)

        } else {
            context.unbindService(serviceConnection)
            CoreManager.navigator.navigateToExternalWeb(context,url!!)

        }
    }

    protected fun setUpServiceConnection(){
        serviceConnection = object : CustomTabsServiceConnection() {
            override fun onCustomTabsServiceConnected(name: ComponentName, mClient: CustomTabsClient) {
                CoreManager.logger.d("Service Connected")
                client = mClient
                // Asks the browser to start its process early; 0 is the flags argument.
                client!!.warmup(0)

                // If newSession returns null, the !! throws here. Otherwise the session goes onto
                // the shared builder, so the next build in launch is tied to it.
                session = client!!.newSession(createCallback())!!
                builder.setSession(session)
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                client = null
                CoreManager.logger.d("Service Disconnected")
            }
        }

        // Binds through the library helper, keyed on the same package; launch later unbinds this
        // same connection object.
        CustomTabsClient.bindCustomTabsService(context, CUSTOM_TAB_PACKAGE_NAME, serviceConnection)
    }

    protected fun createCallback(): CustomTabsCallback {
        return object : CustomTabsCallback() {

            /**
             * Logs the raw event code, then a label for it; codes that are not listed fall to
             * else.
             */
            override fun onNavigationEvent(navigationEvent: Int, extras: Bundle?) {
                super.onNavigationEvent(navigationEvent, extras)
                CoreManager.logger.d("Navigation event = $navigationEvent")
                when (navigationEvent) {
                    NAVIGATION_FINISHED -> {
                        CoreManager.logger.d("Navigation Finished")
                    }
                    NAVIGATION_FAILED -> {
                        CoreManager.logger.d("Navigation Failed")
                    }
                    NAVIGATION_ABORTED -> {
                        CoreManager.logger.d("Navigation Aborted")
                    }
                    NAVIGATION_STARTED -> {
                        CoreManager.logger.d("Navigation Start")
                    }
                    TAB_SHOWN -> {
                        CoreManager.logger.d("Navigation Tab Shown")
                    }
                    TAB_HIDDEN -> {
                        CoreManager.logger.d("Navigation Tab Hidden")
                    }
                    else -> {
                        CoreManager.logger.d("Navigation not captured")
                    }
                }
            }
        }
    }

    /**
     * Reads context.resources, so it must run after newInstance has set context. By default it
     * uses the app's own colour resource.
     */
    protected fun customToolbar(color: Int = R.color.colorBraririo) {
        builder.setToolbarColor(context.resources.getColor(color))
    }

    private fun isChromeCustomTabsSupported(): Boolean {
        val serviceIntent = Intent(CUSTOM_TAB_SERVICE)
        serviceIntent.setPackage(CUSTOM_TAB_PACKAGE_NAME)
        // The branch in launch depends on this result: true only if the system found a matching
        // service in the Chrome package and started the bind. BIND_WAIVE_PRIORITY keeps the bind
        // from raising that service's priority.
        return context.bindService(
            serviceIntent,
            serviceConnection,
            Context.BIND_AUTO_CREATE or Context.BIND_WAIVE_PRIORITY
        )
    }

    /**
     * Runs each key and value through utf8(), then joins the pairs with &. An empty map returns
     * the string unchanged, but newInstance never passes one.
     */
    private fun String.buildUrl(param: HashMap<String, String>): String {
        return this.run {
            if (param.isEmpty()) {
                this
            } else {
                val result = ArrayList<String>(param.size)
                param.forEach { (key, value) ->
                    result.add("${key.utf8()}=${value.utf8()}")
                }
                "$this?${result.joinToString(separator = "&")}"
            }
        }
    }

}
