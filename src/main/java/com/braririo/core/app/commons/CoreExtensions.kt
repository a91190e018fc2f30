/*
 * Exposes the shared services held by CoreManager as top-level properties, plus
 * location-permission checks for activities and fragments. Each getter goes back to CoreManager on
 * every access and stores nothing, so callers always see what CoreManager holds at that moment.
 * Several getters cast with `as`, which throws ClassCastException if CoreManager holds another
 * implementation. The permission checks first require that every listed name is a location
 * permission, and only then ask the system through checkPermissions.
 */
package com.braririo.core.app.commons

import android.Manifest
import android.app.Activity
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.currency.CoreCurrencyUtilsImpl
import com.braririo.core.app.commons.date.CoreDateUtils
import com.braririo.core.app.commons.date.CoreDateUtilsImpl
import com.braririo.core.app.commons.language.CoreLanguageUtilsImpl
import com.braririo.core.app.commons.permissions.PermissionModel
import com.braririo.core.app.commons.preferences.CoreSharedPreferencesManager
import com.braririo.core.app.commons.url.CoreUrlUtils
import com.braririo.core.app.data.api.CoreApiApp
import com.braririo.core.app.data.api.CoreApiAuth
import com.braririo.core.app.data.api.CoreApiNewAdmin
import com.braririo.core.app.data.api.CoreApiShort
import com.braririo.core.app.data.api.impl.CoreApiManagerImpl
import com.braririo.core.app.data.db.CoreDatabase
import com.braririo.core.app.data.remote_config.RemoteConfig
import com.braririo.core.app.presentation.CoreNavigator
import com.braririo.core.app.presentation.fragments.CoreBaseFragment
import com.braririo.core.modules.change_language.presentation.CustomLocale
import com.braririo.core.newApp.presentation.CoreNewNavigator
import com.braririo.kosmo.checkPermissions
import com.google.gson.Gson

val coreNavigator: CoreNavigator get() = CoreManager.navigator

val coreNewNavigator: CoreNewNavigator get() = CoreManager.newNavigator

val coreUrlUtils: CoreUrlUtils get() = CoreManager.urlUtils as CoreUrlUtils

/**
 * The declared type is the interface, but the cast still requires a CoreDateUtilsImpl instance.
 */
val coreDateUtils: CoreDateUtils get() = CoreManager.dateUtils as CoreDateUtilsImpl

val coreLanguageUtils: CoreLanguageUtilsImpl get() = CoreManager.languageUtils as CoreLanguageUtilsImpl

val customLocale: CustomLocale get() = coreLanguageUtils.customLocale

val coreSharedManager: CoreSharedPreferencesManager get() = CoreManager.sharedPreferences

val coreCurrencyUtils: CoreCurrencyUtilsImpl get() = CoreManager.currencyUtils

/**
 * The four API getters below go through this property, so each of their calls reads and casts
 * apiManager again.
 */
internal val coreApi: CoreApiManagerImpl get() = CoreManager.apiManager as CoreApiManagerImpl

val coreApiApp: CoreApiApp get() = coreApi.getCoreApiApp()

val coreApiAuth: CoreApiAuth get() = coreApi.getCoreApiAuth()

val coreApiShort: CoreApiShort get() = coreApi.getCoreApiShort()

val coreApiNewAdmin: CoreApiNewAdmin get() = coreApi.getCoreApiNewAdmin()

val coreDatabase: CoreDatabase get() = CoreManager.database as CoreDatabase

val coreGson: Gson get() = CoreManager.gson

/**
 * The annotation makes Java callers of the generated getter handle a checked Exception.
 */
@get:Throws(Exception::class)
val coreRemoteConfig: RemoteConfig get() = CoreManager.remoteConfig

/**
 * Returns true only if the list is non-empty, every entry's name is coarse or fine location, and
 * the system check passes. For example, [FINE] runs the system check, [FINE, CAMERA] returns false
 * without it, and an empty list returns false.
 */
fun <T : Activity> T.checkLocationPermissions(permissions: List<PermissionModel>): Boolean {
    val locationPermissions = listOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    var permissionsGranted = permissions.isNotEmpty()
    permissions.forEach {
        if (!locationPermissions.any { permission -> permission == it.name }) {
            permissionsGranted = false
        }
    }
    // checkPermissions always receives both location permissions, whichever of them appeared in
    // the list.
    return if (permissionsGranted) checkPermissions(this, locationPermissions) else permissionsGranted
}

/**
 * Reads the fragment's own permissions property instead of taking a parameter, then applies the
 * same name rule as the Activity version.
 */
fun <T : CoreBaseFragment> T.checkLocationPermissions(): Boolean {

    val locationPermissions = listOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    var permissionsGranted = permissions.isNotEmpty()
    permissions.forEach {
        if (!locationPermissions.any { permission -> permission == it.name }) {
            permissionsGranted = false
        }
    }
    // The system check runs only while the fragment has an activity. With a null activity, the
    // result of the name check alone is returned.
    if (permissionsGranted && activity != null) permissionsGranted = checkPermissions(activity!!, locationPermissions)
    return permissionsGranted
}

// The function forms below share their JVM names with this file's property getters: they get their own.
@JvmName("getCoreSharedPreferencesFun")
fun getCoreSharedPreferences() : CoreSharedPreferencesManager = CoreManager.sharedPreferences

/**
 * Resolves to the same CoreManager.sharedPreferences as coreSharedManager and
 * getCoreSharedPreferences.
 */
val coreSharedPreferences: CoreSharedPreferencesManager get() = CoreManager.sharedPreferences

@JvmName("getCoreNavigatorFun")
fun getCoreNavigator(): CoreNavigator = coreNavigator

@JvmName("getCoreUrlUtilsFun")
fun getCoreUrlUtils(): CoreUrlUtils = coreUrlUtils

@JvmName("getCoreLanguageUtilsFun")
fun getCoreLanguageUtils(): CoreLanguageUtilsImpl = coreLanguageUtils

@JvmName("getCoreCurrencyUtilsFun")
fun getCoreCurrencyUtils(): CoreCurrencyUtilsImpl = coreCurrencyUtils

@JvmName("getCoreApiFun")
internal fun getCoreApi(): CoreApiManagerImpl = coreApi

@JvmName("getCoreApiAppFun")
fun getCoreApiApp(): CoreApiApp = coreApiApp

@JvmName("getCoreApiNewAdminFun")
fun getCoreApiNewAdmin(): CoreApiNewAdmin = coreApiNewAdmin

@JvmName("getCoreDatabaseFun")
fun getCoreDatabase(): CoreDatabase = coreDatabase

/**
 * Lets Java callers pass the activity as an ordinary argument. It delegates to the Activity
 * extension above.
 */
@JvmName("checkLocationPermissionsOf")
fun checkLocationPermissions(activity: Activity, permissions: List<PermissionModel>): Boolean =
    activity.checkLocationPermissions(permissions)
