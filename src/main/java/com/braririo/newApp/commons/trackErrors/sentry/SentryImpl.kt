/*
 * Configures error reporting for this app by handing the environment, version code, mobile
 * services and locale to the shared core implementation. After the core setup runs, it adds one
 * extra tag to the reporting scope: the package name with the company prefix removed. The app name
 * reported is fixed and does not depend on the package.
 */
package com.braririo.newApp.commons.trackErrors.sentry

import android.app.Application

import com.braririo.core.newApp.common.trackErrors.sentry.CoreSentryImpl

class SentryImpl(
    application: Application,
    environment: String,
    versionCode: Int,
    mobileServices: String,
    private val packageName: String,
    locale: String,
) : CoreSentryImpl(
    application = application,
    environment = environment,
    versionCode = versionCode,
    mobileServices = mobileServices,
    locale = locale,
), Sentry {

    companion object {
        const val KEY_GUIDE = "guide"
        const val KEY_APP_NAME = "guides"
        const val KEY_PREFIX_PACKAGE = "com.braririo."
    }

    override val appName: String = KEY_APP_NAME

    /**
     * The core setup runs first, and the guide tag is then set on the scope it leaves behind.
     */
    override fun setup(isDebug: Boolean) {
        super.setup(isDebug)

        // "com.braririo.sevilla" is tagged as "sevilla"; a package without the prefix is tagged
        // unchanged.
        io.sentry.Sentry.configureScope { scope ->
            scope.setTag(
                KEY_GUIDE,
                packageName.removePrefix(KEY_PREFIX_PACKAGE)
            )
        }
    }
}
