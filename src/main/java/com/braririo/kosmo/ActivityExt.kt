/*
 * Extension helpers for activities, contexts and fragments. They cover fragment transactions,
 * building and launching explicit intents with extras, the soft keyboard, permission checks, an
 * overlay laid over the content frame, and animated layout changes. The open functions share one
 * path: a class is wrapped with an empty extras map by withNoExtras, an intent builder makes the
 * explicit Intent, withExtras copies the map into it, and the launch lambda (startActivity by
 * default) sends it. injectView and removeInjectedView work as a pair through a container tagged
 * with uniqueName, so they must run on the same activity instance.
 */
package com.braririo.kosmo

import android.animation.TimeInterpolator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.ContentFrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager

import com.github.florent37.viewanimator.ViewAnimator

import java.io.Serializable

import kotlin.math.roundToInt
import kotlin.reflect.KClass

private val duration = 1.2

/**
 * Returns null both when no view has the id and when the view found is not a T, instead of
 * throwing on a failed cast.
 */
inline fun <reified T : View> Activity.findOptional(id: Int): T?{
    return findViewById<View>(id) as? T
}

/**
 * Takes the first child of the content frame, which is the root of the layout set with
 * setContentView; the result is null when the frame is missing or has no child.
 */
fun Activity.getContentView(): View? {
    return (findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0).apply {  }
}

/**
 * Both sizes are read from the content frame, reached as the parent of its first child. The `!!`
 * throws NullPointerException when the frame has no child, and before the first layout pass both
 * sizes are 0. Dimension receives the height first and the width second.
 */
fun <T : Activity> T.dimensions() : Dimension {
    val heightContent = (findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0).apply { }!!.parent as ViewGroup
    val widthContent = (findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0).apply { }!!.parent as ViewGroup
    return Dimension(heightContent.height, widthContent.width)
}

//region Open Fragment
inline fun <reified FRAGMENT : Fragment> AppCompatActivity.addFragment(
    containerViewId: Int,
    backStack: Boolean = true,
    tag: String? = FRAGMENT::class.java.canonicalName,
    args: Bundle? = null,
    reorderingAllowed: Boolean = true
) {
    // Sets the same four animations as setDefaultAnimations, but writes them out inline, and
    // always adds rather than replaces.
    val fragmentTransaction = supportFragmentManager.beginTransaction()
    fragmentTransaction.setCustomAnimations(
        R.anim.slide_in,
        R.anim.fade_out,
        R.anim.fade_in,
        R.anim.slide_out
    )
    fragmentTransaction.setReorderingAllowed(reorderingAllowed)
    // The fragment manager creates the fragment from its class and hands it args; the default tag
    // is the canonical name, which is null for local or anonymous classes.
    fragmentTransaction.add(containerViewId, FRAGMENT::class.java, args, tag)

    if (backStack) {
        // The back stack entry is named with the same tag, so popBackStack(tag) can find it.
        fragmentTransaction.addToBackStack(tag)
    }
    // commit runs asynchronously and throws IllegalStateException when called after the activity
    // has saved its state.
    fragmentTransaction.commit()
}

inline fun <reified FRAGMENT : Fragment> AppCompatActivity.replaceFragment(
    containerViewId: Int,
    backStack: Boolean = true,
    tag: String? = FRAGMENT::class.java.canonicalName,
    args: Bundle? = null,
    reorderingAllowed: Boolean = true
) {
    // REPLACE removes every fragment already in the container before adding the new one.
    commitFragment<FRAGMENT>(
        FragmentTransactionType.REPLACE,
        containerViewId,
        backStack,
        tag,
        args,
        reorderingAllowed
    )
}

/**
 * Shared path for add and replace: animations and reordering are set first, then the operation,
 * then the optional back stack entry, then commit.
 */
inline fun <reified FRAGMENT : Fragment> AppCompatActivity.commitFragment(
    fragmentTransactionType: FragmentTransactionType,
    containerViewId: Int,
    backStack: Boolean,
    tag: String?,
    args: Bundle?,
    reorderingAllowed: Boolean
) {
    val fragmentTransaction = supportFragmentManager.beginTransaction()
    fragmentTransaction.setDefaultAnimations()
    fragmentTransaction.setReorderingAllowed(reorderingAllowed)
    when (fragmentTransactionType) {
        FragmentTransactionType.ADD -> fragmentTransaction.add(containerViewId, FRAGMENT::class.java, args, tag)
        FragmentTransactionType.REPLACE -> fragmentTransaction.replace(
            containerViewId,
            FRAGMENT::class.java,
            args,
            tag
        )
    }

    if (backStack) {
        fragmentTransaction.addToBackStack(tag)
    }
    fragmentTransaction.commit()
}

/**
 * Arguments are in setCustomAnimations order: enter, exit, popEnter, popExit.
 */
fun FragmentTransaction.setDefaultAnimations() {
    setCustomAnimations(
        R.anim.slide_in,
        R.anim.fade_out,
        R.anim.fade_in,
        R.anim.slide_out
    )
}
//endregion

//region Open Activity
/**
 * Context
 */
fun <T : Context, U : AppCompatActivity> T.intentContextWithAppCompat(
    clazz: KClass<U>,
    intentLambda: (Intent) -> Intent = {
        it
    }
): Intent {
    // Builds an explicit Intent for clazz, then passes it through intentLambda, which may change
    // it or return another Intent; the default returns it unchanged. The six builders differ only
    // in their generic bounds.
    return intentLambda(Intent(this, clazz.java))
}

fun <T : Context, U : Activity> T.intentContextWithActivity(
    clazz: KClass<U>,
    intentLambda: (Intent) -> Intent = {
        it
    }
): Intent {
    return intentLambda(Intent(this, clazz.java))
}

fun <T : AppCompatActivity, U : Activity> T.intentAppCompatWithActivity(
    clazz: KClass<U>,
    intentLambda: (Intent) -> Intent = {
        it
    }
): Intent {
    return intentLambda(Intent(this, clazz.java))
}

fun <T : AppCompatActivity, U : AppCompatActivity> T.intentAppCompatWithAppCompat(
    clazz: KClass<U>,
    intentLambda: (Intent) -> Intent = {
        it
    }
): Intent {
    return intentLambda(Intent(this, clazz.java))
}

fun <T : Activity, U : AppCompatActivity> T.intentActivityWithAppCompat(
    clazz: KClass<U>,
    intentLambda: (Intent) -> Intent = {
        it
    }
): Intent {
    return intentLambda(Intent(this, clazz.java))
}

fun <T : Activity, U : Activity> T.intentActivityWithActivity(
    clazz: KClass<U>,
    intentLambda: (Intent) -> Intent = {
        it
    }
): Intent {
    return intentLambda(Intent(this, clazz.java))
}

fun <A : AppCompatActivity, B : AppCompatActivity> A.open(
    clazz: KClass<B>,
    launch: (Intent) -> Unit = {
        startActivity(it)
    }
) {
    // withNoExtras wraps the class with an empty map, so the intent is launched with no extras.
    this.open(clazz.withNoExtras(), launch)
}

fun <A : AppCompatActivity, B : AppCompatActivity> A.open(
    appCompatIntent: AppCompatIntent<B>,
    launch: (Intent) -> Unit = {
        startActivity(it)
    }
) {
    // The intent is built first and its extras filled in before launch runs; a custom launch
    // lambda can start it some other way, for example through an activity result launcher.
    val intent = intentAppCompatWithAppCompat(
        clazz = appCompatIntent.clazz
    )
    intent.withExtras(appCompatIntent.parameters)
    launch(intent)
}

fun <A : Activity, B : Activity> A.open(
    clazz: KClass<B>,
    launch: (Intent) -> Unit = {
        startActivity(it)
    }
) {
    this.open(clazz.withNoExtras(), launch)
}

fun <A : Activity, B : Activity> A.open(
    activityIntent: ActivityIntent<B>,
    launch: (Intent) -> Unit = {
        startActivity(it)
    }
) {
    // Same steps as the AppCompat overload, using the builder whose bounds accept any Activity.
    val intent = intentActivityWithActivity(activityIntent.clazz)
    intent.withExtras(activityIntent.parameters)
    launch(intent)
}

/**
 * Context
 */
fun <A : Context, B : AppCompatActivity> A.open(
    clazz: KClass<B>,
    launch: (Intent) -> Unit = {
        startActivity(it)
    }
) {
    this.open(clazz.withNoExtras(), launch)
}

fun <A : Context, B : AppCompatActivity> A.open(
    appCompatIntent: AppCompatIntent<B>,
    launch: (Intent) -> Unit = {
        startActivity(it)
    }
) {
    // Starts from a plain Context, so it also works from a service or an application context.
    val intent = intentContextWithAppCompat(
        clazz = appCompatIntent.clazz
    )
    intent.withExtras(appCompatIntent.parameters)
    launch(intent)
}

fun <A : Context, B : Activity> A.openActivity(
    clazz: KClass<B>,
    launch: (Intent) -> Unit = {
        startActivity(it)
    }
) {
    this.openActivity(clazz.withNoExtras(), launch)
}

fun <A : Context, B : Activity> A.openActivity(
    activityIntent: ActivityIntent<B>,
    launch: (Intent) -> Unit = {
        startActivity(it)
    }
) {
    // Same steps as the Context overload above, with the target bounded by Activity.
    val intent = intentContextWithActivity(activityIntent.clazz)
    intent.withExtras(activityIntent.parameters)
    launch(intent)
}

@Deprecated("The best way to set extras is called 'companion object getCallingIntent()'")
fun <U : AppCompatActivity> KClass<U>.withExtras(vararg pairs: Pair<String, Any>): AppCompatIntent<U> {
    // mapOf keeps the last pair for a repeated key; for example, ("id" to 1, "id" to 2) stores 2.
    return AppCompatIntent(this, mapOf(*pairs))
}

@Deprecated("The best way to set extras is called 'companion object getCallingIntent()'")
@JvmName("withExtras_2")
fun <U : Activity> KClass<U>.withExtras(vararg pairs: Pair<String, Any>): ActivityIntent<U> {
    return ActivityIntent(this, mapOf(*pairs))
}

@Deprecated("The best way to set extras is called 'companion object getCallingIntent()'")
fun <U : AppCompatActivity> KClass<U>.withNoExtras(): AppCompatIntent<U> {
    return AppCompatIntent(this, mapOf())
}

@Deprecated("The best way to set extras is called 'companion object getCallingIntent()'")
@JvmName("withNoExtras_2")
fun <U : Activity> KClass<U>.withNoExtras(): ActivityIntent<U> {
    return ActivityIntent(this, mapOf())
}

@Deprecated("The best way to set extras is called 'companion object getCallingIntent()'")
fun <T : Intent> T.withExtras(values: Map<String, Any>) {
    // The first matching branch decides which putExtra overload is used. A String takes the String
    // branch before it can reach Serializable or CharSequence, and an object that is both
    // Parcelable and Serializable is stored as Parcelable. A value matching no branch is skipped
    // without error.
    for (value in values) {
        when (value.value) {
            is Long -> this.putExtra(value.key, value.value as Long)
            is Short -> this.putExtra(value.key, value.value as Short)
            is Float -> this.putExtra(value.key, value.value as Float)
            is Double -> this.putExtra(value.key, value.value as Double)
            is String -> this.putExtra(value.key, value.value as String)
            is Int -> this.putExtra(value.key, value.value as Int)
            is Parcelable -> this.putExtra(value.key, value.value as Parcelable)
            is Serializable -> this.putExtra(value.key, value.value as Serializable)
            is CharSequence -> this.putExtra(value.key, value.value as CharSequence)
            is Char -> this.putExtra(value.key, value.value as Char)
            is Boolean -> this.putExtra(value.key, value.value as Boolean)
            is Byte -> this.putExtra(value.key, value.value as Byte)
        }
    }
}
//endregion

//region View
fun <T : Activity> T.showKeyboard() {
    val view = currentFocus ?: findViewById<View>(android.R.id.content)
    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The request is made for the focused view, falling back to the content frame; the flag value
    // 0 asks for no special behaviour.
    imm.showSoftInput(view, 0)
}

fun <T : Activity> T.hideKeyboard() {
    // The window token is the same for any view in the window, so the content frame works whatever
    // has focus.
    val view = findViewById<View>(android.R.id.content)
    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun View.hideKeyboard() {
    // Uses this view's own window token, so it needs no activity.
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun <T : Activity> T.checkPermission(permission: String): Boolean {
    // Any state other than PERMISSION_GRANTED, including a denial, gives false.
    return ActivityCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
}

fun <T : Activity> T.checkPermissions(permissions: List<String>): Boolean {
    // The loop does not stop at the first denied permission, but the result is the same. An empty
    // list returns true.
    var isPermissions = true
    for(value in permissions){
        if (!this.checkPermission(value)) {
            isPermissions = false
        }
    }
    return isPermissions
}

//region Inject View Outside Screen
/**
 * Inject View Outside Screen
 */
fun <T : Activity> T.injectView(
    @LayoutRes layout: Int,
    postProcessor: (ViewGroup) -> Unit = {}
) {
    // Class name plus hash code ties the overlay to this activity instance; removeInjectedView
    // finds the container through the same tag.
    val idView = this.uniqueName()
    // The cast needs android.R.id.content to be an appcompat ContentFrameLayout and throws
    // ClassCastException otherwise.
    val contentParent = on(android.R.id.content, this) as ContentFrameLayout
    val newParentView = contentParent.getChildAt(0) as ViewGroup
    newParentView.secureWaitForHeight(this) {
        // When a tagged container already exists, the call only swaps its content and skips the
        // fade-in.
        var containerView = contentParent.findViewWithTag<RelativeLayout>(idView)

        val isUpdate = containerView != null
        if (containerView == null) {
            containerView = RelativeLayout(this)
            containerView.tag = idView
            // The container starts fully transparent and is added at index childCount, i.e. last,
            // so it draws above the existing layout.
            containerView.alpha = 0.0F
            contentParent.addView(
                containerView,
                contentParent.childCount
            )
        }

        // Clears earlier content so repeated calls replace the overlay instead of stacking
        // layouts.
        containerView.removeAllViews()

        // Inflating with a null root drops the layout's own root params; MATCH_PARENT params are
        // supplied when adding instead.
        val displayView = LayoutInflater.from(this).inflate(layout, null, false)
        containerView.addView(
            displayView,
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
        )

        // The cast throws ClassCastException if the layout's root element is not a ViewGroup.
        postProcessor(displayView as ViewGroup)

        // Only a newly created container is sized and faded from 0 to 1 over 1000 ms.
        if (!isUpdate) {
            containerView.defineHeightView(this)
            ViewAnimator.animate(containerView)
                .alpha(containerView.alpha, 1.0F)
                .duration(1000L)
                .interpolator(DecelerateInterpolator())
                .start()
        }
    }
}

fun <T : Activity> T.removeInjectedView() {
    val contentParent = on(android.R.id.content, this) as ContentFrameLayout
    val idView = this.uniqueName()
    (contentParent.getChildAt(0) as ViewGroup).secureWaitForHeight(this) {
        val containerView = contentParent.findViewWithTag<RelativeLayout>(idView)
        if (containerView != null) {
            // Dropping the tag keeps a later injectView from reusing this container while it fades out.
            containerView.tag = null
            // The container stays in the hierarchy until the fade ends, and only then is it
            // emptied and removed in onStop.
            ViewAnimator.animate(containerView)
                .alpha(containerView.alpha, 0.0F)
                .duration(1000L)
                .interpolator(DecelerateInterpolator())
                .onStop {
                    containerView.removeAllViews()
                    contentParent.removeView(containerView)
                }
                .start()
        }
    }
}
//endregion

//region Update Root View Constrains
/**
 * Update Root View Constrains
 */
fun <T : Activity> T.updateConstraints(
    constrainId: Int,
    id: Int,
    interpolator: TimeInterpolator = DecelerateInterpolator(),
    duration: Long = 1000L
) {
    // Clones the constraints from layout resource id and applies them to the root, which replaces
    // the constraints of children whose ids match.
    val root = on(constrainId, this) as ConstraintLayout

    val constraints = ConstraintSet()
    constraints.clone(this, id)
    constraints.applyTo(root)

    val transition = ChangeBounds()
    transition.setInterpolator(interpolator)
    transition.setDuration(duration)
    TransitionManager.beginDelayedTransition(root, transition)
}
//endregion

//region Update Root View Layout Params
fun <T : Activity> T.updateLayout(
    viewId: Int,
    interpolator: TimeInterpolator = DecelerateInterpolator(),
    duration: Long = 1000L,
    action: (ViewGroup) -> Unit
) {
    // The transition starts before action runs, so the bounds changes action makes on the root's
    // children are animated with the given interpolator and duration.
    val root = on(viewId, this) as ViewGroup

    val transition = ChangeBounds()
    transition.setDuration(duration)
    transition.setInterpolator(interpolator)
    TransitionManager.beginDelayedTransition(root, transition)

    action(root)
}
//endregion

fun <T : Activity> T.uniqueName(): String {
    // For example "com.app.MainActivity-12345". Two instances of one class differ only by hash
    // code.
    return this::class.java.name.plus("-").plus(this.hashCode())
}

fun Activity.getRootView(): View {
    return findViewById<View>(android.R.id.content)
}

fun Activity.isKeyboardOpen(): Boolean {
    val r = Rect()

    getRootView().getWindowVisibleDisplayFrame(r)
    // Compares the root height with the visible window frame. With a root of 2000 px and a visible
    // frame of 1200 px the difference is 800, more than 50 dp in pixels, so the keyboard counts as
    // open.
    val heightDiff = getRootView().height - r.height()
    return heightDiff > convertDpToPx(50.0F).roundToInt()
}

fun Fragment.isKeyboardOpen(): Boolean {
    // requireActivity throws IllegalStateException when the fragment is not attached; the same
    // holds for isKeyboardClosed.
    return requireActivity().isKeyboardOpen()
}

fun Activity.isKeyboardClosed(): Boolean {
    return !isKeyboardOpen()
}

fun Fragment.isKeyboardClosed(): Boolean {
    return requireActivity().isKeyboardClosed()
}
//endregion

//region Toast
fun Activity.toast(message: String) {
    // LENGTH_LONG is used for every message.
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}
//endregion
