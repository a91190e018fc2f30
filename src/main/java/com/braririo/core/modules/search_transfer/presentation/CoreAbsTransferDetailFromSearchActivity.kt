/*
 * Resolves a slug from intent extras, loads the matching activity through the subclass's view
 * model and routes the user by the result. A success with data opens the subclass's details screen
 * and logs a view-item analytics event. A success with no data shows a no-scheduled-dates dialog
 * that leads to the splash screen. An error, or a repeated result, falls back to the default web
 * view and finishes. setup reads the arguments first because the view model step dereferences
 * slug.
 */
package com.braririo.core.modules.search_transfer.presentation

import com.braririo.core.R
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.analytics.Params
import com.braririo.core.app.commons.string_utils.CoreStringsTextsUtils
import com.braririo.core.app.domain.models.Status
import com.braririo.core.app.presentation.activities.DefaultActivity
import com.braririo.core.app.presentation.dialogs.UnknownErrorDialog
import com.braririo.core.modules.favourites.data.LocalActivityModel
import com.braririo.core.modules.search_transfer.domain.CoreAbsSearchTransferDetailViewModel

abstract class CoreAbsTransferDetailFromSearchActivity : DefaultActivity() {

    companion object {
        const val KEY_SLUG: String = "KEY_SLUG"
        const val KEY_ID_AFFILIATE: String = "KEY_ID_AFFILIATE"
        /**
         * When both the city and activity extras are present, they take precedence over KEY_SLUG.
         */
        private const val KEY_PARAM_ACTIVITY = "paramB"
        private const val KEY_PARAM_CITY = "paramA"
        private const val KEY_PARAM_LANGUAGE = "language"
    }

    private var slug: String? = null
    /**
     * Holds the last activity delivered on success, so later emissions can be compared against it.
     */
    private var activity: LocalActivityModel? = null

    override val activityLayout: Int = R.layout.activity_container_fragment

    override fun setup() {
        obtainArguments()
        initTransferDetailViewModel()
    }

    private fun obtainArguments() {
        // For example, language "en", city "madrid" and activity "tour" build the slug
        // "/en/madrid/tour".
        if (extrasContainsKey(KEY_PARAM_CITY) && extrasContainsKey(KEY_PARAM_ACTIVITY)) {
            var currentLanguage = getExtraString(KEY_PARAM_LANGUAGE, "")

            // A missing language extra yields the default "", which is replaced by "es".
            if (currentLanguage.isEmpty()) {
                currentLanguage = "es"
            }

            val city = getExtraString(KEY_PARAM_CITY)

            // When the string utils classify this language and city as a purchase, no slug is
            // built and the screen finishes.
            if (!CoreManager.stringTextUtilsAs(CoreStringsTextsUtils::class.java)
                    .isPurchase(currentLanguage, city!!)
            ) {
                val activity = getExtraString(KEY_PARAM_ACTIVITY)
                slug = String.format("/%s/%s/%s", currentLanguage, city, activity)
            } else {
                finish()
            }
        } else {
            slug = getExtraString(KEY_SLUG)
        }
    }

    private fun initTransferDetailViewModel() {
        getSearchTransferDetailViewModel()
            .transferDetail
            .observe(this) { coreResource ->
                when (coreResource.status) {
                    // Loading needs no action here; every status other than LOADING and SUCCESS
                    // goes to the web fallback.
                    Status.LOADING -> {}
                    Status.SUCCESS -> initTransferDetailsActivity(coreResource.data)
                    else -> openDefaultWeb()
                }
            }

        // Setting the slug starts the lookup through the view model's slug observer, which feeds
        // the observer above.
        getSearchTransferDetailViewModel().setSlug(slug!!)
    }

    private fun initTransferDetailsActivity(localActivity: LocalActivityModel?) {
        // If an activity was already shown and the new result is null or equal to it, the user
        // goes to the web fallback instead.
        if (activity != null && (localActivity == null || activity == localActivity)) {
            openDefaultWeb()
            return
        }

        activity = localActivity

        if (localActivity != null) {
            openTransferDetailsActivity(localActivity)
            CoreManager.analytics.logViewItem(
                Params.ViewItem.ContentType.ACTIVITY_DETAIL,
                localActivity.urlAbsolute,
                localActivity.name,
                Params.ViewItem.Category.ACTIVITY_DETAIL,
                CoreManager.currencyUtils.currentCurrencyCode,
                localActivity.minPrice.getPriceByCurrencyCode(
                    CoreManager.currencyUtils.currentCurrencyCode
                )
            )
        } else {
            // This is reached only when no activity was stored before and the success carried no
            // data.
            showDialogHasNoScheduledDates()
        }
    }

    private fun openDefaultWeb() {
        // deepLinkUri comes from the base activity; when it is absent, only an exception is
        // recorded, and the screen finishes in both cases.
        val uri = deepLinkUri
        if (uri != null) {
            CoreManager.navigator.navigateToDefaultWeb(this, uri)
        } else {
            CoreManager.crashlytics.recordException(Exception("deepLinkUri not found"))
        }

        finish()
    }

    private fun showDialogHasNoScheduledDates() {
        UnknownErrorDialog(this) { navigateSplash() }
            .setErrorMessage(getString(R.string.activity_has_no_scheduled_dates))
            .show()
    }

    private fun navigateSplash() {
        // The loading state is shown before the subclass opens the splash screen.
        setLoading(true)
        openSplash()
    }

    abstract fun getSearchTransferDetailViewModel(): CoreAbsSearchTransferDetailViewModel

    abstract fun openSplash()

    abstract fun openTransferDetailsActivity(localActivity: LocalActivityModel)
}
