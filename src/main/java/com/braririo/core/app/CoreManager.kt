/*
 * Keeps process-wide references to the app's shared services (build config, executors,
 * preferences, database, API manager, navigators, formatting utilities and others) in one
 * companion object, so any Kotlin or Java code can reach them without passing them around. Most
 * services sit in a private nullable field that is filled by a setter during startup; reading one
 * before its setter has run throws an Exception naming the missing service. Crashlytics,
 * analytics, cookies, location and performance are instead fetched from their own getInstance on
 * every read, and the first two depend on the current testMode and debug flags. The Android
 * context and fragment manager lambdas are stored in Kosmo rather than here. Startup order
 * matters: gsonSetup must run before gson is read, and initFabric and initJoda need languageUtils
 * and contextLambda to be set first.
 */
package com.braririo.core.app

import android.content.Context
import android.graphics.Typeface
import android.util.LruCache

import androidx.fragment.app.FragmentManager

import com.braririo.core.app.commons.analytics.Analytics
import com.braririo.core.app.commons.analytics.AnalyticsImpl
import com.braririo.core.app.commons.crashlytics.Crashlytics
import com.braririo.core.app.commons.crashlytics.CrashlyticsImpl
import com.braririo.core.app.commons.currency.CoreCurrencyUtilsImpl
import com.braririo.core.app.commons.date.CoreDateUtils
import com.braririo.core.app.commons.gson.CoreAuthTokenModelGsonAdapter
import com.braririo.core.app.commons.gson.CoreCalendarGsonAdapter
import com.braririo.core.app.commons.gson.CoreBraririoActivityCommentsHtmlGsonAdapter
import com.braririo.core.app.commons.gson.CoreBraririoActivityPricesHtmlGsonAdapter
import com.braririo.core.app.commons.gson.CoreBraririoActivityProviderInfoHtmlGsonAdapter
import com.braririo.core.app.commons.gson.CoreDateGsonAdapter
import com.braririo.core.app.commons.gson.CoreDateTimeGsonAdapter
import com.braririo.core.app.commons.gson.CoreLocalDateGsonAdapter
import com.braririo.core.app.commons.gson.CoreModifyBookingActivityErrorsGsonAdapter
import com.braririo.core.app.commons.gson.CoreProfileResponseGsonAdapter
import com.braririo.core.app.commons.gson.ProviderEmailsGsonAdapter
import com.braririo.core.app.commons.language.CoreLanguageUtils
import com.braririo.core.app.commons.logger.Logger
import com.braririo.core.app.commons.network.CoreNetworkUtils
import com.braririo.core.app.commons.network.CoreNetworkUtilsImpl
import com.braririo.core.app.commons.performance.CorePerformance
import com.braririo.core.app.commons.performance.CorePerformanceImpl
import com.braririo.core.app.commons.permissions.Permissions
import com.braririo.core.app.commons.preferences.CoreSharedPreferencesManager
import com.braririo.core.app.commons.price.CorePriceUtils
import com.braririo.core.app.commons.text.CoreStringsTexts
import com.braririo.core.app.commons.url.BuildConfigHandler
import com.braririo.core.app.commons.url.CoreUrlUtilsImpl
import com.braririo.core.app.data.api.impl.ApiManager
import com.braririo.core.app.data.db.migrate_local_db.AbsInitDatabase
import com.braririo.core.app.data.executors.AppExecutors
import com.braririo.core.app.data.models.CoreCartModel
import com.braririo.core.app.data.providers.LocationProviderImpl
import com.braririo.core.app.data.remote_config.RemoteConfig
import com.braririo.core.app.data.serializers.CoreBooleanSerializer
import com.braririo.core.app.data.serializers.CoreEmptyStringToDoubleTypeAdapter
import com.braririo.core.app.data.serializers.CoreEmptyStringToIntegerTypeAdapter
import com.braririo.core.app.presentation.CoreNavigator
import com.braririo.core.app.presentation.image.ImageTools
import com.braririo.core.app.presentation.image.blur_image.CoreBlurImage
import com.braririo.core.app.presentation.phone_utils.PhoneUtils
import com.braririo.core.modules.activity_html_details.presentation.CoreActivityHtmlCommentsResponseAdapter
import com.braririo.core.modules.activity_html_details.presentation.CoreActivityHtmlPricesResponseAdapter
import com.braririo.core.modules.activity_html_details.presentation.CoreActivityHtmlProviderInfoResponseAdapter
import com.braririo.core.modules.booking_activity_detail.data.model.CoreBookingErrorsModel
import com.braririo.core.modules.booking_activity_detail.data.model.ProviderEmailsModel
import com.braririo.core.modules.bookings.booking_process_passenger_type.data.api.models.CoreBookingPricesParentResponse
import com.braririo.core.modules.bookings.booking_process_passenger_type.data.api.models.CoreBookingPricesResponseGsonAdapter
import com.braririo.core.modules.bookings.modify_booking.data.CoreCalendarModifyBookingGsonAdapter
import com.braririo.core.modules.bookings.modify_booking.data.models.OldCoreBookingCalendarModel
import com.braririo.core.modules.bookings.provider_messages.data.models.CoreBookingType
import com.braririo.core.modules.bookings.provider_messages.data.models.CoreChatAuthorType
import com.braririo.core.modules.bookings.provider_messages.data.models.api.CoreAuthorTypeDeserializer
import com.braririo.core.modules.cart.data.CoreCartDeserializer
import com.braririo.core.modules.braririo_activities.data.api.CoreActivityHtmlCommentsResponse
import com.braririo.core.modules.braririo_activities.data.api.CoreActivityHtmlPricesResponse
import com.braririo.core.modules.braririo_activities.data.api.CoreActivityHtmlProviderInfoResponse
import com.braririo.core.modules.braririo_activity_details.data.api.BraririoActivityPricesHtmlResponse
import com.braririo.core.modules.braririo_activity_details.data.api.CoreBraririoActivityCommentsHtmlResponse
import com.braririo.core.modules.braririo_activity_details.data.api.CoreBraririoActivityProviderInfoHtmlResponse
import com.braririo.core.modules.cookies.CoreCookiesManager
import com.braririo.core.modules.cookies.CoreCookiesManagerImpl
import com.braririo.core.modules.edit_billing.data.CoreBillingDataType
import com.braririo.core.modules.edit_billing.data.CoreBillingDataTypeDeserializer
import com.braririo.core.modules.edit_billing.data.CoreDocumentType
import com.braririo.core.modules.edit_billing.data.CoreDocumentTypeDeserializer
import com.braririo.core.modules.location_activity.data.models.CoreAuthTokenModel
import com.braririo.core.modules.profile.data.api.models.CoreProfileResponse
import com.braririo.core.newApp.common.trackErrors.crash.CoreCrash
import com.braririo.core.newApp.presentation.CoreNewNavigator
import com.braririo.core.newModules.giveBookingReview.withBooking.data.deserializers.CoreBookingTypeDeserializer
import com.braririo.core.newModules.giveBookingReview.withBooking.data.deserializers.CorePassengerTypeDeserializer
import com.braririo.core.newModules.giveBookingReview.withBooking.data.deserializers.CoreRateTypeDeserializer
import com.braririo.core.newModules.giveBookingReview.withBooking.domain.CorePassengerType
import com.braririo.core.newModules.giveBookingReview.withBooking.domain.CoreRateType
import com.braririo.kosmo.Kosmo
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlin.jvm.JvmStatic

import net.danlew.android.joda.JodaTimeAndroid

import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * Silences the warnings from the generic *As accessors below, which cast stored services to a
 * caller-chosen type that cannot be checked at runtime.
 */
@Suppress("UNCHECKED_CAST")
class CoreManager {

    companion object {
        /**
         * These backing fields stay null until the matching property setter runs, and the public
         * getters turn a null here into an exception instead of returning null.
         */
        private var internalPermissions: Permissions? = null
        private var internalExecutors: AppExecutors? = null
        private var internalGson: Gson? = null
        private var internalDatabase: AbsInitDatabase? = null
        private var internalSharedPreferences: CoreSharedPreferencesManager? = null
        private var internalLogger: Logger? = null
        private var internalApiManager: ApiManager? = null
        private var internalStringTextUtils: CoreStringsTexts? = null
        private var internalDateUtils: CoreDateUtils? = null
        private var internalLanguageUtils: CoreLanguageUtils? = null
        private var internalCurrencyUtils: CoreCurrencyUtilsImpl? = null
        private var internalPriceUtils: CorePriceUtils? = null
        private var internalUrlUtils: CoreUrlUtilsImpl<*>? = null
        private var internalBuildConfig: BuildConfigHandler? = null
        private var internalRemoteConfig: RemoteConfig? = null
        private var internalPhoneUtils: PhoneUtils? = null
        private var internalNavigator: CoreNavigator? = null
        private var internalNewNavigator: CoreNewNavigator? = null
        private var internalNetworkUtils: CoreNetworkUtils? = null
        private var internalCoreBlurImage: CoreBlurImage? = null
        private var internalImageUtils: ImageTools? = null

        /**
         * The explicit getter exists for Java callers; because the property's JVM getter is
         * renamed to buildConfig() below, both names can exist without a platform declaration
         * clash.
         */
        @JvmStatic
        fun getBuildConfig(): BuildConfigHandler = buildConfig

        /**
         * Throws a plain Exception until a handler has been assigned, so the build config must be
         * set before any code that reads URLs or flags from it.
         */
        @JvmStatic
        @get:JvmName("buildConfig")
        var buildConfig: BuildConfigHandler
            get() = this.internalBuildConfig ?: throw Exception("BuildConfigHandler not defined yet")
            set(value) {
                this.internalBuildConfig = value
            }

        @JvmStatic
        var phoneUtils: PhoneUtils
            get() = this.internalPhoneUtils ?: throw Exception("PhoneUtils not defined yet")
            set(value) {
                this.internalPhoneUtils = value
            }

        /**
         * Same null-then-throw pattern as the other services, but it holds a plain string that
         * must be assigned before the first read.
         */
        private var internalUserAgent: String? = null

        @JvmStatic
        var userAgent: String
            get() = this.internalUserAgent ?: throw Exception("userAgent not defined yet")
            set(value) {
                this.internalUserAgent = value
            }

        /**
         * Read at every access of crashlytics and analytics and through isDebugOrTest for
         * performance, so changing it later changes which instances those getters request from
         * then on. It is overwritten by both initNetworkUtils and setTest.
         */
        @JvmStatic
        var testMode: Boolean = false

        @JvmStatic
        var debug: Boolean = false

        fun isDebugOrTest(): Boolean {
            return (testMode || debug)
        }

        /**
         * Only initNetworkUtils assigns this in the code shown, and it does so on every call.
         */
        @JvmStatic
        var withConnection: Boolean = false

        /**
         * Reading this before setupCrash has run throws UninitializedPropertyAccessException, not
         * the Exception the other getters throw.
         */
        lateinit var crash: CoreCrash

        @JvmStatic
        fun getCrashlytics(): Crashlytics = crashlytics

        /**
         * No backing field: every read calls CrashlyticsImpl.getInstance with the flags as they
         * are at that moment, and whether repeated reads return the same object is up to
         * CrashlyticsImpl.
         */
        @JvmStatic
        @get:JvmName("crashlytics")
        val crashlytics: Crashlytics
            get() = CrashlyticsImpl.getInstance(testMode, debug)

        @JvmStatic
        var permissions: Permissions
            /**
             * Declaring the exception lets Java callers see that this getter throws
             * java.lang.Exception, which Java treats as checked, so they have to catch or declare
             * it.
             */
            @Throws(Exception::class)
            get() = this.internalPermissions ?: throw Exception("Permissions not defined yet")
            set(value) {
                this.internalPermissions = value
            }

        @JvmStatic
        fun getExecutors(): AppExecutors = executors

        @JvmStatic
        @get:JvmName("executors")
        var executors: AppExecutors
            get() = this.internalExecutors ?: throw Exception("Executors not defined yet")
            set(value) {
                this.internalExecutors = value
            }

        @JvmStatic
        fun getAnalytics(): Analytics = analytics

        @JvmStatic
        @get:JvmName("analytics")
        val analytics: Analytics
            get() = AnalyticsImpl.getInstance(testMode, debug)

        @JvmStatic
        fun getCookiesManager(): CoreCookiesManager = cookiesManager

        @JvmStatic
        @get:JvmName("cookiesManager")
        val cookiesManager: CoreCookiesManager
            get() = CoreCookiesManagerImpl.getInstance()

        @JvmStatic
        val locationProvider: LocationProviderImpl
            get() = LocationProviderImpl.getInstance()

        /**
         * Fills the lateinit crash property; calling it again replaces the earlier value.
         */
        @JvmStatic
        fun setupCrash(crash: CoreCrash) {
            this.crash = crash
        }

        /**
         * Passes the combined flag, so performance monitoring receives true whenever either
         * testMode or debug is set.
         */
        @JvmStatic
        val performance: CorePerformance
            get() = CorePerformanceImpl.getInstance(isDebugOrTest())

        @JvmStatic
        fun getLogger(): Logger = logger

        @JvmStatic
        @get:JvmName("logger")
        var logger: Logger
            get() = this.internalLogger ?: throw Exception("Logger not defined yet")
            set(value) {
                this.internalLogger = value
            }

        @JvmStatic
        fun getImageUtils(): ImageTools = imageUtils

        @JvmStatic
        @get:JvmName("imageUtils")
        var imageUtils: ImageTools
            get() = this.internalImageUtils ?: throw Exception("ImageUtils not defined yet")
            set(value) {
                this.internalImageUtils = value
            }

        @JvmStatic
        var dateUtils: CoreDateUtils
            get() = this.internalDateUtils ?: throw Exception("DateUtils not defined yet")
            set(value) {
                this.internalDateUtils = value
            }

        @JvmStatic
        fun getCurrencyUtils(): CoreCurrencyUtilsImpl = currencyUtils

        @JvmStatic
        @get:JvmName("currencyUtils")
        var currencyUtils: CoreCurrencyUtilsImpl
            get() = this.internalCurrencyUtils ?: throw Exception("CurrencyUtils not defined yet")
            set(value) {
                this.internalCurrencyUtils = value
            }

        @JvmStatic
        var priceUtils: CorePriceUtils
            get() = this.internalPriceUtils ?: throw Exception("PriceUtils not defined yet")
            set(value) {
                this.internalPriceUtils = value
            }

        @JvmStatic
        var stringTextUtils: CoreStringsTexts
            get() = this.internalStringTextUtils ?: throw Exception("StringUtils not defined yet")
            set(value) {
                this.internalStringTextUtils = value
            }

        @JvmStatic
        fun getLanguageUtils(): CoreLanguageUtils = languageUtils

        @JvmStatic
        @get:JvmName("languageUtils")
        var languageUtils: CoreLanguageUtils
            get() = this.internalLanguageUtils ?: throw Exception("LanguageUtilsImpl not defined yet")
            set(value) {
                this.internalLanguageUtils = value
            }

        @JvmStatic
        fun getUrlUtils(): CoreUrlUtilsImpl<*> = urlUtils

        @JvmStatic
        @get:JvmName("urlUtils")
        var urlUtils: CoreUrlUtilsImpl<*>
            get() = this.internalUrlUtils ?: throw Exception("UrlUtils not defined yet")
            set(value) {
                this.internalUrlUtils = value
            }

        @JvmStatic
        var database: AbsInitDatabase
            get() = this.internalDatabase ?: throw Exception("Database not defined yet")
            set(value) {
                this.internalDatabase = value
            }

        @JvmStatic
        fun getSharedPreferences(): CoreSharedPreferencesManager = sharedPreferences

        @JvmStatic
        @get:JvmName("sharedPreferences")
        var sharedPreferences: CoreSharedPreferencesManager
            get() = this.internalSharedPreferences ?: throw Exception("Shared Preferences not defined yet")
            set(value) {
                this.internalSharedPreferences = value
            }

        /**
         * Java-facing accessor; it returns the lambda itself, and the caller must invoke it to get
         * a Context.
         */
        @JvmStatic
        fun getContextLambda(): () -> Context = contextLambda

        /**
         * The lambda lives in Kosmo, so setting it here also changes what every other Kosmo user
         * sees. Unlike the other services, this getter has no null check of its own.
         */
        @JvmStatic
        @get:JvmName("contextLambda")
        var contextLambda: () -> Context
            get() = Kosmo.context
            set(value) {
                Kosmo.context = value
            }

        @JvmStatic
        var fragmentManagerLambda: () -> FragmentManager
            @Throws(Exception::class)
            get() = Kosmo.fragmentManagerKosmo
            set(value) {
                Kosmo.fragmentManagerKosmo = value
            }

        @JvmStatic
        fun getGson(): Gson = gson

        /**
         * Only gsonSetup fills the backing field, so reading this before gsonSetup has run throws
         * "Gson not configured yet".
         */
        @JvmStatic
        @get:JvmName("gson")
        var gson: Gson
            get() = this.internalGson ?: throw Exception("Gson not configured yet")
            /**
             * The private setter keeps outside code from assigning a Gson that lacks the adapters
             * registered in gsonSetup.
             */
            private set(value) {
                this.internalGson = value
            }

        @JvmStatic
        fun getApiManager(): ApiManager = apiManager

        @JvmStatic
        @get:JvmName("apiManager")
        var apiManager: ApiManager
            get() = this.internalApiManager ?: throw Exception("Api manager not defined yet")
            set(value) {
                this.internalApiManager = value
            }

        @JvmStatic
        fun getNavigator(): CoreNavigator = navigator

        @JvmStatic
        @get:JvmName("navigator")
        var navigator: CoreNavigator
            get() = this.internalNavigator ?: throw Exception("Navigator not defined yet")
            set(value) {
                this.internalNavigator = value
            }

        @JvmStatic
        var newNavigator: CoreNewNavigator
            get() = this.internalNewNavigator ?: throw Exception("NewNavigator not defined yet")
            set(value) {
                this.internalNewNavigator = value
            }

        @JvmStatic
        var networkUtils: CoreNetworkUtils
            get() = this.internalNetworkUtils ?: throw Exception("Network utils not defined yet")
            set(value) {
                this.internalNetworkUtils = value
            }

        /**
         * Returns the stored database cast to the requested subtype. The cast is unchecked because
         * of type erasure, so asking for the wrong subtype does not fail here but with a
         * ClassCastException where the caller first uses the result as that subtype. An unset
         * database still throws through the database getter.
         */
        @JvmStatic
        fun <DatabaseType : AbsInitDatabase?> databaseAs(clazz: Class<DatabaseType>): DatabaseType {
            return database as DatabaseType
        }

        /**
         * Same unchecked cast as databaseAs, applied to the stored API manager.
         */
        @JvmStatic
        fun <ApiManagerType : ApiManager?> apiAs(clazz: Class<ApiManagerType>): ApiManagerType {
            return apiManager as ApiManagerType
        }

        /**
         * Same unchecked cast as databaseAs, applied to the stored preferences manager.
         */
        @JvmStatic
        fun <SharedPreferencesType : CoreSharedPreferencesManager?> preferencesAs(clazz: Class<SharedPreferencesType>): SharedPreferencesType {
            return sharedPreferences as SharedPreferencesType
        }

        /**
         * Same unchecked cast as databaseAs, applied to the stored string text utilities.
         */
        @JvmStatic
        fun <StringUtilsType : CoreStringsTexts?> stringTextUtilsAs(clazz: Class<StringUtilsType>): StringUtilsType {
            return stringTextUtils as StringUtilsType
        }

        /**
         * Same unchecked cast as databaseAs, applied to the stored URL utilities.
         */
        @JvmStatic
        fun <UrlUtilsType : CoreUrlUtilsImpl<*>?> urlUtilsAs(clazz: Class<UrlUtilsType>): UrlUtilsType {
            return urlUtils as UrlUtilsType
        }

        /**
         * Same unchecked cast as databaseAs, applied to the stored navigator.
         */
        @JvmStatic
        fun <NavigatorType : CoreNavigator?> navigatorAs(clazz: Class<NavigatorType>): NavigatorType {
            return navigator as NavigatorType
        }

        @JvmStatic
        @Throws(Exception::class)
        fun <PermissionsType : Permissions?> permissionsAs(clazz: Class<PermissionsType>): PermissionsType {
            return permissions as PermissionsType
        }

        @JvmStatic
        @Deprecated(message = "Duplicate on GsonModule.kt")
        fun gsonSetup(treatment: GsonBuilder.() -> GsonBuilder = { this }) {
            internalGson = GsonBuilder()
                .setLenient()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .serializeNulls()
                .excludeFieldsWithoutExposeAnnotation()
                .registerTypeAdapter(CoreAuthTokenModel::class.java, CoreAuthTokenModelGsonAdapter())
                .registerTypeAdapter(LocalDate::class.java, CoreLocalDateGsonAdapter())
                .registerTypeAdapter(DateTime::class.java, CoreDateTimeGsonAdapter())
                .registerTypeAdapter(Calendar::class.java, CoreCalendarGsonAdapter())
                .registerTypeAdapter(
                    BraririoActivityPricesHtmlResponse::class.java,
                    CoreBraririoActivityPricesHtmlGsonAdapter()
                )
                .registerTypeAdapter(CoreProfileResponse::class.java, CoreProfileResponseGsonAdapter())
                .registerTypeAdapter(
                    CoreBraririoActivityCommentsHtmlResponse::class.java,
                    CoreBraririoActivityCommentsHtmlGsonAdapter()
                )
                .registerTypeAdapter(
                    CoreBraririoActivityProviderInfoHtmlResponse::class.java,
                    CoreBraririoActivityProviderInfoHtmlGsonAdapter()
                )
                .registerTypeAdapter(Date::class.java, CoreDateGsonAdapter())
                .registerTypeAdapter(
                    CoreBookingErrorsModel::class.java,
                    CoreModifyBookingActivityErrorsGsonAdapter()
                )
                .registerTypeAdapter(
                    CoreActivityHtmlPricesResponse::class.java,
                    CoreActivityHtmlPricesResponseAdapter()
                )
                .registerTypeAdapter(
                    CoreActivityHtmlCommentsResponse::class.java,
                    CoreActivityHtmlCommentsResponseAdapter()
                )
                .registerTypeAdapter(
                    CoreActivityHtmlProviderInfoResponse::class.java,
                    CoreActivityHtmlProviderInfoResponseAdapter()
                )
                .registerTypeAdapter(
                    OldCoreBookingCalendarModel::class.java,
                    CoreCalendarModifyBookingGsonAdapter()
                )
                .registerTypeAdapter(Boolean::class.java, CoreBooleanSerializer())
                .registerTypeAdapter(Boolean::class.javaObjectType, CoreBooleanSerializer())
                .registerTypeAdapter(Double::class.java, CoreEmptyStringToDoubleTypeAdapter())
                .registerTypeAdapter(Double::class.javaObjectType, CoreEmptyStringToDoubleTypeAdapter().nullSafe())
                .registerTypeAdapter(Int::class.java, CoreEmptyStringToIntegerTypeAdapter())
                .registerTypeAdapter(Int::class.javaObjectType, CoreEmptyStringToIntegerTypeAdapter().nullSafe())
                .registerTypeAdapter(ProviderEmailsModel::class.java, ProviderEmailsGsonAdapter())
                .registerTypeAdapter(CoreCartModel::class.java, CoreCartDeserializer())
                .registerTypeAdapter(
                    CoreBillingDataType::class.java,
                    CoreBillingDataTypeDeserializer()
                )
                .registerTypeAdapter(CoreDocumentType::class.java, CoreDocumentTypeDeserializer())
                .registerTypeAdapter(CoreChatAuthorType::class.java, CoreAuthorTypeDeserializer())
                .registerTypeAdapter(
                    CoreBookingPricesParentResponse::class.java,
                    CoreBookingPricesResponseGsonAdapter()
                )
                .registerTypeAdapter(CoreRateType::class.java, CoreRateTypeDeserializer())
                .registerTypeAdapter(
                    CorePassengerType::class.java,
                    CorePassengerTypeDeserializer()
                )
                .registerTypeAdapter(
                    CoreBookingType::class.java,
                    CoreBookingTypeDeserializer()
                )
                .let {
                    // The caller's treatment runs after every built-in registration, so it can add
                    // adapters or override these ones, since Gson consults later registrations for
                    // a type first. The builder it returns is the one that gets pretty printing
                    // and create(), so returning a fresh GsonBuilder would drop every registration
                    // above.
                    it.treatment()
                }.setPrettyPrinting()
                .create()
        }

        /**
         * Needs languageUtils to be set, or the second call throws. Tags crash reports with the
         * user id, the app's current language and the device locale, and it looks up crashlytics
         * anew for each of the three calls.
         */
        @JvmStatic
        fun initFabric(id: String) {
            crashlytics.setUserId(id)
            crashlytics.setCustomKey("language", languageUtils.getCurrentLanguage())
            crashlytics.setCustomKey("localeDevice", Locale.getDefault().toString())
        }

        /**
         * Passes the id to whichever analytics instance the current testMode and debug flags
         * select.
         */
        @JvmStatic
        fun initAnalytics(id: String) {
            analytics.setUniqueIdentifier(id)
        }

        /**
         * Invokes contextLambda right away, so Kosmo's context must already be set when this runs.
         */
        @JvmStatic
        fun initJoda() {
            JodaTimeAndroid.init(contextLambda())
        }

        /**
         * Creates the default network utilities only when none has been assigned, so an instance
         * set earlier through networkUtils is kept. Both flags are overwritten on every call, and
         * with the default arguments a call with no arguments resets testMode to false, which
         * changes the crashlytics, analytics and performance instances requested afterwards.
         */
        @JvmStatic
        fun initNetworkUtils(test: Boolean = false, connection: Boolean = false) {
            if (internalNetworkUtils == null) {
                internalNetworkUtils = CoreNetworkUtilsImpl()
            }

            testMode = test
            withConnection = connection
        }

        /**
         * Changes only testMode and leaves withConnection and the network utilities as they are.
         */
        @JvmStatic
        fun setTest(isTest: Boolean) {
            testMode = isTest
        }

        @JvmStatic
        var remoteConfig: RemoteConfig
            @Throws(Exception::class)
            get() = this.internalRemoteConfig ?: throw Exception("RemoteConfig not defined yet")
            set(value) {
                this.internalRemoteConfig = value
            }

        /**
         * Created once, when the companion is initialised, and shared by the whole process. With
         * LruCache's default size of one per entry, it holds at most 10 typefaces keyed by string,
         * and adding an eleventh evicts the least recently used one.
         */
        @JvmStatic
        val lruCache: LruCache<String, Typeface> = LruCache(10)

        /**
         * Must be assigned before the first read, otherwise the getter throws "BlurImage not
         * defined yet".
         */
        @JvmStatic
        var blurImage: CoreBlurImage
            @Throws(Exception::class)
            get() = this.internalCoreBlurImage ?: throw Exception("BlurImage not defined yet")
            set(value) {
                this.internalCoreBlurImage = value
            }
    }

}
