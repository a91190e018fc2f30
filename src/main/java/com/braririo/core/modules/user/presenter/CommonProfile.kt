/*
 * Wires up the rows of a shared profile screen. The public Fragment entry point passes its
 * arguments to a private Activity-bound version, but only while the fragment has an activity. That
 * version looks up each row in the given view. Each row's click either navigates through
 * CoreManager.navigator or runs a callback supplied by the caller. It also sets the version text
 * and shows or hides the language row. updateCurrency later refreshes the currency label inside
 * the fragment's own view.
 */
package com.braririo.core.modules.user.presenter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.braririo.core.R
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.analytics.Params
import com.braririo.kosmo.gone
import com.braririo.kosmo.on
import com.braririo.kosmo.string
import com.braririo.kosmo.visible
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * The receiver is bound to Activity so that this@commonProfile can serve as the context for both
 * navigator calls and string lookups.
 */
private fun <T : Activity, V : View> T.commonProfile(
    view: V,
    urlPlayStore: String,
    urlShareAppDynamicLink: String,
    appVersion: String,
    currencyChange: () -> Unit,
    showChangeLanguage: Boolean,
    onChangeLanguage: () -> Unit,
    onClickRatingUsAppStoreCallback: () -> Unit
) {
    val containerGift: RelativeLayout = on(R.id.containerGift, view)
    val containerHelp: RelativeLayout = on(R.id.containerHelp, view)
    val containerHowWorks: RelativeLayout = on(R.id.containerHowWorks, view)
    val containerTermsOfUse: RelativeLayout = on(R.id.containerTermsOfUse, view)
    val containerPrivacyPolicy: RelativeLayout = on(R.id.containerPrivacyPolicy, view)
    val containerValueUs: RelativeLayout = on(R.id.containerValueUs, view)
    val containerShareApp: RelativeLayout = on(R.id.containerShareApp, view)
    val containerCurrency: RelativeLayout = on(R.id.containerCurrency, view)
    val containerLanguage: ViewGroup = on(R.id.containerLanguage, view)
    val tvAppVersion: TextView = on(R.id.tvAppVersion, view)

    containerHelp.onClick {
        CoreManager.navigator.navigateToDefaultWeb(
            this@commonProfile,
            this@commonProfile.string(R.string.url_contact),
            this@commonProfile.string(R.string.help)
        )
    }
    containerGift.onClick {
        CoreManager.navigator.navigateToGiftWebView(this@commonProfile)
    }
    containerHowWorks.onClick {
        CoreManager.navigator.navigatorTutorial(this@commonProfile, true)
    }
    containerTermsOfUse.onClick {
        CoreManager.navigator.navigateToDefaultWeb(
            this@commonProfile,
            this@commonProfile.string(R.string.url_terms),
            this@commonProfile.string(R.string.my_profile_item_tems)
        )
    }
    containerPrivacyPolicy.onClick {
        CoreManager.navigator.navigateToPrivacyPolicy(this@commonProfile)
    }

    containerValueUs.onClick {
        onClickRatingUsAppStoreCallback()
    }
    // Records the share event in analytics before opening the share sheet, and both steps use the
    // same dynamic link.
    containerShareApp.onClick {
        CoreManager.analytics.logShare(
            urlShareAppDynamicLink,
            Params.Share.ContentType.APP
        )
        CoreManager.navigator.shareUrl(
            this@commonProfile,
            urlShareAppDynamicLink,
            this@commonProfile.string(R.string.my_profile_share_app)
        )
    }

    containerCurrency.onClick {
        currencyChange()
    }

    tvAppVersion.text = appVersion

    // A click listener is attached only when the language row is shown; a hidden row gets no
    // listener here.
    if (showChangeLanguage) {
        containerLanguage.visible()
        containerLanguage.onClick {
            onChangeLanguage()
        }
    } else {
        containerLanguage.gone()
    }

}

/**
 * T must be both a Fragment and a CommonProfileImpl, and the view passed in should already be
 * inflated so the row lookups can find their children.
 */
fun <T, V : View> T.commonProfile(
    view: V,
    urlPlayStore: String,
    urlShareAppDynamicLink: String,
    appVersion: String,
    currencyChange: () -> Unit,
    showChangeLanguage: Boolean,
    onChangeLanguage: () -> Unit,
    onClickRatingUsAppStoreCallback: () -> Unit
) where T : Fragment, T : CommonProfileImpl {
    // If the fragment is not attached, activity is null and nothing is wired, with no error
    // raised.
    this.activity?.commonProfile(
        view,
        urlPlayStore,
        urlShareAppDynamicLink,
        appVersion,
        currencyChange,
        showChangeLanguage,
        onChangeLanguage,
        onClickRatingUsAppStoreCallback
    )
}

/**
 * The value is shown through toString(). Nothing happens when the fragment has no view, for
 * example before its view is created or after it is destroyed.
 */
fun <T> T.updateCurrency(value: Any) where T : Fragment, T : CommonProfileImpl {
    view?.let {
        on<TextView>(R.id.tvCurrentCurrency, it).text = value.toString()
    }
}
