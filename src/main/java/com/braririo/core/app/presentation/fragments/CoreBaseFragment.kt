/*
 * Base fragment that subclasses configure during onCreateFragment with a layout id, a list of
 * permission models and a flag for working while hidden. It then inflates the layout, checks
 * permissions, and starts or stops location tracking as the fragment becomes visible or hidden.
 * Permission state lives in the shared permissions list and the asked flag. verifyPermissions
 * marks models as checked and may ask the host activity. permissionsResult and processPermissions
 * then report granted and missing groups to overridable hooks. Loading, error and back handling
 * are delegated to the host AbsActivity.
 */
package com.braririo.core.app.presentation.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.braririo.core.R
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.checkLocationPermissions
import com.braririo.core.app.commons.coreSharedManager
import com.braririo.core.app.commons.permissions.PermissionModel
import com.braririo.core.newApp.presentation.activities.AbsActivity
import com.braririo.kosmo.KosmoFragment
import com.braririo.kosmo.prepare
import com.braririo.kosmo.remove

/**
 * Same parameter shape as permissionsResult, the callback passed to askForPermissions.
 */
typealias OnPermissionsResult = (requestCode: Int,
                                 permissions: Array<out String>,
                                 grantResults: IntArray) -> Unit

abstract class CoreBaseFragment : KosmoFragment() {
    protected lateinit var inflater: LayoutInflater

    /**
     * Evaluated once per instance at construction. A display height of 1280 gives false and 1920
     * gives true.
     */
    protected val isHighResolution =
        CoreManager.contextLambda.invoke().resources.displayMetrics.heightPixels >= 1300
    /**
     * permissionsResult ignores results that carry any other request code.
     */
    private val requestCode = 1234
    /**
     * Zero means no layout has been set, and onCreateView throws in that case.
     */
    private var contentView = 0
    /**
     * When true, hiding the fragment does not stop tracking, and initTracking may start while the
     * fragment is not visible.
     */
    private var canWorkHidden = false
    /**
     * Once true, verifyPermissions skips its checking block and answers only from the stored
     * granted flags.
     */
    private var asked = false
    private var networkReceiver: BroadcastReceiver? = null

    private lateinit var manager: FragmentManager
    /**
     * The cast runs on first access and the result is cached. A host that is not an AbsActivity
     * throws ClassCastException.
     */
    val baseActivity: AbsActivity by lazy { activity as AbsActivity }
    /**
     * Filled by withPermissions, which appends, so repeated calls or repeated models add
     * duplicates.
     */
    val permissions: MutableList<PermissionModel> = arrayListOf()
    protected var lastLocation: Location? = null

    /**
     * Runs once per view creation, after setupLayout has finished.
     */
    internal var loadCallback: () -> Unit = {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        prepare()
    }

    override fun onDetach() {
        // Undoes prepare in the reverse order, before the superclass detach.
        remove()
        super.onDetach()
    }

    /**
     * These only call super. Overriding them shows the deprecation warning that points to the
     * visibility hooks.
     */
    @Deprecated(message = "Use onBecomesVisible()", replaceWith = ReplaceWith(expression = "onBecomesVisible()", imports = ["com.braririo.kosmo.KosmoFragment"]))
    override fun onResume() {
        super.onResume()
    }

    @Deprecated(message = "Use onBecomesHide()", replaceWith = ReplaceWith(expression = "onBecomesHide()", imports = ["com.braririo.kosmo.KosmoFragment"]))
    override fun onPause() {
        super.onPause()
    }

    /**
     * Must run before onCreateView inflates, which in practice means inside onCreateFragment.
     */
    fun withViews(layoutId: Int) {
        contentView = layoutId
    }
    fun withPermissions(vararg permissionList: PermissionModel) {
        permissions.addAll(permissionList)
    }
    fun canWorkHidden(canWork: Boolean) {
        this.canWorkHidden = canWork
    }

    /**
     * The manager and inflater are stored before onCreateFragment, so subclass setup can already
     * use the inflater.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        manager = parentFragmentManager
        this.inflater = inflater
        onCreateFragment()
        return if (contentView != 0) {
            inflater.inflate(contentView, container, false)
        } else {
            throw Exception("Fragment content view not defined yet")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Checks permissions without prompting and passes the outcome to setupLayout as
        // permissionsReady.
        setupLayout(view, layoutInflater, verifyPermissions(false))
        loadCallback.invoke()
    }

    /**
     * Receives missing optional models first, then missing required ones.
     */
    open fun missingPermissions(optional: List<PermissionModel>, needed: List<PermissionModel>) {
    }
    /**
     * The default starts location tracking. An override that skips super will not start it.
     */
    open fun grantedPermissions(optional: List<PermissionModel>, needed: List<PermissionModel>) {
        initTracking()
    }
    open fun showLoading() {
        setLoading(true)
    }
    open fun hideLoading() {
        setLoading(false)
    }
    /**
     * showLoading and hideLoading both route through here, so overriding this changes both.
     */
    open fun setLoading(value: Boolean) {
        baseActivity.setLoading(value)
    }
    override fun onBecomesVisible() {
       println("kosmoFragment - visible ${this::class.java.simpleName}")
        // May prompt the user. initTracking runs whatever the result, and applies its own location
        // permission check.
        verifyPermissions(true)
        initTracking()
    }

    override fun onBecomesHidden() {
        println("kosmoFragment - hidden ${this::class.java.simpleName}")
        if (!canWorkHidden) stopTracking()
    }

    open fun onBackPressed() {
        activity?.onBackPressed()
    }

    /**
     * Check if the GPS location provider is enabled
     */
    protected fun locationEnabled(): Boolean {
        val locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    @JvmOverloads
    protected fun getArgumentBoolean(key: String,defaultValue:Boolean = false):Boolean{
        // The default is used only when the key is absent. A present key returns the stored value,
        // following Bundle's usual fallback when the type differs.
        return if(argumentsContainsKey(key)){
            requireArguments().getBoolean(key)
        }else{
            defaultValue
        }
    }

    @JvmOverloads
    protected fun getArgumentInt(key:String,defaultValue:Int = -1):Int{
        return if(argumentsContainsKey(key)){
            requireArguments().getInt(key)
        }else{
            defaultValue
        }
    }

    @JvmOverloads
    protected fun getArgumentString(key: String,defaultValue: String = ""):String{
        return if(argumentsContainsKey(key)){
            // A key that is present but holds null also yields the default.
            requireArguments().getString(key) ?: defaultValue
        }else{
            defaultValue
        }
    }

    /**
     * With null arguments the check stops before requireArguments, which would otherwise throw.
     */
    private fun argumentsContainsKey(key: String):Boolean = arguments != null && requireArguments().containsKey(key)

    /**
     * On a first call, each model is marked checked and verified. Those that shouldBeAsked are
     * requested when canAsk is set, and the result is whether no required model is missing. If a
     * required model was already checked and is still denied, no request is made,
     * processPermissions reports the state, and false is returned.
     */
    private fun verifyPermissions(canAsk: Boolean = true): Boolean {
        if (permissions.isNotEmpty() && !asked) {
            val allPermissions = mutableListOf<PermissionModel>()
            val missingAll = mutableListOf<PermissionModel>()
            val removed = mutableListOf<PermissionModel>()

            permissions.apply {
                forEach {
                    // The stored granted flag from the earlier check is used here, without
                    // verifying again.
                    if (it.checked && !it.granted && !it.optional) {
                        removed.add(it)
                    } else {
                        it.checked = true
                        it.verifyWith(baseActivity)

                        if (it.shouldBeAsked()) {
                            allPermissions.add(it)
                        }
                        if (!it.granted && !it.optional) {
                            missingAll.add(it)
                        }
                    }
                }
            }
            return when {
                removed.isNotEmpty() -> {
                    processPermissions()
                    false
                }
                // Nothing needs asking, so the state is reported at once and true is returned
                // without consulting missingAll.
                allPermissions.isEmpty() -> {
                    processPermissions()
                    true
                }
                else -> {
                    // Without canAsk nothing is requested and no model is marked asked, so a later
                    // call can still prompt.
                    if(canAsk){
                        baseActivity.askForPermissions(requestCode, allPermissions, ::permissionsResult)
                        allPermissions.forEach { permission ->
                            permission.asked()
                        }
                    }
                    // Returns before the user answers. The final outcome arrives through
                    // permissionsResult and then processPermissions.
                    missingAll.isEmpty()
                }
            }
        }
        // True when every required model's stored flag is granted, and also true for an empty
        // list.
        return permissions.none { !it.granted && !it.optional }
    }

    private fun permissionsResult(requestCode: Int,
                                  permissions: Array<out String>,
                                  grantResults: IntArray) {
        // Setting asked makes later verifyPermissions calls return without rechecking, until
        // userAskingForPermissions resets it.
        asked = true
        // An empty result array is treated as an interrupted request and triggers a non-asking
        // recheck. Because asked is already true, that recheck returns at once.
        if (permissions.isEmpty()) {
            verifyPermissions(false)
        } else if (requestCode == this.requestCode) {
            // Each returned name is matched to the first model with that name, and grantResults is
            // read at the same index. Names not in the list are skipped.
            permissions.forEachIndexed { index, value ->
                val granted = grantResults[index] == PackageManager.PERMISSION_GRANTED

                val permission = this.permissions.find { it.name == value }
                permission?.granted = granted
            }
            processPermissions()
        }
    }

    /**
     * Every model is verified again before the four groups are built. grantedPermissions always
     * runs before missingPermissions. For example, a granted required A and a denied optional B
     * give grantedPermissions([], [A]) and then missingPermissions([B], []).
     */
    private fun processPermissions() {
        val allPermissions = mutableListOf<PermissionModel>()
        val granted = mutableListOf<PermissionModel>()
        val missingOptional = mutableListOf<PermissionModel>()
        val needed = mutableListOf<PermissionModel>()

        permissions.forEach {
            it.verifyWith(baseActivity)
            if(it.optional){
                if(it.granted) allPermissions.add(it)
                else missingOptional.add(it)
            }else {
                if (it.granted) granted.add(it)
                else needed.add(it)
            }
        }

        grantedPermissions(allPermissions, granted)
        missingPermissions(missingOptional, needed)
    }

    /**
     * Is called when location on this view change
     */
    open fun locationChanged(location: Location) {}

    private fun initTracking() {
        //verify if locationProvider setting is enabled before starting
        if (activity != null && activity is AbsActivity) {
            // All four conditions must hold: the setting is enabled, location permission is held,
            // and the fragment is visible or canWorkHidden is set.
            if (coreSharedManager.enabledLocation && checkLocationPermissions(requireActivity(), permissions) && (canWorkHidden || visible)) {
                // The activity's last location takes precedence. Otherwise this fragment's earlier
                // location is replayed to locationChanged straight away.
                baseActivity.lastLocation?.let {
                    lastLocation = it
                }
                lastLocation?.let { locationChanged(it) }
                val callback: (Location) -> Unit = {
                    lastLocation = it
                    locationChanged(it)
                }
                (activity as AbsActivity).locationCallback = callback

                CoreManager.locationProvider.startTrack(requireActivity() as AbsActivity) {
                    smallestDisplacement = 1000f
                    interval = 50000
                    fastestInterval = 50000
                }
            }
        }
    }

    /**
     * Stops tracking but leaves the activity's locationCallback pointing at this fragment.
     */
    private fun stopTracking() {
        if (activity != null && activity is AbsActivity) {
            CoreManager.locationProvider.stopTrack(requireActivity() as AbsActivity)
        }
    }



    /**
     * Create network broadcast receiver to know when internet is available
     */
    private fun initNetworkReceiver() {
        // The receiver checks availability twice and calls whichever hook matches each answer.
        networkReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (!CoreManager.networkUtils.isInternetAvailable()) {
                    onInternetNotAvailable()
                }

                if (CoreManager.networkUtils.isInternetAvailable()) {
                    onInternetAvailable()
                }
            }
        }
    }

    open fun onInternetAvailable() {}

    open fun onInternetNotAvailable() {}

    /**
     * The default is an empty title.
     */
    open fun getTitleFragment(): String = ""

    protected open fun showNetworkError() {
        (activity as AbsActivity).showNetworkError()
    }

    protected open fun showUnknownError() {
        // The cast selects the String? overload rather than the lambda overloads, which would
        // otherwise make the call ambiguous.
        showUnknownError(null as String?)
    }

    protected open fun showUnknownError(message: String? = null) {
        (activity as AbsActivity).showUnknownError(message = message)
    }

    /**
     * A call with no arguments resolves to the parameterless overload, because Kotlin prefers a
     * function that needs no defaults.
     */
    fun showUnknownError(onClickOk: () -> Unit = {}) {
        (activity as AbsActivity).showUnknownError(onClickOk)
    }

    /**
     * The default message is read with getString, which requires the fragment to be attached.
     */
    fun showUnknownError(onClickOk: () -> Unit = {}, message: String = getString(R.string.error_unknown)) {
        (activity as AbsActivity).showUnknownError(onClickOk, message)
    }

    /**
     * Called inside onCreateView before inflation. This is where withViews and withPermissions
     * belong.
     */
    protected abstract fun onCreateFragment()
    /**
     * permissionsReady comes from the non-prompting check made when the view is created.
     */
    protected abstract fun setupLayout(view: View, layoutInflater: LayoutInflater, permissionsReady: Boolean)
    /**
     * Clearing asked makes the full check run again, and with the default canAsk it may prompt the
     * user again.
     */
    protected fun userAskingForPermissions(canAsk: Boolean = true){
        asked = false
        verifyPermissions(canAsk)
    }



    /**
     * The default allows back navigation.
     */
    open fun canGoBack(): Boolean {
        return true
    }
}
