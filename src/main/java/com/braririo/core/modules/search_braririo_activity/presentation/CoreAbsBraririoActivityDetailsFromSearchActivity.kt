/*
 * Resolves an activity from deep-link extras or a passed slug and forwards to its details screen.
 * setup reads the extras into slug, then, unless the screen is finishing, has the search view
 * model resolve buildSlug() and reacts to each result. A success opens the details activity and
 * logs a view item, a null activity shows a dialog leading to splash, and other statuses send the
 * deep link to the default web view. Subclasses supply the view model and the navigation targets.
 */
package com.braririo.core.modules.search_braririo_activity.presentation

import android.content.Intent

import com.braririo.core.R
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.coreUrlUtils
import com.braririo.core.app.commons.analytics.Params
import com.braririo.core.app.commons.string_utils.CoreStringsTextsUtils
import com.braririo.core.app.domain.models.Status
import com.braririo.core.app.presentation.dialogs.UnknownErrorDialog
import com.braririo.core.modules.braririo_activity_details.presentation.CoreAbsBaseActivityDetails
import com.braririo.core.modules.favourites.data.LocalActivityModel
import com.braririo.core.modules.search_braririo_activity.domain.CoreAbsSearchBraririoActivityViewModel

import org.joda.time.DateTime

abstract class CoreAbsBraririoActivityDetailsFromSearchActivity: CoreAbsBaseActivityDetails(){

    override val activityLayout = R.layout.activity_container_fragment

    private var activity: LocalActivityModel? = null
    private var slug: String? = null

    abstract val searchBraririoActivityViewModel: CoreAbsSearchBraririoActivityViewModel
    abstract fun navigateCart()
    abstract fun openBraririoActivityDetailsActivity(it: LocalActivityModel)
    abstract fun openSplash()

    /**
     * Time in milliseconds of the last accepted success result; starting at 0 lets the first one
     * pass the two-minute check.
     */
    private var lastTimeNavigate: Long = 0L

    override fun setup() {

        obtainArguments()
        // When obtainArguments takes the purchase branch, slug stays null and buildSlug would fail
        // on it, so the view model is not started.
        if (!isFinishing)
            initBraririoViewModel()
    }

    private fun obtainArguments(){

        // Deep-link form needs both city and activity extras; otherwise the slug is read directly
        // from KEY_SLUG.
        if (extrasContainsKey(KEY_PARAM_CITY) && extrasContainsKey(KEY_PARAM_ACTIVITY)) {

            var language: String = getExtraString(KEY_PARAM_LANGUAGE, "")

            if (language.isEmpty())
                language = CoreManager.languageUtils.getCurrentLanguage()

            val paramA = getExtraString(KEY_PARAM_CITY)

            // paramA must be present here. For example, language "en", paramA "rome" and paramB
            // "tour" give the slug "/en/rome/tour"; a purchase link instead goes home and finishes
            // with slug unset.
            if (!CoreManager.stringTextUtilsAs(CoreStringsTextsUtils::class.java).isPurchase(language, paramA!!)) {
                val paramB = getExtraString(KEY_PARAM_ACTIVITY)
                slug = String.format("/%s/%s/%s", language, paramA, paramB)
            }
            else{
                CoreManager.navigator.navigateToHome(this)
                finish()
            }

            removeExtras("is_deep_link_flag", "android.intent.extra.REFERRER", "deep_link_uri")
        }
        else
            slug = getExtraString(KEY_SLUG)
    }

    private fun initBraririoViewModel(){

        // LOADING is ignored, SUCCESS passes its data even when null, and any other status goes to
        // the default web view and finishes.
        searchBraririoActivityViewModel.setSlug(buildSlug()){

            when(it.status){

                Status.LOADING -> {
                }

                Status.SUCCESS -> initBraririoActivityDetailsFragment(it.data)

                else -> openDefaultWeb()
            }
        }
    }

    /**
     * A slug with no "/" is used as is; one containing "/", such as the deep-link form, goes
     * through coreUrlUtils.getFullSlug.
     */
    private fun buildSlug() = if (!slug!!.contains("/")) slug!! else coreUrlUtils.getFullSlug(slug!!)

    private fun initBraririoActivityDetailsFragment(activity: LocalActivityModel?){

        // Ignore repeated navigations within two minutes
        if (DateTime.now().millis > (lastTimeNavigate + 120000)){

            lastTimeNavigate = DateTime.now().millis

            // A later accepted success that brings null or the activity already stored leaves for
            // the default web view instead of reopening the same details.
            if (this.activity != null){

                if (activity == null || this.activity == activity) {

                    openDefaultWeb()
                    return
                }
            }

            this.activity = activity

            if (activity == null)
                showDialogHasNoScheduledDates()
            else{

                //Open new activity
                openBraririoActivityDetailsActivity(activity)

                //Log view item
                CoreManager.analytics.logViewItem(
                        Params.ViewItem.ContentType.ACTIVITY_DETAIL,
                        activity.urlAbsolute,
                        activity.name,
                        Params.ViewItem.Category.ACTIVITY_DETAIL,
                        CoreManager.currencyUtils.getCurrentCurrencyCode(),
                        activity.minPrice.getPriceByCurrencyCode(CoreManager.currencyUtils.getCurrentCurrencyCode())
                )
            }
        }
    }


    private fun openDefaultWeb() {

        // Copying deepLinkUri into a local keeps it non-null for the call; without a URI only an
        // exception is recorded, and the screen finishes either way.
        val safeUri = deepLinkUri
        if (safeUri != null)
            CoreManager.navigator.navigateToDefaultWeb(this, safeUri)
        else
            CoreManager.crashlytics.recordException(Exception("deepLinkUri not found"))
        finish()
    }

    private fun showDialogHasNoScheduledDates(){

        UnknownErrorDialog(this) { navigateSplash() }
                .setErrorMessage(getString(R.string.activity_has_no_scheduled_dates))
                .show()
    }

    private fun navigateSplash(){

        // Shows loading before the subclass navigates to splash.
        setLoading(true)
        openSplash()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // A result whose extras hold KEY_NAVIGATE_TO_CART set to true goes to the cart and skips
        // the superclass; anything else, including null data, is passed up.
        if (data?.extras?.getBoolean("KEY_NAVIGATE_TO_CART", false) == true)
            navigateCart()
        else
            super.onActivityResult(requestCode, resultCode, data)
    }

    companion object{

        private const val KEY_PARAM_CITY = "paramA"
        private const val KEY_PARAM_ACTIVITY = "paramB"
        private const val KEY_PARAM_LANGUAGE = "language"

        private const val KEY_SLUG = "KEY_SLUG"
    }
}
