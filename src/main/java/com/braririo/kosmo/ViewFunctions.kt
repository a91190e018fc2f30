/*
 * Top-level forms of the view look-up, visibility, keyboard and click helpers, which take the
 * target as an argument and delegate to its extension. The lazy variants put off the look-up until
 * first access, and on is a second name for of.
 */
package com.braririo.kosmo

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment

// Function forms of the ViewExt and ActivityExt extensions, for calls written as of(R.id.x, this).

@Suppress("DEPRECATION")
fun <T : View> of(id: Int, activity: Activity): T = id.of(activity)

@Suppress("DEPRECATION")
fun <T : View> of(id: Int, fragment: Fragment): T = id.of(fragment)

@Suppress("DEPRECATION")
fun <T : View> of(id: Int, view: View): T = id.of(view)

@Suppress("DEPRECATION")
fun <T : View> of(id: Int, dialog: Dialog): T = id.of(dialog)

/**
 * The view of this activity with the id, looked up on first access.
 */
@Suppress("DEPRECATION")
fun <T : View> Activity.of(id: Int): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { id.of<T>(this) }

@Suppress("DEPRECATION")
fun <T : View> Activity.lazyOn(id: Int): Lazy<T> = of(id)

@Suppress("DEPRECATION")
fun <T : View> lazyOn(id: Int, view: View): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { id.of<T>(view) }

fun <T : View> on(id: Int, activity: Activity): T = of(id, activity)

fun <T : View> on(id: Int, fragment: Fragment): T = of(id, fragment)

fun <T : View> on(id: Int, view: View): T = of(id, view)

fun <T : View> on(id: Int, dialog: Dialog): T = of(id, dialog)

@Suppress("DEPRECATION")
fun <T : View> optional(id: Int, activity: Activity): T? = id.optional(activity)

@Suppress("DEPRECATION")
fun <T : View> optional(id: Int, view: View): T? = id.optional(view)

fun hideKeyboard(activity: Activity) = activity.hideKeyboard()

/**
 * Does nothing for a null view (a fragment without its view).
 */
fun hideKeyboard(view: View?) {
    view?.hideKeyboard()
}

fun show(view: View) = view.show()

fun visible(view: View) = view.visible()

fun gone(view: View) = view.gone()

@Suppress("DEPRECATION")
fun <T : View> visibilityBy(views: List<T>, predicate: () -> Boolean) = views.visibilityBy(predicate)

fun <T : View> secureWaitForHeight(view: T, activity: Activity, callback: () -> Unit) =
    view.secureWaitForHeight(activity, callback)

fun checkPermissions(activity: Activity, permissions: List<String>): Boolean =
    activity.checkPermissions(permissions)

@Suppress("DEPRECATION")
fun onClickOverView(ids: List<Int>, view: View, callback: (View) -> Unit) =
    ids.onClickOverView<View>(view, callback)

fun onClick(id: Int, view: View, callback: (View) -> Unit) = id.onClick(view, callback)
