/*
 * Connects the Didomi consent SDK to the app's three tracking switches (Adjust, Facebook automatic
 * app events and Firebase analytics), and reports each step to analytics through
 * sendAnalyticsEvent. initialize starts the SDK, and only after Didomi reports ready does it
 * attach an error handler and the consent listener built in addEventListener. Listener callbacks
 * turn user choices into calls to enableAllTracks, disableAllTracks or the per-vendor enable and
 * disable helpers. Each helper first saves the choice in CoreManager.sharedPreferences and then
 * switches the matching SDK. Consent handlers mark Didomi as initialised through setInitDidomi(),
 * and the error paths clear that flag with isInit = false.
 */
package com.braririo.core.modules.cookies

import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.braririo.core.R
import com.braririo.core.app.CoreApplication
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.analytics.Params
import com.braririo.core.app.data.track_events.AdjustTrackEventManagerImpl
import com.braririo.kosmo.lowerCase
import com.braririo.kosmo.string
import com.facebook.FacebookSdk
import io.didomi.sdk.Didomi
import io.didomi.sdk.events.ConsentChangedEvent
import io.didomi.sdk.events.ErrorEvent
import io.didomi.sdk.events.EventListener
import io.didomi.sdk.events.HideNoticeEvent
import io.didomi.sdk.events.NoticeClickAgreeEvent
import io.didomi.sdk.events.NoticeClickDisagreeEvent
import io.didomi.sdk.events.NoticeClickMoreInfoEvent
import io.didomi.sdk.events.NoticeClickPrivacyPolicyEvent
import io.didomi.sdk.events.NoticeClickViewVendorsEvent
import io.didomi.sdk.events.PreferencesClickAgreeToAllEvent
import io.didomi.sdk.events.PreferencesClickAgreeToAllPurposesEvent
import io.didomi.sdk.events.PreferencesClickAgreeToAllVendorsEvent
import io.didomi.sdk.events.PreferencesClickCategoryAgreeEvent
import io.didomi.sdk.events.PreferencesClickCategoryDisagreeEvent
import io.didomi.sdk.events.PreferencesClickDisagreeToAllEvent
import io.didomi.sdk.events.PreferencesClickDisagreeToAllPurposesEvent
import io.didomi.sdk.events.PreferencesClickDisagreeToAllVendorsEvent
import io.didomi.sdk.events.PreferencesClickPurposeAgreeEvent
import io.didomi.sdk.events.PreferencesClickPurposeDisagreeEvent
import io.didomi.sdk.events.PreferencesClickResetAllPurposesEvent
import io.didomi.sdk.events.PreferencesClickSaveChoicesEvent
import io.didomi.sdk.events.PreferencesClickVendorAgreeEvent
import io.didomi.sdk.events.PreferencesClickVendorDisagreeEvent
import io.didomi.sdk.events.PreferencesClickVendorSaveChoicesEvent
import io.didomi.sdk.events.PreferencesClickViewPurposesEvent
import io.didomi.sdk.events.PreferencesClickViewVendorsEvent
import io.didomi.sdk.events.ReadyEvent
import io.didomi.sdk.events.ShowNoticeEvent
import io.didomi.sdk.events.SyncDoneEvent

/**
 * The private constructor means callers obtain the single instance through getInstance.
 */
internal class CoreCookiesManagerImpl private constructor() : CoreCookiesManager {

    /*****************************************************************************************************
     *                                 Companion
     ******************************************************************************************************/
    companion object {
        /**
         * Starts as null and is filled on the first getInstance call, then reused; nothing in this
         * class sets it back to null.
         */
        private var instance: CoreCookiesManager? = null

        /**
         * The DIDOMI "getInstance" analytics event is logged only on the call that creates the
         * instance, not on later calls.
         */
        fun getInstance(): CoreCookiesManager {
            if (instance == null) {
                CoreManager.analytics.logEvent(
                    Params.EventKey.DIDOMI,
                    Bundle().apply {
                        putString(Params.EventType.ITEM_ID.value, "getInstance")
                        putString(Params.EventType.CONTENT_TYPE.value, "getInstance")
                    }
                )
                instance = CoreCookiesManagerImpl()
            }
            // The !! cannot fail here, because the branch above assigns instance whenever it was
            // null.
            return instance!!
        }

        /**
         * These vendor ids are compared with event.vendorId in the vendor agree and disagree
         * handlers, with both sides lowercased, so a difference in letter case still matches.
         */
        private const val KEY_FACEBOOK_COOKIE = "c:facebook-P3gAx3qD"
        private const val KEY_ADJUST_COOKIE = "813"
        private const val KEY_FIREBASE_ANALYTICS_COOKIE = "c:googleana-W4pwUnkt"
    }

    /*****************************************************************************************************
     *                                 Public functions
     ******************************************************************************************************/
    override fun initialize(application: Application, isDebug: Boolean) {
        // This is logged before the try block, so it is recorded even when SDK setup throws.
        sendAnalyticsEvent("init_didomi")
        try {
            // Verbose SDK logging is switched on only when CoreManager reports a debug or test
            // build.
            if (CoreManager.isDebugOrTest()) {
                Didomi.getInstance().setLogLevel(Log.DEBUG)
            }
            // The API key is read from a string resource of the core application, not from the
            // application parameter.
            Didomi.getInstance().initialize(
                application,
                CoreApplication.coreApplication.string(R.string.api_key_didiomi),
                null,
                null,
                null,
                false
            )

            // The error handler and the consent listener are registered only inside this ready
            // callback, so neither is attached before Didomi signals ready.
            Didomi.getInstance().onReady {
                Didomi.getInstance().apply {
                    onError {
                        sendAnalyticsEvent("onError")
                        CoreManager.crashlytics.recordException("Didomi has exploded ¯\\_(ツ)_/¯")
                        // This clears the init flag (isInit = false), the reverse of the
                        // no-argument setInitDidomi() calls made by the consent handlers.
                        CoreManager.sharedPreferences.setInitDidomi(isInit = false)
                    }
                }
                addEventListener()
            }
        } catch (e: Exception) {
            // Any Exception from setup is recorded as text in Crashlytics and not rethrown, so
            // initialize returns normally even when Didomi fails.
            CoreManager.crashlytics.recordException("Didomi has exploded ¯\\_(ツ)_/¯ ------ $e")
        }
    }

    /**
     * Skipped entirely in debug or test builds, so no consent UI is set up there and no analytics
     * event is sent.
     */
    override fun showCookiesDialog(activity: AppCompatActivity) {
        if (!CoreManager.isDebugOrTest()) {
            sendAnalyticsEvent("showCookiesDialog", "showCookiesDialog ${activity.packageName}")
            Didomi.getInstance().setupUI(activity = activity)
        }
    }

    /**
     * Uses the same debug/test guard as showCookiesDialog, but calls forceShowNotice instead of
     * setupUI.
     */
    override fun forceShowCookiesNotice(activity: AppCompatActivity) {
        if (!CoreManager.isDebugOrTest()) {
            sendAnalyticsEvent(
                "forceShowCookiesNotice", "forceShowCookiesNotice ${activity.packageName}"
            )
            Didomi.getInstance().forceShowNotice(activity = activity)
        }
    }

    /**
     * Because of this guard, debug or test builds register no listener, and consent choices there
     * never change the tracking switches.
     */
    override fun addEventListener() {
        if (!CoreManager.isDebugOrTest()) {
            Didomi.getInstance().addEventListener(object : EventListener() {
                override fun noticeClickPrivacyPolicy(event: NoticeClickPrivacyPolicyEvent) = Unit
                override fun syncDone(event: SyncDoneEvent) {
                    super.syncDone(event)
                }

                // Decides from the SDK's purpose lists, not from the event fields. If any purpose
                // is disabled, all trackers are turned off. Otherwise all are turned on only when
                // the enabled count equals the required count. Example: 0 disabled, 3 enabled, 3
                // required enables all trackers; 0 disabled, 2 enabled, 3 required changes nothing
                // and leaves the flag unset. Only the sizes are compared, not which ids are in
                // each list.
                override fun consentChanged(event: ConsentChangedEvent) {
                    sendAnalyticsEvent("consentChanged")
                    val disabledPurposes = Didomi.getInstance().disabledPurposeIds
                    if (disabledPurposes.isNotEmpty()) {
                        CoreManager.sharedPreferences.setInitDidomi()
                        sendAnalyticsEvent("categoriesDisagreeAll")
                        disableAllTracks()
                    } else {
                        val enabledPurposes = Didomi.getInstance().enabledPurposeIds
                        val requiredPurposes = Didomi.getInstance().requiredPurposeIds
                        if (enabledPurposes.size == requiredPurposes.size) {
                            CoreManager.sharedPreferences.setInitDidomi()
                            sendAnalyticsEvent("categoriesAgreeAll")
                            enableAllTracks()
                        }
                    }
                }

                override fun hideNotice(event: HideNoticeEvent) {
                    sendAnalyticsEvent("hideNotice")
                }

                override fun ready(event: ReadyEvent) {
                    sendAnalyticsEvent("ready")
                }

                override fun showNotice(event: ShowNoticeEvent) {
                    sendAnalyticsEvent("showNotice")
                }

                // Accepting the notice enables every tracker through enableAllTracks, which logs
                // no per-vendor events.
                override fun noticeClickAgree(event: NoticeClickAgreeEvent) {
                    sendAnalyticsEvent("noticeClickAgree")
                    CoreManager.sharedPreferences.setInitDidomi()
                    enableAllTracks()
                }

                // Only the base implementation runs, so a disagree click on the notice changes no
                // tracking switch in this handler.
                override fun noticeClickDisagree(event: NoticeClickDisagreeEvent) {
                    super.noticeClickDisagree(event)
                }

                override fun noticeClickViewVendors(event: NoticeClickViewVendorsEvent) {
                    super.noticeClickViewVendors(event)
                }

                override fun noticeClickMoreInfo(event: NoticeClickMoreInfoEvent) {
                    sendAnalyticsEvent("noticeClickMoreInfo")
                }

                // The agree-to-all and disagree-to-all handlers for vendors, purposes and
                // categories share one sequence: set the init flag, log one summary event, then
                // switch all three trackers together.
                override fun preferencesClickAgreeToAll(event: PreferencesClickAgreeToAllEvent) {
                    CoreManager.sharedPreferences.setInitDidomi()
                    sendAnalyticsEvent("vendorAgreeAll")
                    enableAllTracks()
                }

                override fun preferencesClickDisagreeToAll(event: PreferencesClickDisagreeToAllEvent) {
                    CoreManager.sharedPreferences.setInitDidomi()
                    sendAnalyticsEvent("vendorDisagreeAll")
                    disableAllTracks()
                }

                override fun preferencesClickPurposeAgree(event: PreferencesClickPurposeAgreeEvent) {
                    sendAnalyticsEvent("preferencesClickPurposeAgree")
                }

                override fun preferencesClickPurposeDisagree(event: PreferencesClickPurposeDisagreeEvent) {
                    sendAnalyticsEvent("preferencesClickPurposeDisagree")
                }

                // The event's category is not read, so agreeing to any single category enables all
                // three trackers.
                override fun preferencesClickCategoryAgree(event: PreferencesClickCategoryAgreeEvent) {
                    CoreManager.sharedPreferences.setInitDidomi()
                    sendAnalyticsEvent("categoriesAgreeAll")
                    enableAllTracks()
                }

                override fun preferencesClickCategoryDisagree(event: PreferencesClickCategoryDisagreeEvent) {
                    CoreManager.sharedPreferences.setInitDidomi()
                    sendAnalyticsEvent("categoriesDisagreeAll")
                    disableAllTracks()
                }

                override fun preferencesClickViewVendors(event: PreferencesClickViewVendorsEvent) {
                    sendAnalyticsEvent("preferencesClickViewVendors")
                }

                override fun preferencesClickSaveChoices(event: PreferencesClickSaveChoicesEvent) {
                    sendAnalyticsEvent("preferencesClickSaveChoices")
                }

                // The init flag is set before matching, so it is set even when the vendor id
                // matches none of the three keys and the when falls through without acting. A
                // matched vendor uses the default trackEventDidomi = true, so its per-vendor
                // analytics event is logged.
                override fun preferencesClickVendorAgree(event: PreferencesClickVendorAgreeEvent) {
                    CoreManager.sharedPreferences.setInitDidomi()
                    when (event.vendorId.lowerCase()) {
                        KEY_ADJUST_COOKIE.lowerCase() -> enableTrackAdjust()
                        KEY_FACEBOOK_COOKIE.lowerCase() -> enableTrackFacebook()
                        KEY_FIREBASE_ANALYTICS_COOKIE.lowerCase() -> enableTrackFirebaseAnalytics()
                    }
                }

                override fun preferencesClickVendorDisagree(event: PreferencesClickVendorDisagreeEvent) {
                    CoreManager.sharedPreferences.setInitDidomi()
                    when (event.vendorId.lowerCase()) {
                        KEY_ADJUST_COOKIE.lowerCase() -> disableTrackAdjust()
                        KEY_FACEBOOK_COOKIE.lowerCase() -> disableTrackFacebook()
                        KEY_FIREBASE_ANALYTICS_COOKIE.lowerCase() -> disableTrackFirebaseAnalytics()
                    }
                }

                override fun preferencesClickVendorSaveChoices(event: PreferencesClickVendorSaveChoicesEvent) {
                    sendAnalyticsEvent("preferencesClickVendorSaveChoices")
                }

                override fun preferencesClickViewPurposes(event: PreferencesClickViewPurposesEvent) {
                    super.preferencesClickViewPurposes(event)
                }

                // The error text goes into the item id of the analytics event. A null errorMessage
                // appears as "null" there, while Crashlytics receives the fallback text.
                override fun error(event: ErrorEvent) {
                    sendAnalyticsEvent("error ${event.errorMessage}")
                    CoreManager.sharedPreferences.setInitDidomi(isInit = false)
                    CoreManager.crashlytics.recordException(
                        event.errorMessage ?: "Didomi unknown error"
                    )
                }

                override fun preferencesClickAgreeToAllPurposes(
                    event: PreferencesClickAgreeToAllPurposesEvent
                ) {
                    CoreManager.sharedPreferences.setInitDidomi()
                    sendAnalyticsEvent("purposesAgreeAll")
                    enableAllTracks()
                }

                override fun preferencesClickDisagreeToAllPurposes(
                    event: PreferencesClickDisagreeToAllPurposesEvent
                ) {
                    CoreManager.sharedPreferences.setInitDidomi()
                    sendAnalyticsEvent("purposesDisagreeAll")
                    disableAllTracks()
                }

                override fun preferencesClickResetAllPurposes(
                    event: PreferencesClickResetAllPurposesEvent
                ) {
                    super.preferencesClickResetAllPurposes(event)
                }

                override fun preferencesClickAgreeToAllVendors(
                    event: PreferencesClickAgreeToAllVendorsEvent
                ) {
                    CoreManager.sharedPreferences.setInitDidomi()
                    sendAnalyticsEvent("vendorAgreeAll")
                    enableAllTracks()
                }

                override fun preferencesClickDisagreeToAllVendors(
                    event: PreferencesClickDisagreeToAllVendorsEvent
                ) {
                    CoreManager.sharedPreferences.setInitDidomi()
                    sendAnalyticsEvent("vendorDisagreeAll")
                    disableAllTracks()
                }
            })
        }
    }

    /*****************************************************************************************************
     *                                 Private functions
     ******************************************************************************************************/
    private fun enableAllTracks() {
        // Passing false suppresses the per-vendor events, because every caller has already logged
        // one summary event.
        enableTrackAdjust(false)
        enableTrackFacebook(false)
        enableTrackFirebaseAnalytics(false)
    }

    /**
     * The summary disagree event is logged by the caller before this runs, so it is sent before
     * Firebase analytics is disabled at the end of this sequence.
     */
    private fun disableAllTracks() {
        disableTrackAdjust(false)
        disableTrackFacebook(false)
        disableTrackFirebaseAnalytics(false)
    }

    /**
     * contentType defaults to itemId. For example, sendAnalyticsEvent("ready") puts "ready" in
     * both ITEM_ID and CONTENT_TYPE, while showCookiesDialog passes a second value that includes
     * the package name.
     */
    private fun sendAnalyticsEvent(itemId: String, contentType: String = itemId) {
        CoreManager.analytics.logEvent(
            Params.EventKey.DIDOMI,
            Bundle().apply {
                putString(Params.EventType.ITEM_ID.value, itemId)
                putString(Params.EventType.CONTENT_TYPE.value, contentType)
            }
        )
    }
    /*****************************************************************************************************
     *                                 Adjust
     ******************************************************************************************************/
    private fun enableTrackAdjust(trackEventDidomi: Boolean = true) {
        // trackEventDidomi is true for single-vendor choices and false when called from
        // enableAllTracks or disableAllTracks.
        if (trackEventDidomi) {
            sendAnalyticsEvent("vendorAgree_Adjust")
        }
        // The preference is saved before the SDK is switched, so the stored choice is updated even
        // if the SDK call that follows throws.
        CoreManager.sharedPreferences.enableTrackAdjust()
        // A new AdjustTrackEventManagerImpl is created on each call and is not kept.
        AdjustTrackEventManagerImpl().initialize()
    }

    private fun disableTrackAdjust(trackEventDidomi: Boolean = true) {
        if (trackEventDidomi) {
            sendAnalyticsEvent("vendorDisagree_Adjust")
        }
        CoreManager.sharedPreferences.disableTrackAdjust()
        AdjustTrackEventManagerImpl().disable()
    }

    /*****************************************************************************************************
     *                                 Facebook
     ******************************************************************************************************/
    private fun enableTrackFacebook(trackEventDidomi: Boolean = true) {
        if (trackEventDidomi) {
            sendAnalyticsEvent("vendorAgree_Facebook")
        }
        CoreManager.sharedPreferences.enableTrackFacebook()
        // Only Facebook's automatic app-event logging is switched here. The same flag is set to
        // false in disableTrackFacebook.
        FacebookSdk.setAutoLogAppEventsEnabled(true)
    }

    private fun disableTrackFacebook(trackEventDidomi: Boolean = true) {
        if (trackEventDidomi) {
            sendAnalyticsEvent("vendorDisagree_Facebook")
        }
        CoreManager.sharedPreferences.disableTrackFacebook()
        FacebookSdk.setAutoLogAppEventsEnabled(false)
    }

    /*****************************************************************************************************
     *                                 Firebase analytics
     ******************************************************************************************************/
    private fun enableTrackFirebaseAnalytics(trackEventDidomi: Boolean = true) {
        if (trackEventDidomi) {
            sendAnalyticsEvent("vendorAgree_FirebaseAnalytics")
        }
        CoreManager.sharedPreferences.enableTrackFirebaseAnalytics()
        // This is the same CoreManager.analytics object that sendAnalyticsEvent logs through, so
        // this switch affects this class's own DIDOMI events too.
        CoreManager.analytics.enable()
    }

    private fun disableTrackFirebaseAnalytics(trackEventDidomi: Boolean = true) {
        if (trackEventDidomi) {
            // The per-vendor event is logged before analytics.disable() runs below, which is why
            // its call comes first.
            sendAnalyticsEvent("vendorDisagree_FirebaseAnalytics")
        }
        CoreManager.sharedPreferences.disableTrackFirebaseAnalytics()
        CoreManager.analytics.disable()
    }

}
