/*
 * Shows fragments and dialog fragments through a FragmentActivity's support FragmentManager,
 * tagging each with its class's canonical name. findFragment looks a fragment up by that same tag,
 * which is how showFragment skips a class that is already present and showDialogFragment dismisses
 * an earlier dialog of the same class. Every method casts the given Activity to FragmentActivity,
 * so any other Activity throws ClassCastException.
 */
package com.braririo.app.presentation

import android.app.Activity
import android.transition.TransitionInflater
import android.view.View

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.braririo.app.commons.crashlytics

object FragmentUtils {

    @JvmOverloads
    fun showFragment(act: Activity, fragment: Fragment, idFragmentContent: Int, addToBack: Boolean = false) {

        val oldFragment = findFragment(
            act,
            fragment.javaClass
        )

        // Any fragment of the same class already registered under the tag stops the call, even
        // when it is a different instance.
        if (oldFragment != null)
            return

        val transaction: FragmentTransaction = (act as FragmentActivity).supportFragmentManager.beginTransaction()

        // The canonical-name tag is what lets findFragment find it later.
        transaction.replace(idFragmentContent, fragment, fragment.javaClass.canonicalName)

        // Without a back stack entry, pressing Back does not bring the replaced fragment back.
        if (addToBack)
            transaction.addToBackStack(null)

        transaction.commit()
    }

    fun showFragmentWithTransition(
        act: Activity,
        oldFragment: Fragment,
        newFragment: Fragment,
        idFragmentContent: Int,
        addToBack: Boolean,
        sharedView: View,
        sharedTransitionId: Int,
        enterExitTransitionId: Int
    ) {

        val inflater = TransitionInflater.from(act)

        // Both fragments get the same two transition resources, so the shared view animates in one
        // way on entry and on return.
        oldFragment.sharedElementReturnTransition = inflater.inflateTransition(sharedTransitionId)
        oldFragment.exitTransition = inflater.inflateTransition(enterExitTransitionId)

        newFragment.sharedElementEnterTransition = inflater.inflateTransition(sharedTransitionId)
        newFragment.enterTransition = inflater.inflateTransition(enterExitTransitionId)

        val transaction: FragmentTransaction = (act as FragmentActivity).supportFragmentManager.beginTransaction()

        transaction.replace(idFragmentContent, newFragment, newFragment.javaClass.canonicalName)

        if (addToBack)
            transaction.addToBackStack(null)

        // The view is paired by its transitionName, which the matching view in the new fragment
        // must share.
        transaction.addSharedElement(sharedView, sharedView.transitionName)
        transaction.commit()
    }

    fun findFragment(act: Activity, clazz: Class<out Fragment>): Fragment? {

        val fragmentManager: FragmentManager = (act as FragmentActivity).supportFragmentManager

        return fragmentManager.findFragmentByTag(clazz.canonicalName)
    }

    fun showDialogFragment(act: Activity, fragment: DialogFragment) {

        val fragmentManager: FragmentManager = (act as FragmentActivity).supportFragmentManager
        val fragmetName: String? = fragment.javaClass.canonicalName

        val oldFragment: DialogFragment? =
            fragmentManager.findFragmentByTag(fragmetName) as DialogFragment?

        if (null != oldFragment)
            // Dismissing first keeps a single dialog of this class on screen.
            oldFragment.dismiss()

        fragment.show(fragmentManager, fragmetName)

        try {
            // Runs the commit from show at once; a failure is recorded to crashlytics and not
            // rethrown.
            fragmentManager.executePendingTransactions()

        } catch (e: Exception) {
            crashlytics.recordException(e)
        }
    }
}
