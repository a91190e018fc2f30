/*
 * Hosts the main screen of the app: it plays a splash animation, then shows either a swipeable
 * tutorial or the tab-based home content, and wires up the toolbar cart badge. onCreate registers
 * the app data observer before the splash starts. The observer sets isFirstRun, which setupHome
 * reads once the activity is started to choose between deep-link routing, the tutorial, or the tab
 * passed in KEY_POSITION. Results from other screens return through onActivityResult, which sends
 * them to the cart, the profile or the avatar handlers. A separate rating flow counts launches in
 * shared preferences and shows a smiley dialog whose answers are logged to analytics.
 */
package com.braririo.modules.main.presentation.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.ContentFrameLayout
import androidx.lifecycle.lifecycleScope
import com.braririo.R
import com.braririo.app.commons.GuidesFragmentManager
import com.braririo.app.commons.crashlytics
import com.braririo.app.commons.navigator
import com.braririo.app.commons.preferences.SharedPreferencesManagerImpl
import com.braririo.app.presentation.fragments.showTooltipEmptyCart
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.analytics.Params
import com.braririo.core.app.commons.cart.prepareCart
import com.braririo.core.app.components.ItemBottomNavigation
import com.braririo.core.app.components.ViewModelHelper
import com.braririo.core.app.domain.models.Status
import com.braririo.core.app.presentation.dialogs.CoreSmileyRatingAppDialog
import com.braririo.core.app.presentation.navigator.NavigatorRequestCode
import com.braririo.core.modules.rate_app.domain.CoreGetRateAppViewModel
import com.braririo.core.modules.user.data.models.CoreUserModel
import com.braririo.databinding.ActivityHomeBinding
import com.braririo.kosmo.boolean
import com.braririo.kosmo.capitalizeWords
import com.braririo.kosmo.delay
import com.braririo.kosmo.gone
import com.braririo.kosmo.goneFastAnimated
import com.braririo.kosmo.invisible
import com.braririo.kosmo.lazyViewModel
import com.braririo.kosmo.of
import com.braririo.kosmo.on
import com.braririo.kosmo.onAnimationEnd
import com.braririo.kosmo.removeSpacesBetweenWords
import com.braririo.kosmo.secureWaitForHeight
import com.braririo.kosmo.show
import com.braririo.kosmo.showFastAnimated
import com.braririo.kosmo.string
import com.braririo.kosmo.updateLayout
import com.braririo.kosmo.visibilityBy
import com.braririo.kosmo.visible
import com.braririo.modules.app_data.data.models.AppDataModel
import com.braririo.modules.app_data.domain.AppDataViewModel
import com.braririo.modules.main.presentation.fragmentsManager.HomeFragmentsManager
import com.braririo.modules.main.presentation.fragmentsManager.HomeFragmentsManagerImpl
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import org.jetbrains.anko.sdk27.coroutines.onClick

@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity() {

    // MARK: Vars

    private lateinit var binding: ActivityHomeBinding

    /**
     * Supplies the tutorial pages that initTutorialFragments hands to the view pager.
     */
    @Inject
    lateinit var guidesFragmentManager: GuidesFragmentManager
    /**
     * Assigned only in setupHome, after the splash finishes, so swipe and onActivityResult must
     * not reach it before then or the lateinit access throws.
     */
    private lateinit var homeFragmentsManager: HomeFragmentsManager
    private val appDataViewModel: AppDataViewModel by lazyViewModel()
    private val rateAppViewModel: CoreGetRateAppViewModel by viewModels()
    /**
     * Stays false until the app data observer reports SUCCESS; setupHome reads whatever value it
     * holds when its started-state block runs.
     */
    private var isFirstRun = false
    /**
     * Launch count from preferences plus one, set by rateMe; it is also sent as the value of every
     * rating analytics event.
     */
    private var numLaunches = 0

    /**
     * Default first session for the rating prompt; a positive timesSessions from the rate-app data
     * replaces it.
     */
    private var rateMinSessions = 9
    /**
     * Default gap between repeat prompts; a positive tryAgain replaces it, and the repeat period
     * is rateMinSessions plus this value.
     */
    private var rateTryAgainSessions = 25

    companion object {

        // MARK: Vars
        const val KEY_POSITION = "KEY_POSITION"
        /**
         * Read nowhere in this class; it is only written by the getCallingIntent overload that
         * takes showLoading.
         */
        const val KEY_SHOW_LOADING = "KEY_SHOW_LOADING"

        /**
         * Preference key read and written by rateMe to count launches across sessions.
         */
        const val KEY_NUM_LAUNCHES = "numLaunches"
        /**
         * Set to true by saveRatingAppDoNotAskAgain; rateMe reads it to suppress the prompt for
         * good.
         */
        const val KEY_NEVER_RATE = "neverRate"

        // MARK: Public Funcs
        fun getCallingIntent(context: Context): Intent = Intent(context, HomeActivity::class.java).addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP
        )

        /**
         * Opens a given tab and adds FLAG_ACTIVITY_CLEAR_TOP, so an existing HomeActivity in the
         * task is reused and the activities above it are closed.
         */
        fun getCallingIntent(
            context: Context,
            positionTab: Int,
            showLoading: Boolean = false
        ): Intent = Intent(context, HomeActivity::class.java).also {
            val bundle = Bundle()
            bundle.apply {
                putInt(KEY_POSITION, positionTab)
                putBoolean(KEY_SHOW_LOADING, showLoading)
            }
            it.putExtras(bundle)
            it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

        /**
         * Forwards the caller's extras unchanged and adds no flags, so a new instance is stacked
         * as usual.
         */
        fun getCallingIntent(context: Context, extras: Bundle): Intent = Intent(context, HomeActivity::class.java).also {
            it.putExtras(extras)
        }

        /**
         * Same as the positionTab overload but without CLEAR_TOP and without KEY_SHOW_LOADING.
         */
        fun getCallingIntent(context: Context, positionTab: Int): Intent = Intent(context, HomeActivity::class.java).also {
            val bundle = Bundle()
            bundle.putInt(KEY_POSITION, positionTab)
            it.putExtras(bundle)
        }
    }

    /**
     * Resource flag that controls whether the transfers tab and its tutorial menu item exist.
     */
    private val hasTransfers: Boolean
        get() = boolean(R.bool.has_transfers)

    // MARK: Override Funcs
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The observer is registered before the UI is inflated so that app data can arrive while
        // the splash runs, ahead of setupHome reading isFirstRun.
        initAppDataViewModel()

        binding = ActivityHomeBinding.inflate(layoutInflater)
        // The cart badge stays hidden during the splash; setupCart makes it visible 300 ms after
        // the cart is prepared.
        binding.toolbarLogoCity.containerCartToolbar.containerItemCartBadge.invisible()
        setContentView(binding.root)

        // Home setup and the cookies dialog run only when the splash animation chain has finished.
        runSplash {
            setupHome()
            showDidomiCookies()
        }
    }

    // MARK: Private Funcs
    private fun setupHome() {
        // Init NavigationBottom and FragmentsManager
        homeFragmentsManager = HomeFragmentsManagerImpl(supportFragmentManager, binding.fragmentContainerHome)

        // Tab indices passed to swipe are fixed: 0 guides, 1 activities, 2 transfers, 3 map, 4
        // account; index 2 stays taken even when transfers are hidden.
        binding.imgGuide.onClick {
            swipe(0)
        }
        binding.imgActivities.onClick {
            swipe(1)
        }
        binding.imgTransfer.apply {
            if (hasTransfers) {
                show()
                onClick {
                    swipe(2)
                }
            } else {
                // With the transfer icon gone, four tabs remain, so the bar's weightSum drops to 4
                // to keep the remaining icons evenly spread.
                binding.viewNavigationBottom.weightSum = 4f
                gone()
            }
        }
        binding.imgMap.onClick {
            swipe(3)
        }
        binding.imgMyAccount.onClick {
            swipe(4)
        }

        // Waits until the activity is at least STARTED before choosing the first screen, so
        // fragment transactions are not made while it is stopped.
        lifecycleScope.launchWhenStarted {
            // Deep links take priority over the tutorial, so a first-run user who arrives by link
            // goes straight to content.
            if (isDeepLink()) {
                deepLinkUri?.let { uri ->
                    when {
                        // Routes by substring of the link: if it contains the activities keyword,
                        // tab 1 opens; if it contains the transfers keyword, tab 2. Anything else,
                        // or a null link, opens tab 0.
                        uri.contains(resources.getString(R.string.activities_default_lower)) -> swipe(1)
                        uri.contains(resources.getString(R.string.transfers_default_lower)) -> swipe(2)
                        else -> swipe(0)
                    }
                } ?: swipe(0)

                binding.containerHomeFragments.show()
                binding.containerTutorial.gone()
                setupCart()
            } else if (isFirstRun) {
                // First run shows the tutorial instead of the home fragments; setupCart is not
                // called here but later from initFirstTimeGuidesFragment.
                initTutorialFragments()
            } else {
                // Unknown or missing positions fall back to tab 0, for example a KEY_POSITION of 7
                // opens guides.
                when (getExtraInt(KEY_POSITION, 0)) {
                    1 -> swipe(1)
                    2 -> swipe(2)
                    3 -> swipe(3)
                    4 -> swipe(4)
                    else -> swipe(0)
                }

                binding.containerHomeFragments.show()
                binding.containerTutorial.gone()
                setupCart()
            }
        }
    }

    /**
     * The single entry point for changing tabs; every click, deep link and extra goes through the
     * fragments manager here.
     */
    private fun swipe(to: Int) {
        homeFragmentsManager.goToFragment(to)
    }

    private fun showDidomiCookies() {
        CoreManager.cookiesManager.showCookiesDialog(this)
    }

    private fun setupCart() {
        // Configures the toolbar badge with colours, a background and an icon; the trailing lambda
        // receives the current product count when the cart is tapped.
        binding.toolbarLogoCity.containerCartToolbar.containerItemCartBadge.prepareCart(
            this,
            R.id.containerCartToolbar,
            R.id.imgCart,
            R.id.tvTotalProductsCart,
            R.color.transparent,
            R.color.transparent,
            R.color.transparent,
            R.color.transparent,
            R.color.white_100,
            R.color.white_100,
            R.drawable.bg_menu_badge_default,
            R.drawable.bg_menu_badge_default,
            R.color.grey_06,
            R.color.colorBraririo,
            R.color.colorBraririo,
            false
        ) { totalProductsInCart ->
            if (totalProductsInCart > 0) {
                // A non-empty cart opens the cart screen; a count of zero or less shows a tooltip
                // anchored to the badge instead.
                navigator.navigateToCart(this)
            } else {
                showTooltipEmptyCart(
                    binding.tooltipRootView,
                    binding.toolbarLogoCity.containerCartToolbar.containerItemCartBadge
                )
            }
        }

        300.delay {
            binding.toolbarLogoCity.containerCartToolbar.containerItemCartBadge.visible()
        }
    }

    /**
     * Ends the tutorial by showing the guides tab and the home container, then preparing the cart
     * that the first-run branch skipped.
     */
    private fun initFirstTimeGuidesFragment() {
        swipe(0)
        hideLoading()

        binding.containerHomeFragments.visible()
        binding.containerTutorial.gone()
        setupCart()
    }

    private fun initTutorialFragments() {
        binding.containerTutorial.show()
        binding.containerHomeFragments.gone()

        // Builds the tutorial pager with scrolling, drag and a dot indicator that inflates
        // tutorial_view for the skip and finish controls.
        binding.viewPagerMain.withFragments(
            supportFragmentManager,
            guidesFragmentManager.tutorialFragments
        ).withScroll()
            .withDrag()
            .withDots(R.layout.tutorial_view) { tutorialView ->
                val bSkip = on(R.id.btnSkipTutorial, tutorialView) as Button
                val bFinish = on(R.id.btnFinishTutorial, tutorialView) as Button

                // The first page starts with skip shown and finish hidden; withViewPageChange
                // keeps this state in step with the current page.
                bSkip.showFastAnimated()
                bFinish.goneFastAnimated()

                listOf(bSkip, bFinish).forEach {
                    it.onClick {
                        // Both buttons finish the tutorial the same way: show loading, bump the
                        // launch counter in app data so the next start is not treated as first
                        // run, then switch to home after 500 ms.
                        setLoading(true)

                        ViewModelHelper.viewModel(AppDataViewModel::class, { this@HomeActivity })
                            .apply {
                                // If app data has not loaded or holds no data, nothing is saved
                                // and the tutorial may show again on the next launch.
                                appData.value?.let {
                                    it.data?.let {
                                        it.incrementTimesLaunch()
                                        saveAppData(it)
                                    }
                                }
                            }
                        500.delay { initFirstTimeGuidesFragment() }
                    }
                }
            }.withViewPageChange { view, _, _, isLast ->
                if (!isLast) {
                    // On any page but the last only skip is visible; on the last page only finish
                    // is.
                    of<View>(R.id.btnSkipTutorial, view).showFastAnimated()
                    of<View>(R.id.btnFinishTutorial, view).goneFastAnimated()
                } else {
                    of<View>(R.id.btnSkipTutorial, view).goneFastAnimated()
                    of<View>(R.id.btnFinishTutorial, view).showFastAnimated()
                }
            }

        // Menu items that match the tutorial pages, used by the bottom navigation while the
        // tutorial is shown.
        val listMenu = mutableListOf<ItemBottomNavigation>()
        listMenu.add(
            ItemBottomNavigation(
                type = "guides",
                idDrawable = R.drawable.ic_guides,
                idTitle = R.string.guide,
                isNew = true
            )
        )
        listMenu.add(
            ItemBottomNavigation(
                type = "activities",
                idDrawable = R.drawable.ic_activities,
                idTitle = R.string.activities,
                isNew = true
            )
        )

        // Show transfers menu item only when transfers are available
        if (hasTransfers) {
            // Built with positional arguments, unlike the other items, and added only when
            // transfers are enabled, so the menu has 4 or 5 entries.
            listMenu.add(
                ItemBottomNavigation(
                    "transfers",
                    R.drawable.ic_transfer,
                    R.string.transfers,
                    2,
                    isNew = true
                )
            )
        }

        listMenu.add(
            ItemBottomNavigation(
                type = "map",
                idDrawable = R.drawable.ic_map_ic_noun_467790,
                idTitle = R.string.map,
                isNew = true
            )
        )
        listMenu.add(
            ItemBottomNavigation(
                type = "profile",
                idDrawable = R.drawable.ic_my_account,
                idTitle = R.string.tutorial_title_page_5,
                isNew = true
            )
        )

        // Links the bottom navigation to the same pager so a tap on a menu item and a swipe move
        // together.
        binding.bottomNavigation
            .withItemsTypedFragment(true, *listMenu.toTypedArray())
            .withViewPager(binding.viewPagerMain)
    }

    private fun showThankYouMessage() {
        Toast.makeText(this, getString(R.string.thank_you), Toast.LENGTH_LONG).show()
    }

    /**
     * Stores the never-rate flag in the SharedPreferencesManagerImpl.PREF_NAME file with an
     * asynchronous apply.
     */
    private fun saveRatingAppDoNotAskAgain() {
        getSharedPreferences(
            SharedPreferencesManagerImpl.PREF_NAME, Context.MODE_PRIVATE
        )
            .edit()
            .apply {
                putBoolean(KEY_NEVER_RATE, true)
                apply()
            }
    }

    /**
     * Opens the store page for this app if an activity can handle market links; otherwise it does
     * nothing.
     */
    private fun navigateToPlayStore() {
        var appPackageName = applicationContext.packageName
        // Remove ".debug" in app with debug enabled
        if (appPackageName.contains(".debug")) {
            // Strips every ".debug" occurrence, so "com.braririo.debug" becomes "com.braririo" and
            // the store page of the release package opens.
            appPackageName = appPackageName.replace(".debug", "")
        }
        val uri = Uri.parse("market://details?id=$appPackageName")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        if (goToMarket.resolveActivity(packageManager) != null) {
            startActivityForResult(goToMarket, 0)
        }
    }

    private fun initAppDataViewModel() {
        appDataViewModel.appData.observe(this) { resource ->
            when (resource.status) {
                Status.LOADING -> {
                    // Not implemented
                }
                // Only SUCCESS updates isFirstRun; failures are recorded with their message and
                // leave the flag false.
                Status.SUCCESS -> getAppDataSuccess(resource.data)
                else -> crash?.recordException("resource.appData not success\n${resource.message}")
            }
        }
    }

    private fun getAppDataSuccess(appData: AppDataModel?) {
        // Missing app data counts as a first run, so a null result shows the tutorial.
        isFirstRun = appData == null || appData.isFirstTimeLaunch()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK only clears the loading state and is not routed further.
        if (resultCode == Activity.RESULT_OK) {
            // The cart check comes first, so a cart request wins even when the request code is
            // LOGIN or an avatar code.
            if (isNavigateToCart(requestCode, data)) {
                navigator.navigateToCart(this)
            } else if (requestCode == NavigatorRequestCode.LOGIN.value) {
                // Expects a non-null result intent whose extras hold a CoreUserModel under
                // "KEY_USER"; a missing intent, missing extras or wrong type throws here.
                data!!.extras!!.apply {
                    val user = get("KEY_USER") as CoreUserModel
                    homeFragmentsManager.showProfile(user)
                }
            } else if (
                requestCode == NavigatorRequestCode.UPDATE_AVATAR_FROM_CAMERA.value ||
                requestCode == NavigatorRequestCode.UPDATE_AVATAR_FROM_GALLERY.value
            ) {
                // Camera and gallery avatar results are passed on to the fragments manager with
                // their original request code and data.
                homeFragmentsManager.onUpdateAvatarForResult(requestCode, resultCode, data)
            }
        } else {
            setLoading(false)
        }
    }

    private fun isNavigateToCart(requestCode: Int, data: Intent?): Boolean {
        // Either a true "KEY_NAVIGATE_TO_CART" extra or the dedicated request code triggers the
        // cart; a null intent counts only through the code.
        val navigateToCartExtra = data?.extras?.getBoolean("KEY_NAVIGATE_TO_CART", false) ?: false
        return navigateToCartExtra || requestCode == NavigatorRequestCode.REQUEST_NAVIGATE_TO_CART.value
    }

    /**
     * Runs a timed chain once the content root has a height: after 900 ms the animated logo slides
     * to x = 44 over 400 ms and the static logo appears at the end. About 900 ms later the city
     * name is set and fades in over 400 ms. When the fade ends, the city label appears, and 400 ms
     * after that the app bar layout is updated before onSplashFinish runs on the main thread.
     */
    private fun runSplash(onSplashFinish: () -> Unit) {
        val iLogo = on(R.id.tvToolbarLogo, this) as TextView
        val iCityName = on(R.id.tvToolbarCityName, this) as TextView
        val iLogoAnimated = on(R.id.tvToolbarLogoAnimated, this) as TextView

        // The static logo and city label start hidden and are shown only when their animations
        // end.
        visibilityBy(listOf(iCityName, iLogo)) { false }

        val tvCityName = on(R.id.tvCityName, this) as TextView
        val splashRoot = on(android.R.id.content, this) as ContentFrameLayout

        secureWaitForHeight(splashRoot, this) {
            // The logo text comes from an HTML string resource, so it is parsed before it is
            // shown.
            iLogoAnimated.text = Html.fromHtml(getString(R.string.special_code_guide_logo))

            CoroutineScope(Dispatchers.Default).launch {
                delay(900L)
                iLogoAnimated.animate()
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .x(44f)
                    .onAnimationEnd { iLogo.show() }.duration = 400

                delay(900L)
                CoroutineScope(Dispatchers.Main).launch {
                    // The city name is capitalised word by word and its spaces are removed before
                    // it is shown.
                    tvCityName.text = string(R.string.city_name).capitalizeWords().removeSpacesBetweenWords()
                }

                tvCityName.animate()
                    .alpha(1f).onAnimationEnd {
                        iCityName.show()

                        CoroutineScope(Dispatchers.Default).launch {
                            delay(400L)
                            updateLayout(
                                R.id.appBarLayout,
                                AccelerateDecelerateInterpolator(),
                                400
                            ) { }
                            CoroutineScope(Dispatchers.Main).launch {
                                // The callback is posted to the main dispatcher because setupHome
                                // touches views and fragments.
                                onSplashFinish()
                            }
                        }
                    }.duration = 400
            }
        }
    }

    private fun rateMe() {
        // Rate dialog
        val neverRate = CoreManager.sharedPreferences.get(KEY_NEVER_RATE, false)
        // Each call counts one more launch; the new total is written back only after rate-app data
        // arrives with SUCCESS and non-null data.
        numLaunches = CoreManager.sharedPreferences.get(KEY_NUM_LAUNCHES, 0).plus(1)
        rateAppViewModel.rateApp.observe(this) { resource ->
            if (resource.status == Status.SUCCESS) {
                resource.data?.apply {
                    if (timesSessions > 0) {
                        rateMinSessions = timesSessions
                    }
                    if (tryAgain > 0) {
                        rateTryAgainSessions = tryAgain
                    }

                    // The prompt shows outside debug or test builds, unless the user chose never
                    // to rate again. With the defaults 9 and 25 it fires on launch 9 and then
                    // whenever the count is a multiple of 34, for example 34 and 68.
                    if (
                        !CoreManager.isDebugOrTest() &&
                        !neverRate &&
                        (
                            numLaunches == rateMinSessions ||
                                numLaunches % (rateMinSessions + rateTryAgainSessions) == 0
                            )
                    ) {
                        showRateMe()
                    }

                    CoreManager
                        .sharedPreferences
                        .editor()
                        .putInt(KEY_NUM_LAUNCHES, numLaunches)
                        .apply()
                }
            }
        }
    }

    /**
     * Creates and shows the smiley dialog, logging show and cancel events with the launch count;
     * any exception from it is recorded, not thrown.
     */
    internal fun showRateMe() {
        try {
            val smileyRatingAppDialog = CoreSmileyRatingAppDialog(
                this, getSmileyRatingDialogListener()
            )
            smileyRatingAppDialog.show()
            smileyRatingAppDialog.cancelListener = {
                CoreManager.analytics.send(Params.CustomType.LOG, "dialog_cancel", numLaunches)
            }
            CoreManager.analytics.send(Params.CustomType.LOG, "show_dialog", numLaunches)
        } catch (e: Exception) {
            crashlytics.recordException(e)
        }
    }

    /**
     * The four lower ratings thank the user and stop future prompts. Very satisfied opens the
     * store and also stops them. Close only logs, so the prompt can come back on a later cycle.
     */
    private fun getSmileyRatingDialogListener() = object : CoreSmileyRatingAppDialog.SmileyListener {
        override fun onClickVeryDissatisfied() {
            showThankYouMessage()
            saveRatingAppDoNotAskAgain()
            CoreManager.analytics.send(Params.CustomType.LOG, "very_dissatisfied", numLaunches)
        }

        override fun onClickDissatisfied() {
            showThankYouMessage()
            saveRatingAppDoNotAskAgain()
            CoreManager.analytics.send(Params.CustomType.LOG, "dissatisfied", numLaunches)
        }

        override fun onClickNeutral() {
            showThankYouMessage()
            saveRatingAppDoNotAskAgain()
            CoreManager.analytics.send(Params.CustomType.LOG, "neutral", numLaunches)
        }

        override fun onClickSatisfied() {
            showThankYouMessage()
            saveRatingAppDoNotAskAgain()
            CoreManager.analytics.send(Params.CustomType.LOG, "satisfied", numLaunches)
        }

        override fun onClickVerySatisfied() {
            // Starts the store intent before saving the flag, so the flag is still written when no
            // store app can handle the link.
            navigateToPlayStore()
            saveRatingAppDoNotAskAgain()
            CoreManager.analytics.send(Params.CustomType.LOG, "very_satisfied", numLaunches)
        }

        override fun onClickClose() {
            CoreManager.analytics.send(Params.CustomType.LOG, "close", numLaunches)
        }
    }
}
