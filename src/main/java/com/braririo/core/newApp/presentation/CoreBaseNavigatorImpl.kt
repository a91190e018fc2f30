/*
 * Launches activities after storing the chosen CoreActivityTransitions in the Intent extras under
 * KEY_TRANSITION, then starting from the given Context, Activity or Fragment. Overloads without a
 * transitions argument call their full forms with MODAL, and the brother variants always use
 * BROTHER. Nothing here plays an animation; the extra is left for whatever reads the intent.
 * startActivityWithoutAnimation never calls setIntentAnimation.
 */
package com.braririo.core.newApp.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AndroidRuntimeException
import androidx.fragment.app.Fragment
import com.braririo.core.app.presentation.CoreActivityTransitions
import com.braririo.core.app.presentation.navigator.NavigatorRequestCode

abstract class CoreBaseNavigatorImpl: CoreBaseNavigator {

    override fun startActivityWithoutAnimation(
        context: Context, callingIntent: Intent, transitions: CoreActivityTransitions
    ) {
        // The transitions argument is unused here, so no KEY_TRANSITION extra is added.
        context.startActivity(callingIntent)
    }

    override fun startActivityWithAnimation(
        context: Context?,
        callingIntent: Intent,
        transitions: CoreActivityTransitions
    ) {
        // The extra is set even when context is null and nothing is started, so the caller's
        // Intent is changed either way.
        setIntentAnimation(callingIntent, transitions)

        // A null context makes the call a silent no-op.
        context?.apply {
            try {
                startActivity(callingIntent)
            } catch (ex: AndroidRuntimeException) {
                // Starting from a non-Activity context without FLAG_ACTIVITY_NEW_TASK throws
                // AndroidRuntimeException. The retry adds the flag to the caller's own Intent, so
                // the flag stays set if that Intent is reused.
                callingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(callingIntent)
            }
        }
    }

    override fun startActivityWithAnimationFromFragment(fragment: Fragment, callingIntent: Intent) {
        // This overload goes through fragment.context, which is null when the fragment is not
        // attached, so nothing starts in that case. The three-argument overload calls
        // fragment.startActivity directly instead.
        startActivityWithAnimation(fragment.context, callingIntent, CoreActivityTransitions.MODAL)
    }

    override fun startActivityWithAnimationFromFragment(
        fragment: Fragment,
        callingIntent: Intent,
        transitions: CoreActivityTransitions
    ) {
        setIntentAnimation(callingIntent, transitions)
        fragment.startActivity(callingIntent)
    }

    override fun startActivityForResultWithAnimationFromActivity(
        activity: Activity, callingIntent: Intent, requestCode: NavigatorRequestCode
    ) {
        // Passing MODAL here means both activity overloads share one code path.
        startActivityForResultWithAnimationFromActivity(activity, callingIntent, CoreActivityTransitions.MODAL, requestCode)
    }

    @Suppress("DEPRECATION")
    override fun startActivityForResultWithBrotherAnimationFromActivity(
        activity: Activity, callingIntent: Intent, requestCode: NavigatorRequestCode
    ) {
        setIntentAnimation(callingIntent, CoreActivityTransitions.BROTHER)
        // requestCode.value is the int returned in the result callback to identify this launch.
        activity.startActivityForResult(callingIntent, requestCode.value)
    }

    @Suppress("DEPRECATION")
    override fun startActivityForResultWithBrotherAnimationFromFragment(
        fragment: Fragment, callingIntent: Intent, requestCode: NavigatorRequestCode
    ) {
        setIntentAnimation(callingIntent, CoreActivityTransitions.BROTHER)
        fragment.startActivityForResult(callingIntent, requestCode.value)
    }

    override fun startActivityForResultWithAnimationFromActivity(
        activity: Activity,
        callingIntent: Intent,
        transitions: CoreActivityTransitions,
        requestCode: NavigatorRequestCode
    ) {
        setIntentAnimation(callingIntent, transitions)
        activity.startActivityForResult(callingIntent, requestCode.value)
    }

    override fun startActivityForResultWithAnimationFromFragment(
        fragment: Fragment, callingIntent: Intent, requestCode: NavigatorRequestCode
    ) {
        startActivityForResultWithAnimationFromFragment(fragment, callingIntent, CoreActivityTransitions.MODAL, requestCode)
    }

    override fun startActivityForResultWithAnimationFromFragment(
        fragment: Fragment,
        callingIntent: Intent,
        transitions: CoreActivityTransitions,
        requestCode: NavigatorRequestCode
    ) {
        setIntentAnimation(callingIntent, transitions)
        fragment.startActivityForResult(callingIntent, requestCode.value)
    }

    override fun setIntentAnimation(intent: Intent, transitions: CoreActivityTransitions) {
        // A later call overwrites the same key, so the last transition set on an Intent wins.
        intent.putExtra("KEY_TRANSITION", transitions)
    }

}
