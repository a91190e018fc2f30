/*
 * Adds or replaces a fragment in an activity's container in one transaction. addFragment and
 * replaceFragment only choose the FragmentTransactionType and forward to commitFragment, which
 * sets the shared animations, creates the fragment from its class, optionally records a back stack
 * entry and commits.
 */
package com.braririo.newModules.giveBookingReview.presentation.activities

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.braririo.R

/**
 * The tag defaults to the class's canonical name, which is null for anonymous or local classes;
 * the same tag also names the back stack entry.
 */
inline fun <reified FRAGMENT : Fragment> AppCompatActivity.addFragment(
    @IdRes containerViewId: Int,
    backStack: Boolean = true,
    tag: String? = FRAGMENT::class.java.canonicalName,
    args: Bundle? = null,
    reorderingAllowed: Boolean = true
) {
    commitFragment<FRAGMENT>(
        FragmentTransactionType.ADD,
        containerViewId,
        backStack,
        tag,
        args,
        reorderingAllowed
    )
}

inline fun <reified FRAGMENT : Fragment> AppCompatActivity.replaceFragment(
    @IdRes containerViewId: Int,
    backStack: Boolean = true,
    tag: String? = FRAGMENT::class.java.canonicalName,
    args: Bundle? = null,
    reorderingAllowed: Boolean = true
) {
    commitFragment<FRAGMENT>(
        FragmentTransactionType.REPLACE,
        containerViewId,
        backStack,
        tag,
        args,
        reorderingAllowed
    )
}

inline fun <reified FRAGMENT : Fragment> AppCompatActivity.commitFragment(
    fragmentTransactionType: FragmentTransactionType,
    @IdRes containerViewId: Int,
    backStack: Boolean,
    tag: String?,
    args: Bundle?,
    reorderingAllowed: Boolean
) {
    supportFragmentManager.beginTransaction().apply {

        // Runs before add or replace because custom animations only apply to operations added
        // after them.
        setDefaultAnimations()

        setReorderingAllowed(reorderingAllowed)

        when (fragmentTransactionType) {

            FragmentTransactionType.ADD -> add(
                containerViewId,
                FRAGMENT::class.java,
                args,
                tag
            )

            FragmentTransactionType.REPLACE -> replace(
                containerViewId,
                FRAGMENT::class.java,
                args,
                tag
            )
        }

        // With backStack false, popping the back stack will not undo this add or replace.
        if (backStack) addToBackStack(tag)

        // commit is asynchronous and throws if the activity's state is already saved.
        commit()
    }
}

fun FragmentTransaction.setDefaultAnimations() {
    setCustomAnimations(
        R.anim.slide_in,
        R.anim.fade_out,
        R.anim.fade_in,
        R.anim.slide_out
    )
}
