/*
 * Hilt application class that fills the CoreManager singleton with this app's concrete helpers
 * during onCreate, in a fixed order, then starts the cart, network, API, database, Places and
 * geofence work. The companion holds the running instance, which is set at the start of onCreate.
 * Its context property and later init steps depend on that instance. The companion also supplies a
 * response-rewriting lambda that the API manager receives. updateBaseContextLocale returns a
 * context whose locale matches the app's current language.
 */
package com.braririo.app.commons

import android.content.Context
import android.content.res.Configuration
import android.os.Build

import com.braririo.R
import com.braririo.app.commons.currency_utils.CurrencyUtilsImpl
import com.braririo.app.commons.date_utils.DateUtilsImpl
import com.braririo.app.commons.language_utils.LanguageUtilsImpl
import com.braririo.app.commons.preferences.SharedPreferencesManagerImpl
import com.braririo.app.commons.string_utils.StringsTextsUtilsImpl
import com.braririo.app.commons.url_utils.UrlUtilsImpl
import com.braririo.app.commons.url_utils.serverUrl
import com.braririo.app.data.api.ApiManagerImpl
import com.braririo.app.data.db.AppDatabase
import com.braririo.app.data.db.LegacyMigrations
import com.braririo.app.data.permissions.PermissionsImpl
import com.braririo.app.presentation.image_loading.ImageToolsImpl
import com.braririo.app.presentation.navigators.Navigator
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.cart.CartManager
import com.braririo.core.app.commons.logger.LoggerImpl
import com.braririo.core.app.commons.price.CorePriceUtilsImpl
import com.braririo.core.app.commons.url.BuildConfigHandler
import com.braririo.core.app.commons.url.SpecialTreatments
import com.braririo.core.app.commons.url.treatAs
import com.braririo.core.app.data.db.migrate_local_db.AbsInitDatabase
import com.braririo.core.app.data.executors.AppExecutors
import com.braririo.core.app.data.remote_config.RemoteConfigImpl
import com.braririo.kosmo.Kosmo
import com.braririo.kosmo.string
import com.braririo.modules.geofencing.domain.GeofenceManager
import com.braririo.newApp.commons.trackErrors.crash.Crash
import com.braririo.newApp.commons.trackErrors.sentry.Sentry
import com.braririo.newApp.presentation.navigator.NewNavigator
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.google.android.libraries.places.api.Places

import dagger.hilt.android.HiltAndroidApp

import java.util.Locale

import javax.inject.Inject

import okhttp3.MediaType

@HiltAndroidApp
open class CityGuidesApplication : Hilt_CityGuidesApplication() {
    companion object {
        @JvmStatic
        val context: Context
            get() = application.applicationContext

        /**
         * Reading this or the context above it before onCreate has assigned the instance throws
         * UninitializedPropertyAccessException.
         */
        @JvmStatic
        lateinit var application: CityGuidesApplication
            private set

        // Applies special parsing to search responses depending on the request url
        @JvmStatic
        fun withResponseTreatment(): (String, String, MediaType?) -> String = { url, value, _ ->
            when {
                // The first matching branch wins, so a URL that contains both patterns gets the
                // SEARCH_SHORT treatment. The media type argument is ignored, and any other URL
                // returns the body unchanged.
                url.contains(SpecialTreatments.Type.SEARCH_SHORT.urlPattern) ->
                    treatAs(value, SpecialTreatments.Type.SEARCH_SHORT)
                url.contains(SpecialTreatments.Type.SEARCH_ALL.urlPattern) ->
                    treatAs(value, SpecialTreatments.Type.SEARCH_ALL)
                else -> value
            }
        }
    }

    /**
     * Hilt fills these fields inside super.onCreate(), so initApiManager and initDbManager can use
     * sentry and crash afterwards.
     */
    @Inject
    override lateinit var sentry: Sentry

    @Inject
    override lateinit var crash: Crash

    @Inject
    override lateinit var newNavigator: NewNavigator

    override fun updateBaseContextLocale(context: Context): Context {
        // Builds its own LanguageUtilsImpl instead of reading CoreManager.languageUtils, so this
        // method does not need onCreate's init steps to have run.
        val language = LanguageUtilsImpl().currentLanguage
        val locale = Locale(language)
        Locale.setDefault(locale)

        // Works on a copy so the context's own configuration object is not changed.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)

        // The test is strictly greater than N, so API level N itself takes the else path, which
        // changes the resources in place and returns the same context.
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            context.createConfigurationContext(configuration)
        } else {
            context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
            context
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned first because later steps such as initDbManager read the companion's context,
        // which goes through this instance.
        application = this
        // Test mode is on if either test check is true.
        CoreManager.testMode = isTest || Kosmo.isTest()
        definedDebug()
        // The logger is registered early because the database callbacks in initDbManager read it
        // through the top-level logger getter.
        initLogger()
        initRemoteConfig()
        initExecutors()
        userAgent()
        definedBuildConfig()
        initSharedPreferences()
        initTextUtils()
        initLanguageUtils()
        initDateUtils()
        initUrlUtils()
        initImageUtils()
        initCurrencyUtils()
        initNavigator()
        initPermissions()
        initPriceUtils()
        initFacebook()
        initFabric()
        initGson()
        CartManager.startCart()
        CoreManager.initNetworkUtils()
        // The response treatment is attached inside initApiManager before the manager is stored.
        initApiManager()
        initDbManager()
        CoreManager.initJoda()
        initPlaces()
        // Registers the cities' and ticket activities' geofences again, through queued work.
        GeofenceManager(this).check()
    }

    private fun definedBuildConfig() {
        // Each address is passed through serverUrl, and the first one comes from a string resource
        // rather than a literal.
        CoreManager.buildConfig = BuildConfigHandler(
            serverUrl(string(R.string.url_inicio)),
            serverUrl("https://www.tourguide.example/"),
            serverUrl("http://cdn2.tourguide.example/"),
            serverUrl("https://cdn2.tourguide.example/"),
            serverUrl("https://api.tourguide.example/"),
            serverUrl("https://www.tourguide.example/"),
            serverUrl("https://admin.tourguide.example/newadmin/rest/")
        )
    }

    private fun initPlaces() {
        Places.initialize(applicationContext, string(R.string.google_maps_key))
    }

    private fun userAgent() {
        // A fixed string that is stored once and not built from device or build data.
        CoreManager.userAgent = "tourguide-android-app/4.2.8-build.711/com.tourguide.sevilla"
    }

    private fun definedDebug() {
        // Always stores false, whatever the build type.
        CoreManager.debug = false
    }

    private fun initTextUtils() {
        CoreManager.stringTextUtils = StringsTextsUtilsImpl()
    }

    private fun initNavigator() {
        CoreManager.navigator = Navigator()
    }

    private fun initPermissions() {
        CoreManager.permissions = PermissionsImpl()
    }

    /**
     * Overrides a base-class hook, unlike most of the private init steps here.
     */
    override fun initLogger() {
        CoreManager.logger = LoggerImpl()
    }

    private fun initCurrencyUtils() {
        CoreManager.currencyUtils = CurrencyUtilsImpl()
    }

    private fun initImageUtils() {
        CoreManager.imageUtils = ImageToolsImpl()
    }

    private fun initRemoteConfig() {
        CoreManager.remoteConfig = RemoteConfigImpl.getInstance(R.xml.remote_config)
    }

    private fun initUrlUtils() {
        CoreManager.urlUtils = UrlUtilsImpl()
    }

    private fun initPriceUtils() {
        CoreManager.priceUtils = CorePriceUtilsImpl()
    }

    private fun initLanguageUtils() {
        CoreManager.languageUtils = LanguageUtilsImpl()
    }

    override fun initSharedPreferences() {
        CoreManager.sharedPreferences = SharedPreferencesManagerImpl()
    }

    private fun initApiManager() {
        // apply registers the response treatment before the assignment runs, so CoreManager never
        // holds the manager without it.
        CoreManager.apiManager = ApiManagerImpl(sentry).apply {
            withResponseTreatment(
                CityGuidesApplication.withResponseTreatment()
            )
        }
    }

    private fun initExecutors() {
        CoreManager.executors = AppExecutors()
    }

    private fun initDateUtils() {
        CoreManager.dateUtils = DateUtilsImpl()
    }

    private fun initDbManager() {
        // The database name is the db_name format resource filled with the offline city name
        // string.
        val dbName = context.resources.getString(
            R.string.db_name,
            context.resources.getString(R.string.city_name_load_guide_offline)
        )
        // The three lambdas run on database create, on open and on error. A null result aborts app
        // start with an exception.
        CoreManager.database = AbsInitDatabase.instance(
            AppDatabase::class.java,
            dbName,
            LegacyMigrations(crash),
            {
                logger.d("DatabaseMigration", "onCreate in AppDatabase")
                crash.sendMessage("Current db version ${it.version}")
            },
            {
                logger.d("DatabaseMigration", "onOpen in AppDatabase")
                crash.sendMessage("databaseVersion ${it.version}")
            },
            { exception ->
                crash.recordException(exception)
                crashlytics.recordException(exception)
            },
            Kosmo.isTest(),
            roomDbType
        ) ?: throw Exception("Room Database $dbName could not be created")
    }

    private fun initFacebook() {
        val facebookAppId = getString(R.string.facebook_app_id)
        // The application ID is set before sdkInitialize so the SDK starts with it.
        FacebookSdk.setApplicationId(facebookAppId)
        // Request code offset used for the SDK's activity results
        FacebookSdk.sdkInitialize(this, 1860)
        // Access-token logging is turned on only in debug or test runs.
        if (CoreManager.isDebugOrTest()) {
            FacebookSdk.setIsDebugEnabled(true)
            FacebookSdk.addLoggingBehavior(LoggingBehavior.INCLUDE_ACCESS_TOKENS)
        }
    }

    private fun initFabric() {
        // Passes the identifier from the inherited getUniqueUserIdentifier to CoreManager's
        // initFabric.
        CoreManager.initFabric(getUniqueUserIdentifier())
    }

    private fun initGson() {
        CoreManager.gsonSetup()
    }
}
