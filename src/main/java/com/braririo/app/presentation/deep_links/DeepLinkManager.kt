/*
 * Routes an incoming link to the home screen. If no deep_link_uri extra exists, it goes home
 * without extras and finishes. Otherwise it forwards the intent extras and logs a DEEP_LINK
 * analytics event with the URI. The paramA and paramB path values are read, but every case ends in
 * the same navigateToHome call with the extras.
 */
package com.braririo.app.presentation.deep_links

import com.braririo.R
import com.braririo.app.commons.navigator
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.analytics.Params
import com.braririo.core.app.presentation.activities.DefaultActivity

/**
 * Esta actividad gestiona los deep links que permiten
 * abrir la aplicación desde una url
 */

@WebDeepLinkSpec(
    "",
    "/",
    "/{paramA}",
    "/{paramA}/",
    "/{paramA}/{paramB}",
    "/{paramA}/{paramB}/",
)
class DeepLinkManager : DefaultActivity() {

  override val activityLayout: Int = R.layout.activity_container_fragment

  override fun setup() {
    handleDeepLink()
  }

  /**
   * Abre el deep link recibido y lo registra en analítica; si no hay ninguno, navega a la home
   */
  private fun handleDeepLink() {

    val deepLink = getExtraString("deep_link_uri")
    if (deepLink == null) {
      navigateToHome()
    } else {
      openDeepLink(deepLink)

      // The event is sent after openDeepLink returns, including when it fell back to home because
      // the extras bundle was null.
      CoreManager.analytics.send(Params.CustomType.DEEP_LINK, deepLink)
    }
  }

  /**
   * Finishing in onStop removes this activity once another screen covers it, so Back does not
   * return here.
   */
  override fun onStop() {
    super.onStop()
    finish()
  }

  private fun openDeepLink(deepLink: String) {
    val paramB = getExtraString("paramB", "")
    val paramA = getExtraString("paramA", "")

    val extras = intent.extras

    if (extras == null) {
      navigateToHome()
    } else {
      when (paramA) {
        getString(R.string.activities_default_lower) -> {
            if (paramB == "") {
              navigator.navigateToHome(this, extras)
            } else {
              navigator.navigateToHome(this, extras)
            }
        }
        getString(R.string.transfers_default_lower) -> {
          navigator.navigateToHome(this, extras)
        }
        else -> {
          navigator.navigateToHome(this, extras)
        }
      }
    }
  }

  private fun navigateToHome() {
    navigator.navigateToHome(this)
    finish()
  }
}
