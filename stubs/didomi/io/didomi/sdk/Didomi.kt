// Stand-in for the Didomi consent SDK's Didomi class (io.didomi.sdk), written for this project.
// There is no consent service here: initialize() makes the SDK ready at once (there is no remote
// notice to load), ready callbacks and listeners hear of it, and no consent is ever given: no purpose
// is enabled, disabled or required, and no notice is shown.
package io.didomi.sdk

import android.app.Application
import android.util.Log
import androidx.fragment.app.FragmentActivity
import io.didomi.sdk.events.EventListener
import io.didomi.sdk.events.ReadyEvent

/**
 * Only the application argument is used, and the first initialize call makes the SDK ready at
 * once, running the queued onReady callbacks and then the listeners synchronously inside that
 * call; the real SDK first loads its notice configuration from the API key and the other options.
 */
class Didomi private constructor() {

    companion object {
        private const val TAG = "Didomi"
        private val instance = Didomi()

        @JvmStatic
        fun getInstance(): Didomi = instance
    }

    private var logLevel = Log.WARN
    private var ready = false
    private val readyCallbacks = mutableListOf<() -> Unit>()
    private val errorCallbacks = mutableListOf<() -> Unit>()
    private val listeners = mutableListOf<EventListener>()

    /** Purposes the user agreed to: none, as no consent is given. */
    val enabledPurposeIds: Set<String> get() = emptySet()

    /** Purposes the user refused: none, as no choice is made. */
    val disabledPurposeIds: Set<String> get() = emptySet()

    /** Purposes the notice asks about: none, as no notice is configured. */
    val requiredPurposeIds: Set<String> get() = emptySet()

    fun setLogLevel(level: Int) {
        logLevel = level
    }

    fun initialize(
        application: Application,
        apiKey: String,
        localConfigurationPath: String?,
        remoteConfigurationUrl: String?,
        providerId: String?,
        disableRemoteConfig: Boolean
    ) {
        log("Consent stand-in initialised for ${application.packageName}; no consent is given")
        if (ready) return
        ready = true
        val callbacks = readyCallbacks.toList()
        readyCallbacks.clear()
        callbacks.forEach { it() }
        listeners.toList().forEach { it.ready(ReadyEvent()) }
    }

    /** Runs the callback once the SDK is ready: now if it already is. */
    fun onReady(callback: () -> Unit) {
        if (ready) callback() else readyCallbacks.add(callback)
    }

    /** Keeps the callback for an SDK error; the stand-in has none to report. */
    fun onError(callback: () -> Unit) {
        errorCallbacks.add(callback)
    }

    fun addEventListener(listener: EventListener) {
        listeners.add(listener)
    }

    /** Would show the consent notice when consent is needed; the stand-in shows none. */
    fun setupUI(activity: FragmentActivity?) {
        log("No consent notice shown (stand-in) for ${activity?.javaClass?.simpleName}")
    }

    fun forceShowNotice(activity: FragmentActivity?) {
        log("No consent notice shown (stand-in) for ${activity?.javaClass?.simpleName}")
    }

    private fun log(message: String) {
        if (logLevel <= Log.INFO) Log.i(TAG, message)
    }
}
