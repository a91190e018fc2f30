package com.braririo.core.app.presentation.navigator

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AndroidRuntimeException
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.braririo.core.app.presentation.BaseFragment
import com.braririo.core.app.presentation.CoreActivityTransitions
import com.braririo.core.app.presentation.fragments.CoreBaseFragment
import java.io.Serializable

/**
 * Base for navigators; every animated start stores the chosen transition on the intent before
 * starting the activity.
 */
abstract class CoreNavigatorAnimations {

    protected fun startActivityWithAnimation(
        context: Context?,
        callingIntent: Intent,
        transitions: CoreActivityTransitions = CoreActivityTransitions.MODAL
    ) {
        setIntentAnimation(callingIntent, transitions)
        // With a null context nothing is started, but the intent has already gained the transition
        // extra.
        context?.let {
            // A second AndroidRuntimeException from the retry is not caught and propagates to the
            // caller.
            try {
                it.startActivity(callingIntent)
            } catch (nEx: AndroidRuntimeException) {
                callingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // The retry adds FLAG_ACTIVITY_NEW_TASK, which a non-Activity context needs to
                // start an activity; the transition extra set above is still on the intent.
                context?.startActivity(callingIntent)
            }
        }
    }

    protected fun startActivityWithAnimation(
        context: Context?, callingIntent: Intent
    ) {
        startActivityWithAnimation(context, callingIntent, CoreActivityTransitions.MODAL)
    }

    protected fun startActivityWithoutAnimation(
        context: Context,
        callingIntent: Intent,
        transitions: CoreActivityTransitions = CoreActivityTransitions.MODAL
    ) {
        // Unlike the animated variants, this never sets the transition extra, so the transitions
        // argument has no effect.
        context.startActivity(callingIntent)
    }

    protected fun startActivityWithoutAnimation(
        context: Context, callingIntent: Intent
    ) {
        startActivityWithoutAnimation(context, callingIntent, CoreActivityTransitions.MODAL)
    }


    protected fun startActivityWithAnimationFromFragment(fragment: CoreBaseFragment, callingIntent: Intent) {
        // fragment.context is null once the fragment is detached, and then nothing is started.
        startActivityWithAnimation(fragment.context, callingIntent, CoreActivityTransitions.MODAL)
    }

    protected fun startActivityWithAnimationFromFragment(
        fragment: BaseFragment,
        callingIntent: Intent,
        transitions: CoreActivityTransitions
    ) {
        // This overload starts from the fragment itself rather than its context, so no null check
        // or NEW_TASK retry applies.
        setIntentAnimation(callingIntent, transitions)
        fragment.startActivity(callingIntent)
    }

    protected fun startActivityForResultWithAnimationFromActivity(
        fromActivity: AppCompatActivity,
        callingIntent: Intent,
        requestCode: NavigatorRequestCode
    ) {
        startActivityForResultWithAnimationFromActivity(
            fromActivity, callingIntent, CoreActivityTransitions.MODAL, requestCode
        )
    }

    /**
     * Start Activity for result with Brother animation
     * @param activity : FROM activity that calls the CALLED activity
     * @param callingIntent : Calling intent
     * @param requestCode : request code in order to get the result
     */
    protected fun startActivityForResultWithBrotherAnimationFromActivity(
        activity: Activity, callingIntent: Intent, requestCode: NavigatorRequestCode
    ) {
        setIntentAnimation(callingIntent, CoreActivityTransitions.BROTHER)
        // The result comes back to this activity with requestCode.value, so the value must be
        // unique among its pending requests.
        activity.startActivityForResult(callingIntent, requestCode.value)
    }

    /**
     * Start Activity for result with Brother animation
     * @param fragment : FROM fragment that calls the CALLED activity
     * @param callingIntent : Calling intent
     * @param requestCode : request code in order to get the result
     */
    protected fun startActivityForResultWithBrotherAnimationFromFragment(
        fragment: CoreBaseFragment, callingIntent: Intent, requestCode: NavigatorRequestCode
    ) {
        setIntentAnimation(callingIntent, CoreActivityTransitions.BROTHER)
        // The result is delivered to this fragment, not its host activity, under
        // requestCode.value.
        fragment.startActivityForResult(callingIntent, requestCode.value)
    }

    /**
     * Start Activity for result with custom animation
     * @param activity : FROM activity that calls the CALLED activity
     * @param callingIntent : Calling intent
     * @param transitions : Transitions we want to start the new activity
     * @param requestCode : request code in order to get the result
     */
    protected fun startActivityForResultWithAnimationFromActivity(
        activity: Activity,
        callingIntent: Intent,
        transitions: CoreActivityTransitions,
        requestCode: NavigatorRequestCode
    ) {
        setIntentAnimation(callingIntent, transitions)

        activity.startActivityForResult(callingIntent, requestCode.value)
    }

    /**
     * Start Activity for result with MODAL animation (by default)
     * @param fragment : FROM fragment that calls the CALLED activity
     * @param callingIntent : Calling intent
     * @param requestCode : request code in order to get the result
     */
    protected fun startActivityForResultWithAnimationFromFragment(
        fragment: Fragment, callingIntent: Intent, requestCode: NavigatorRequestCode
    ) {
        startActivityForResultWithAnimationFromFragment(
            fragment, callingIntent, CoreActivityTransitions.MODAL, requestCode
        )
    }

    /**
     * Start Activity for result custom animations
     * @param fragment : FROM fragment that calls the CALLED activity
     * @param intent : Calling intent
     * @param transitions : Transitions we want to start the new activity
     * @param requestCode : request code in order to get the result
     */
    private fun startActivityForResultWithAnimationFromFragment(

        fragment: Fragment,
        intent: Intent,
        transitions: CoreActivityTransitions = CoreActivityTransitions.MODAL,
        requestCode: NavigatorRequestCode
    ) {
        setIntentAnimation(intent, transitions)

        // The result arrives in this fragment's result callback, matched by requestCode.value.
        fragment.startActivityForResult(intent, requestCode.value)
    }

    private fun setIntentAnimation(intent: Intent, transitions: CoreActivityTransitions) {
        // The transition travels as a Serializable extra under "KEY_TRANSITION", so the receiving
        // screen must read it with that same key.
        intent.putExtra("KEY_TRANSITION", transitions as Serializable)
    }


}
