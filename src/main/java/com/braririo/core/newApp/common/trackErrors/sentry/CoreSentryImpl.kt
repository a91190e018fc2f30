/*
 * Starts the Sentry Android SDK outside debug builds and forwards messages and exceptions to it.
 * setup has to run first, because sendMessage and recordException check Sentry.isEnabled() and
 * drop their input when the SDK was never initialised. In debug mode that check fails for every
 * call. The subclass supplies appName, and the constructor values feed the environment, release
 * name and scope tags.
 */
package com.braririo.core.newApp.common.trackErrors.sentry

import android.app.Application
import com.braririo.kosmo.upperCase
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.android.core.SentryAndroid

abstract class CoreSentryImpl(
    private val application: Application,
    private val environment: String,
    private val versionCode: Int,
    private val mobileServices: String,
    private val locale: String
) : CoreSentry {

    companion object {
        const val KEY_MOBILE_SERVICES = "mobileServices"
        const val KEY_UNKNOWN_MOBILE_SERVICES = "X"
        const val KEY_LOCALE = "locale"
    }

    /**
     * When isDebug is true nothing is initialised, so Sentry stays disabled and the other methods
     * become no-ops.
     */
    override fun setup(isDebug: Boolean) {
        if (!isDebug) {
            SentryAndroid.init(application) { options ->
                options.environment = environment
                options.release = buildReleaseName()
            }

            // Tags are set on the scope after init, so events captured later carry the mobile
            // services and locale values.
            Sentry.configureScope { scope ->
                scope.setTag(KEY_MOBILE_SERVICES, mobileServices)
                scope.setTag(KEY_LOCALE, locale)
            }
        }
    }

    private fun buildReleaseName() = "${buildName()}@v${buildVersionName()}"

    private fun buildName() = "$appName-$mobileServices"

    private fun buildVersionName() = "$versionCode-${buildMobileServicesName()}"

    // First letter of the mobile services name, 'X' when it is empty
    private fun buildMobileServicesName() = (mobileServices.firstOrNull() ?: 'X').upperCase()

    /**
     * A breadcrumb is attached to events captured later rather than sent on its own.
     */
    override fun sendMessage(message: String) {
        if (Sentry.isEnabled()) {
            val breadcrumb = Breadcrumb()
            breadcrumb.message = message
            Sentry.addBreadcrumb(breadcrumb)
        }
    }

    /**
     * The Exception is created here, so its stack trace points at this method rather than at the
     * caller.
     */
    override fun recordException(message: String) {
        recordException(Exception(message))
    }

    override fun recordException(e: Throwable) {
        if (Sentry.isEnabled()) {
            Sentry.captureException(e)
        }
    }
}
