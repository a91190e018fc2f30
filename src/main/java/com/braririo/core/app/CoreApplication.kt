/*
 * Sets up the app's shared services in CoreManager when the process starts, in the fixed order
 * given by onCreate: crash handling, logger and Sentry, then WorkManager, the static application
 * reference, preferences, analytics, Adjust, Didomi consent and the navigator. Subclasses supply
 * the crash and Sentry objects, the optional navigator and the preference setup. For locale, the
 * base context is wrapped at attach time, configuration changes go to the locale delegate, and
 * every getApplicationContext result is wrapped again.
 */
package com.braririo.core.app

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import androidx.multidex.MultiDexApplication
import androidx.work.WorkManager
import com.braririo.core.app.commons.analytics.Params
import com.braririo.core.app.commons.logger.LoggerImpl
import com.braririo.core.app.data.db.migrate_local_db.AbsInitDatabase
import com.braririo.core.app.data.track_events.AdjustTrackEventManagerImpl
import com.braririo.core.app.data.track_events.TrackEventManager
import com.braririo.core.app.presentation.phone_utils.PhoneUtils
import com.braririo.core.newApp.common.trackErrors.crash.CoreCrash
import com.braririo.core.newApp.common.trackErrors.sentry.CoreSentry
import com.braririo.core.newApp.presentation.CoreNewNavigator
import com.braririo.kosmo.Kosmo
import com.braririo.switch_locale.LocaleHelper
import com.braririo.switch_locale.LocaleHelperApplicationDelegate
import java.util.Locale
import java.util.UUID

abstract class CoreApplication : MultiDexApplication() {

    var isTest = false
        private set

    companion object {
        /**
         * Exposed to Java as a static getter; reading it before onCreate reaches portableContext
         * throws UninitializedPropertyAccessException.
         */
        @JvmStatic
        lateinit var coreApplication: CoreApplication
            private set
    }


    override fun onCreate() {
        super.onCreate()
        initCrash()
        initLogger()
        initSentry()

        // WorkManager.initialize may be called only once per process, and this configuration logs
        // only errors.
        WorkManager.initialize(this, getWorkManagerConfiguration())
        // Must run before any code reads coreApplication or CoreManager.contextLambda.
        portableContext()
        // Runs before initDidomiCookies, which reads CoreManager.sharedPreferences.
        initSharedPreferences()
        initAnalytics()
        initAdjust()
        initDidomiCookies()

        initNewNavigator()
    }

    private fun initCrash() {
        CoreManager.setupCrash(crash)
    }


    /**
     * Captured once when the object is constructed, so later locale switches do not change it.
     */
    val locale: Locale = Locale.getDefault()
    val roomDbType: AbsInitDatabase.RoomDbType = AbsInitDatabase.RoomDbType.DEFAULT
    private val trackerEvent: TrackEventManager = AdjustTrackEventManagerImpl()
    private val localeAppDelegate: LocaleHelperApplicationDelegate

    /**
     * Assigned at construction because attachBaseContext, which uses it, runs before onCreate.
     */
    init {
        localeAppDelegate = LocaleHelperApplicationDelegate()
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(localeAppDelegate.attachBaseContext(base))
    }

    open fun updateBaseContextLocale(context: Context): Context {
        return context
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        localeAppDelegate.onConfigurationChanged(this)
    }

    /**
     * Each call wraps the context again through LocaleHelper, so the content resolver in
     * getUniqueUserIdentifier also comes from the wrapped context.
     */
    override fun getApplicationContext(): Context {
        return LocaleHelper.onAttach(super.getApplicationContext())
    }

    abstract val crash: CoreCrash
    abstract val sentry: CoreSentry

    private fun initSentry() {
        sentry.setup(CoreManager.isDebugOrTest())
    }


    private fun getWorkManagerConfiguration(): androidx.work.Configuration {
        return androidx.work.Configuration.Builder()
            .setMinimumLoggingLevel(Log.ERROR)
            .build()
    }


    private fun portableContext() {
        coreApplication = this

        // The lambda reads coreApplication when it is called, not when it is assigned.
        CoreManager.contextLambda = { coreApplication }
        CoreManager.phoneUtils = PhoneUtils()
    }

    abstract fun initSharedPreferences()

    /*-------------- Logger --------------*/

    open fun initLogger() {
        // Open so that a subclass can install another logger; it runs after crash setup and before
        // Sentry.
        CoreManager.logger = LoggerImpl()
    }

    /*-------------- Analytics --------------*/

    private fun initAnalytics() {
        // Analytics is initialised only in a build that is neither debug nor test. A test run is
        // also read from Kosmo, as CoreManager's test flag is set only after this runs.
        if (!CoreManager.isDebugOrTest() && !Kosmo.isTest()) {
            CoreManager.initAnalytics(getUniqueUserIdentifier())
        }
    }

    private fun initAdjust() {
        AdjustTrackEventManagerImpl().initialize()
    }

    fun getUniqueUserIdentifier(): String {
        try {
            // Reads ANDROID_ID from secure settings. If the lookup throws, the exception is
            // recorded and a value such as random_uuid_ followed by a random UUID is returned,
            // which differs on every failed call.
            return Settings.Secure.getString(applicationContext.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Exception) {
            CoreManager.crashlytics.recordException(e)
            return "random_uuid_${UUID.randomUUID()}"
        }
    }

    private fun initDidomiCookies() {
        try {
            // When the stored flag is false, the consent SDK is initialized. Otherwise only an
            // analytics event is logged, with item id and content type both set to isInitDidomi.
            if (CoreManager.sharedPreferences.isInitDidomi().not()) {
                CoreManager.cookiesManager.initialize(this, CoreManager.debug)
            } else {
                CoreManager.analytics.logEvent(Params.EventKey.DIDOMI, Bundle().apply {
                    putString(Params.EventType.ITEM_ID.value, "isInitDidomi")
                    putString(Params.EventType.CONTENT_TYPE.value, "isInitDidomi")
                })
            }
        } catch (ex: Exception) {
            // Clearing the flag makes the next start take the initialization branch again.
            CoreManager.sharedPreferences.setInitDidomi(false)
            CoreManager.crashlytics.recordException("Error while initializing the Didomi SDK - $ex")
        }
    }

    /*-------------- Core --------------*/

    abstract val newNavigator: CoreNewNavigator?

    private fun initNewNavigator() {
        // A null navigator from the subclass leaves CoreManager without one.
        newNavigator?.let { CoreManager.newNavigator = it }
    }

}
