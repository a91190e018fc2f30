/*
 * Base activity that applies a per-activity locale through a LocaleHelper delegate and reads typed
 * values from the launching intent. It also plays enter and exit animations passed in that intent,
 * runs a permission check for the PermissionModel entries a subclass registers, and starts or
 * stops location tracking through CoreManager.locationProvider. onCreate runs these steps in a
 * fixed order: locale, notification analytics, fragment-manager registration in CoreManager,
 * saved-state restore, enter animation, location provider registration, and then the permission
 * check. Permissions therefore have to be registered with withPermissions before that check runs
 * in onCreate; later additions are not verified at creation. Tracking starts in onResume only when
 * checkLocationPermissions accepts the list, stops in onPause, and a new error dialog hides the
 * previous one.
 */
package com.braririo.core.newApp.presentation.activities

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.location.Location
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.braririo.core.R
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.analytics.Params
import com.braririo.core.app.commons.checkLocationPermissions
import com.braririo.core.app.commons.loading.CoreLoading
import com.braririo.core.app.commons.permissions.PermissionModel
import com.braririo.core.app.presentation.CoreActivityTransitions
import com.braririo.core.app.presentation.dialogs.UnknownErrorDialog
import com.braririo.core.newApp.common.trackErrors.crash.CoreCrash
import com.braririo.kosmo.isNotNull
import com.braririo.switch_locale.LocaleHelper
import com.braririo.switch_locale.LocaleHelperActivityDelegate
import com.braririo.switch_locale.LocaleHelperActivityDelegateImpl
import java.util.Locale

abstract class AbsActivity : AppCompatActivity() {

    companion object {
        /**
         * Intent extra whose value is cast to CoreActivityTransitions in setTransitionFromBundle.
         */
        const val KEY_TRANSITION = "KEY_TRANSITION"
        /**
         * Saved-state key for requestingLocationUpdates, written in onSaveInstanceState and read
         * back in updateValuesFromBundle.
         */
        const val KEY_LOCATION_STATUS = "location_status"
        /**
         * Request code that verifyPermissions sends; permissionsResult updates models only for
         * results that carry this code.
         */
        const val KEY_REQUEST_CODE = 1234
    }

    /**
     * Stays null when the intent has no transition extra or the cast fails, and then both
     * transition helpers do nothing.
     */
    protected var activityTransitions: CoreActivityTransitions? = null

    /**
     * Read once when the activity is constructed; when it is null, showUnknownError records
     * nothing.
     */
    val crash: CoreCrash? = CoreManager.crash

    protected val deepLinkUri: String?
        get() = getExtraString("deep_link_uri")

    /**
     * Property initializers run at construction, so the delegate already exists when
     * attachBaseContext and getDelegate call it.
     */
    protected val localeDelegate: LocaleHelperActivityDelegate = LocaleHelperActivityDelegateImpl()

    protected fun isDeepLink(): Boolean = getExtraBoolean(
        "is_deep_link_flag",
        false,
    )

    /**
     * Entries are changed in place by the permission flow through their checked and granted flags.
     */
    protected val permissions = mutableListOf<PermissionModel>()

    protected var requestingLocationUpdates = false

    var lastLocation: Location? = null

    /**
     * Replaced by askForPermissions; onRequestPermissionsResult forwards every result, whatever
     * its code, to whichever callback is current.
     */
    protected var permissionsCallback: (requestCode: Int, permissions: Array<out String>, grantResults: IntArray) -> Unit = defaultPermissionCallback()

    /**
     * Invoked by locationChanged after lastLocation has been stored.
     */
    internal var locationCallback: (Location) -> Unit = defaultLocationCallback()

    /**
     * Kept so that a new error can hide the dialog that is still showing.
     */
    private var unknownErrorDialog: UnknownErrorDialog? = null

    open var name = ""

    protected val parentOwner: LifecycleOwner
        get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        localeDelegate.onCreate(this)

        sendAnalyticsEventsFromNotification()

        // The lambda captures this activity and is set again in onResume, so CoreManager reaches
        // the fragment manager of the activity resumed most recently.
        CoreManager.fragmentManagerLambda = { supportFragmentManager }

        updateValuesFromBundle(savedInstanceState)

        setTransitionFromBundle()
        initEnterTransition()

        CoreManager.locationProvider
            .locationProviderSupport(this)

        // Runs only if a subclass registered permissions before this point, for example in an
        // initializer or before calling super.onCreate.
        if (permissions.isNotEmpty()) {
            verifyPermissions()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(KEY_LOCATION_STATUS, requestingLocationUpdates)
        super.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()

        localeDelegate.onResumed(this)

        CoreManager.fragmentManagerLambda = { supportFragmentManager }

        initTracking()
    }

    override fun onPause() {
        // Tracking stops and the exit animation is set before super.onPause.
        stopTracking()
        localeDelegate.onPaused()
        initExitTransition()

        super.onPause()
    }

    override fun onDestroy() {
        // Unregisters this activity from the location provider it registered with in onCreate.
        CoreManager.locationProvider
            .cleanLocationProviderSupport(this)

        super.onDestroy()
    }

    protected fun updateValuesFromBundle(savedInstanceState: Bundle?) {
        // A null bundle means a first creation, so requestingLocationUpdates keeps its default of
        // false.
        savedInstanceState ?: return

        if (savedInstanceState.keySet().contains(KEY_LOCATION_STATUS)) {
            requestingLocationUpdates = savedInstanceState.getBoolean(KEY_LOCATION_STATUS)
        }
    }

    protected fun setTransitionFromBundle() {
        // Any failure, such as an extra of another type, resets the transitions to null so
        // creation continues without animations.
        try {
            if (intent != null && intent.hasExtra(KEY_TRANSITION)) {
                val extras = intent.extras!!
                activityTransitions = extras.getSerializable(KEY_TRANSITION) as CoreActivityTransitions
            }
        } catch (e: Exception) {
            activityTransitions = null
        }
    }

    protected fun initEnterTransition() {
        activityTransitions?.let {
            // Enter pairs animInitEnter with aniInitExit, and exit pairs animEndEnter with
            // animEndExit.
            setAnimationTransition(it.animInitEnter, activityTransitions!!.aniInitExit)
        }
    }

    protected fun initExitTransition() {
        activityTransitions?.let {
            setAnimationTransition(it.animEndEnter, activityTransitions!!.animEndExit)
        }
    }

    protected fun setAnimationTransition(enter: Int, exit: Int) {
        overridePendingTransition(enter, exit)
    }

    /**
     * Compares the focused view with the decor view's focus search, so when neither has focus,
     * null equals null and the result is true.
     */
    fun isVisible() = currentFocus == window.decorView.findFocus()

    /**
     * Every AppCompat delegate call goes through the locale delegate's wrapper.
     */
    override fun getDelegate(): AppCompatDelegate =
        localeDelegate.getAppCompatDelegate(super.getDelegate())

    override fun attachBaseContext(newBase: Context) {
        // The base context is wrapped before it is attached, so resources resolve in the chosen
        // locale from the start.
        super.attachBaseContext(localeDelegate.attachBaseContext(newBase))
    }

    override fun createConfigurationContext(overrideConfiguration: Configuration): Context {
        val context = super.createConfigurationContext(overrideConfiguration)
        // Contexts built with an override configuration also pass through LocaleHelper.
        return LocaleHelper.onAttach(context)
    }

    override fun getApplicationContext(): Context =
        localeDelegate.getApplicationContext(super.getApplicationContext())

    open fun updateLocale(locale: Locale) = localeDelegate.setLocale(this, locale)

    private fun sendAnalyticsEventsFromNotification() {
        // A missing extra skips this block; an unknown type sends no event, but its extra is still
        // removed so later reads of this intent do not see it.
        getExtraString("KEY_NOTIFICATION_TYPE_EXTRAS")?.let { notificationType ->
            when (notificationType) {
                "reminder_coming_booking" ->
                    CoreManager.analytics.send(Params.CustomType.NOTIFICATION_CLICK_REMINDER_BOOKING)
                "reminder_give_opinion" ->
                    CoreManager.analytics.send(Params.CustomType.NOTIFICATION_CLICK_REMINDER_BOOKING_GIVE_OPINION)
            }
            removeExtras("KEY_NOTIFICATION_TYPE_EXTRAS")
        }
    }

    /**
     * Returns false when the intent or its extras are null.
     */
    protected open fun extrasContainsKey(key: String) = hasExtras() && intent?.extras?.containsKey(key) ?: false

    protected fun hasExtras() = isNotNull(intent) && isNotNull(intent.extras)

    protected fun getExtra(key: String): Any? = when {
        // Bundle.get returns the value of whatever type is stored under the key.
        intent.extras != null && extrasContainsKey(key) -> intent.extras!![key]
        else -> null
    }

    protected fun getExtraInt(key: String, default: Int = 0): Int = when {
        // The default applies only when the key is absent; a key stored with another type yields
        // Bundle's own 0, not the default.
        extrasContainsKey(key) -> intent.extras!!.getInt(key)
        else -> default
    }

    protected fun getExtraLong(key: String, default: Long = 0L): Long = when {
        extrasContainsKey(key) -> intent.extras!!.getLong(key)
        else -> default
    }

    protected fun getExtraDouble(key: String, default: Double = 0.0): Double = when {
        extrasContainsKey(key) -> intent.extras!!.getDouble(key)
        else -> default
    }

    /**
     * The null-safe chain returns null for a missing intent, missing extras or a missing key
     * without a separate check.
     */
    protected fun getExtraString(key: String): String? = intent?.extras?.getString(key)

    protected fun getExtraString(key: String, default: String): String = intent?.extras?.getString(key) ?: default

    protected fun getExtraBoolean(key: String, default: Boolean = false): Boolean = when {
        extrasContainsKey(key) -> intent.extras!!.getBoolean(key, default)
        else -> default
    }

    protected fun removeExtras(vararg keys: String) {
        if (hasExtras()) {
            keys.forEach {
                // Removes the keys from this activity's intent object only.
                intent.removeExtra(it)
            }
        }
    }

    fun withPermissions(vararg permissionList: PermissionModel) {
        // Appends without removing duplicates, so a repeated model is checked twice.
        permissions.addAll(permissionList)
    }

    // Returns whether every required permission is already granted
    private fun verifyPermissions(): Boolean {
        // Example: a required camera entry on the first run is verified and, if shouldBeAsked
        // holds, requested, and the method returns false. If the request is interrupted, the empty
        // result calls this method again. The entry is now checked, still not granted and
        // required, so it lands in notChecked, processPermissions reports it as missing, and no
        // second request is made.
        var granted = true

        if (permissions.isNotEmpty()) {
            val askPermissions = mutableListOf<PermissionModel>()
            val missingPermissions = mutableListOf<PermissionModel>()
            val notChecked = mutableListOf<PermissionModel>()

            permissions.forEach {
                // Entries that were checked earlier are not verified again in this loop.
                if (it.checked && !it.granted && !it.optional) {
                    notChecked.add(it)
                } else {
                    it.checked = true
                    it.verifyWith(this)

                    if (it.shouldBeAsked()) {
                        askPermissions.add(it)
                    }

                    if (!it.granted && !it.optional) {
                        missingPermissions.add(it)
                    }
                }
            }

            if (notChecked.isNotEmpty()) {
                processPermissions()

                return false
            } else if (askPermissions.isNotEmpty()) {
                askForPermissions(
                    requestCode = KEY_REQUEST_CODE,
                    permissions = askPermissions,
                    permissionsCallback = ::permissionsResult,
                )

                // Each requested entry is marked as asked after the request is sent.
                askPermissions.forEach { it.asked() }

                granted = missingPermissions.isEmpty()
            } else {
                processPermissions()

                return true
            }
        }

        return granted
    }

    fun askForPermissions(
        requestCode: Int,
        permissions: List<PermissionModel>,
        permissionsCallback: (requestCode: Int, permissions: Array<out String>, grantResults: IntArray) -> Unit,
    ) {
        // This callback stays in place until the next askForPermissions call.
        this.permissionsCallback = permissionsCallback

        ActivityCompat.requestPermissions(
            this,
            permissions.map { it.name }.toTypedArray(),
            requestCode,
        )
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        permissionsCallback(requestCode, permissions, grantResults)
    }

    private fun permissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Android delivers empty arrays when a permission request is interrupted, so the check is
        // rerun instead of reading grantResults.
        if (permissions.isEmpty()) {
            verifyPermissions()
        } else {
            // Results for other request codes are dropped without updating any PermissionModel.
            if (requestCode == KEY_REQUEST_CODE) {
                permissions.forEachIndexed { index, permission ->
                    val granted = grantResults[index] == PackageManager.PERMISSION_GRANTED

                    // Names that are not in the registered list are ignored.
                    this.permissions.firstOrNull { it.name == permission }?.granted = granted
                }

                processPermissions()
            }
        }
    }

    private fun defaultPermissionCallback(): (requestCode: Int, permissions: Array<out String>, grantResults: IntArray) -> Unit = { _, _, _ -> }

    private fun defaultLocationCallback(): (Location) -> Unit = {}

    private fun processPermissions() {
        val grantedOptionalPermissions = mutableListOf<PermissionModel>()
        val grantedNeededPermissions = mutableListOf<PermissionModel>()
        val notGrantedOptionalPermissions = mutableListOf<PermissionModel>()
        val notGrantedNeededPermissions = mutableListOf<PermissionModel>()

        permissions.forEach { permission ->
            permission.verifyWith(this)

            if (!permission.optional) {
                if (permission.granted) {
                    grantedNeededPermissions.add(permission)
                } else {
                    notGrantedNeededPermissions.add(permission)
                }
            } else {
                if (permission.granted) {
                    grantedOptionalPermissions.add(permission)
                } else {
                    notGrantedOptionalPermissions.add(permission)
                }
            }
        }

        // Both hooks are always called, granted first, even when their lists are empty.
        grantedPermissions(grantedOptionalPermissions, grantedNeededPermissions)
        missingPermissions(notGrantedOptionalPermissions, notGrantedNeededPermissions)
    }

    open fun grantedPermissions(optional: List<PermissionModel>, needed: List<PermissionModel>) {
        // Subclasses that override this without calling super do not start tracking here.
        initTracking()
    }

    open fun missingPermissions(optional: List<PermissionModel>, needed: List<PermissionModel>) {}

    open fun locationChanged(location: Location) {
        // lastLocation is set before the callback runs, so the callback can read it.
        lastLocation = location

        locationCallback(location)
    }

    fun setLoading(value: Boolean) {
        when {
            value -> CoreLoading.show(this)
            !value -> CoreLoading.hide(this)
            else -> Unit
        }
    }

    /**
     * Returns true only if every given name is found in the list, and also returns true when no
     * names are given.
     */
    private fun List<PermissionModel>.hasPermissions(vararg permissions: String): Boolean {
        var hasPermissions = true
        permissions.forEach {
            hasPermissions = hasPermissions && find { permission -> permission.name == it } != null
        }

        return hasPermissions
    }

    private fun initTracking() {
        // An empty lambda is passed as the update callback.
        if (checkLocationPermissions(permissions)) CoreManager.locationProvider.startTrack(this) { }
    }

    private fun stopTracking() {
        CoreManager.locationProvider.stopTrack(this)
    }

    /**
     * Shows the fragment in the container, in place of the one shown there.
     */
    protected fun setFragment(containerId: Int, fragment: Fragment) {
        // commit is asynchronous, and replace removes every fragment already in the container.
        supportFragmentManager.beginTransaction()
            .replace(containerId, fragment)
            .commit()
    }

    /**
     * Returns null when the container holds no fragment.
     */
    protected fun getFragment(containerId: Int): Fragment? = supportFragmentManager.findFragmentById(containerId)

    protected fun removeFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .remove(fragment)
            .commit()
    }

    open fun showLoading() = setLoading(true)
    open fun hideLoading() = setLoading(false)

    fun showNetworkError() = showUnknownError(
        message = getString(R.string.error_no_internet),
    )

    fun showUnknownError(message: String) = showUnknownError(
        onClickOk = {},
        message = message,
    )

    fun showUnknownError(
        onClickOk: () -> Unit = {},
        message: String? = null,
    ) {
        // Only a dialog that is showing is hidden before its reference is replaced.
        unknownErrorDialog?.apply {
            takeIf {
                it.isShowing()
            }?.hide()
        }

        // When the message is null, the dialog shows the generic unknown-error text instead.
        unknownErrorDialog = UnknownErrorDialog(
            context = this,
            onClickOk = onClickOk,
        ).setErrorMessage(
            message = message ?: getString(R.string.error_unknown),
        )

        unknownErrorDialog?.show()

        // The recorded exception carries the message that was passed in, which may be null even
        // when the dialog showed the fallback text.
        crash?.recordException(Exception(message))
    }

    fun showUnknownError(onClickOk: () -> Unit = {}) = showUnknownError(
        onClickOk = onClickOk,
        message = getString(R.string.error_unknown),
    )

    fun hideUnknownError() {
        // Only the dialog created most recently is referenced, so that is the only one hidden.
        unknownErrorDialog?.hide()
    }
}
