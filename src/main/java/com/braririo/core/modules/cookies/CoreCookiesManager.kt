/*
 * Declares the consent calls an app implementation provides: one setup taking the application and
 * a debug flag, two ways to show the notice, and the listener hookup.
 */
package com.braririo.core.modules.cookies

import android.app.Application
import androidx.appcompat.app.AppCompatActivity

/**
 * The cookie consent: set up once with the application, then shown to the user when consent is
 * still needed (or always, when forced); consent changes switch the trackers on or off.
 */
interface CoreCookiesManager {

    fun initialize(application: Application, isDebug: Boolean)

    fun showCookiesDialog(activity: AppCompatActivity)

    fun forceShowCookiesNotice(activity: AppCompatActivity)

    fun addEventListener()
}
