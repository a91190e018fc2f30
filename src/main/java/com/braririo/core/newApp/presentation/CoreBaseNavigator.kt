/*
 * Defines how activities are launched from a Context, Activity or Fragment, each with a
 * CoreActivityTransitions choice. The for-result variants pass a NavigatorRequestCode. Overloads
 * without a transitions parameter leave the transition to the implementation, and
 * setIntentAnimation lets callers tag an intent without starting it.
 */
package com.braririo.core.newApp.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.braririo.core.app.presentation.CoreActivityTransitions
import com.braririo.core.app.presentation.navigator.NavigatorRequestCode

interface CoreBaseNavigator {

    /**
     * The MODAL default applies through the interface. Kotlin does not let overriding
     * implementations declare their own defaults.
     */
    fun startActivityWithoutAnimation(
        context: Context, callingIntent: Intent, transitions: CoreActivityTransitions = CoreActivityTransitions.MODAL
    )

    /**
     * The context is nullable here, unlike the no-animation variant, so implementations must
     * handle null.
     */
    fun startActivityWithAnimation(
        context: Context?, callingIntent: Intent, transitions: CoreActivityTransitions = CoreActivityTransitions.MODAL
    )

    fun startActivityWithAnimationFromFragment(fragment: Fragment, callingIntent: Intent)
    fun startActivityWithAnimationFromFragment(
        fragment: Fragment, callingIntent: Intent, transitions: CoreActivityTransitions
    )

    fun startActivityForResultWithAnimationFromActivity(activity: Activity, callingIntent: Intent, requestCode: NavigatorRequestCode)

    /**
     * The deprecation suppression covers the startActivityForResult-style flow that the request
     * code is used with.
     */
    @Suppress("DEPRECATION")
    fun startActivityForResultWithBrotherAnimationFromActivity(
        activity: Activity, callingIntent: Intent, requestCode: NavigatorRequestCode
    )
    @Suppress("DEPRECATION")
    fun startActivityForResultWithBrotherAnimationFromFragment(
        fragment: Fragment, callingIntent: Intent, requestCode: NavigatorRequestCode
    )

    fun startActivityForResultWithAnimationFromActivity(
        activity: Activity, callingIntent: Intent, transitions: CoreActivityTransitions, requestCode: NavigatorRequestCode
    )

    fun startActivityForResultWithAnimationFromFragment(fragment: Fragment, callingIntent: Intent, requestCode: NavigatorRequestCode)
    fun startActivityForResultWithAnimationFromFragment(
        fragment: Fragment, callingIntent: Intent, transitions: CoreActivityTransitions, requestCode: NavigatorRequestCode
    )

    /**
     * Tags an intent with a transition without launching it, so callers can prepare an intent
     * ahead of time.
     */
    fun setIntentAnimation(
        intent: Intent, transitions: CoreActivityTransitions
    )

}
