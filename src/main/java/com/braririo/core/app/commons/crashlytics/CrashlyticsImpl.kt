/*
 * Forwards crash reporting to Firebase Crashlytics on top of the logger output from the interface
 * defaults. A single instance is made through getInstance, and its init call decides whether a
 * Firebase client exists. Every override first runs the default logging, then calls the client
 * only when it is non-null. Geofence errors become new exceptions with fixed text before being
 * recorded.
 */
package com.braririo.core.app.commons.crashlytics

import com.braririo.core.app.CoreManager
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics

internal class CrashlyticsImpl : Crashlytics {

    companion object {
        private lateinit var instance: Crashlytics
        /**
         * Creates and initialises the instance on the first call only, so isTest and isDebug from
         * later calls are ignored and the stored instance is returned as is.
         */
        fun getInstance(
            isTest: Boolean,
            isDebug: Boolean
        ): Crashlytics {
            if (!Companion::instance.isInitialized) {
                instance = CrashlyticsImpl()
                instance.init(isTest, isDebug)
            }
            return instance
        }

    }

    /**
     * Stays null in test or debug mode, which turns every Firebase call below into a no-op.
     */
    private var firebaseCrashlytics: FirebaseCrashlytics? = null


    override fun init(isTest: Boolean, isDebug: Boolean) {
        if (!isTest && !isDebug) {
            // Expects the default FirebaseApp to be initialised already, as
            // FirebaseApp.getInstance needs it.
            firebaseCrashlytics = FirebaseApp.getInstance().get(FirebaseCrashlytics::class.java) as FirebaseCrashlytics
        }
    }

    override fun log(message: String) {
        CoreManager.logger.i(message)
        firebaseCrashlytics?.log(message)
    }

    override fun recordException(throwable: Throwable) {
        super.recordException(throwable)
        firebaseCrashlytics?.recordException(throwable)
    }

    override fun recordException(msg: String?) {
        super.recordException(msg)
        firebaseCrashlytics?.recordException(Exception(msg ?: "Unknown error"))
    }

    override fun setUserId(identifier: String) {
        super.setUserId(identifier)
        firebaseCrashlytics?.setUserId(identifier)
    }

    override fun setCustomKey(key: String, value: Boolean) {
        super.setCustomKey(key, value)
        firebaseCrashlytics?.setCustomKey(key, value)
    }

    override fun setCustomKey(key: String, value: Double) {
        super.setCustomKey(key, value)
        firebaseCrashlytics?.setCustomKey(key, value)
    }

    override fun setCustomKey(key: String, value: Float) {
        super.setCustomKey(key, value)
        firebaseCrashlytics?.setCustomKey(key, value)
    }

    override fun setCustomKey(key: String, value: Int) {
        super.setCustomKey(key, value)
        firebaseCrashlytics?.setCustomKey(key, value)
    }

    override fun setCustomKey(key: String, value: Long) {
        super.setCustomKey(key, value)
        firebaseCrashlytics?.setCustomKey(key, value)
    }

    override fun setCustomKey(key: String, value: String) {
        super.setCustomKey(key, value)
        firebaseCrashlytics?.setCustomKey(key, value)
    }

    /**
     * Picks the replacement text by substring, checking 1000, then 1001, then 1002. A message such
     * as status 1001 skips the first branch and gets the second text. If e.message is null nothing
     * is logged or recorded, and e itself is never passed to Firebase.
     */
    override fun handledGeofenceException(e: Exception, geofenceName: String?) {
        e.message?.let {
            val geofenceException = when {
                (it.contains("1000")) -> Exception(
                    "Geofence service is not available now. Typically this " +
                            "is because the user turned off location access in settings > location access.")
                (it.contains("1001")) -> Exception("Your app has registered more than 100 geofences. " +
                        "Remove unused ones before adding new geofences.")
                it.contains("1002") -> Exception("You have provided more than 5 different PendingIntents to the " +
                        "addGeofences(GoogleApiClient, GeofencingRequest, PendingIntent) call.")
                else -> Exception("Geofences error. Unknown error.")
            }
            // The name goes through log, so it reaches both the logger and Firebase before the
            // exception is recorded.
            geofenceName?.let {
                log("geofence $geofenceName")
            }
            firebaseCrashlytics?.recordException(geofenceException)
        }

    }
}
