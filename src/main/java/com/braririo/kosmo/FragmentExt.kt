/*
 * Wraps FragmentManager transactions for fragments that stay attached and are toggled by
 * visibility rather than recreated. show adds a fragment visible, and load adds it hidden so it
 * can be revealed later. buildTransaction swaps visibility from a previous fragment to a current
 * one, and loadAndReplaceFragment and replace commit that swap with commitAllowingStateLoss.
 */
package com.braririo.kosmo

import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager

/**
 * The cast is unchecked because of erasure, so a wrong T fails only where the result is used.
 */
fun <T: Fragment> Int.fragmentOf(fragmentActivity: FragmentActivity) = fragmentActivity
    .supportFragmentManager
    .findFragmentById(this) as T

fun <T> FragmentActivity.findFragment(view: View) = supportFragmentManager.findFragmentById(view.id) as T

fun FragmentManager.show(
    fragmentContainerView: FragmentContainerView,
    fragment: Fragment,
    tag: String?
) {
    beginTransaction()
        .add(fragmentContainerView.id, fragment, tag)
        .show(fragment)
        .commit()
}

fun FragmentManager.show(
    @IdRes
    containerViewId: Int,
    fragment: Fragment,
    tag: String?
) {
    beginTransaction()
        .add(containerViewId, fragment, tag)
        .show(fragment)
        .commit()
}

/**
 * Adds the fragment hidden in one transaction, so it exists now and can be shown later through
 * replace.
 */
fun FragmentManager.load(
    fragmentContainerView: FragmentContainerView,
    fragment: Fragment,
    tag: String?
) {
    beginTransaction()
        .add(fragmentContainerView.id, fragment, tag)
        .hide(fragment)
        .commit()
}

fun FragmentManager.load(
    @IdRes
    containerViewId: Int,
    fragment: Fragment,
    tag: String?
) {
    beginTransaction()
        .add(containerViewId, fragment, tag)
        .hide(fragment)
        .commit()
}

/**
 * Adds currentFragment, makes it visible and hides lastFragment, and commits nothing when both are
 * the same fragment. commitAllowingStateLoss also works after the activity has saved its state,
 * but the change is lost if that state is restored.
 */
fun FragmentManager.loadAndReplaceFragment(
    fragmentContainerView: FragmentContainerView,
    lastFragment: Fragment,
    currentFragment: Fragment,
    tag: String?
) {
    (lastFragment != currentFragment).iff {
        buildTransaction(lastFragment, currentFragment)
            .add(fragmentContainerView.id, currentFragment, tag)
            .commitAllowingStateLoss()
    }
}

fun FragmentManager.replace(
    lastFragment: Fragment,
    currentFragment: Fragment
) {
    (lastFragment != currentFragment).iff {
        buildTransaction(lastFragment, currentFragment)
            .commitAllowingStateLoss()
    }
}

/**
 * Returns the transaction uncommitted, so callers can add more operations before committing.
 */
fun FragmentManager.buildTransaction(
    lastFragment: Fragment,
    currentFragment: Fragment
) = beginTransaction()
    .show(currentFragment)
    .hide(lastFragment)
