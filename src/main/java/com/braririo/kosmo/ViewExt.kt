/*
 * Extension helpers for Android views: looking up views by id (directly or lazily), wiring clicks,
 * switching visibility, showing and hiding the soft keyboard, fading, animating height, setting
 * layout params and converting between dp and px. Every lazy delegate defers to of or optional,
 * and the on overloads forward to of; these run findViewById on an activity, a fragment's root
 * view, a view or a dialog. The show, invisible and gone helpers end in the private hide,
 * hideAnimated or showAnimated, which use a view Animation, while the alpha helpers use the view's
 * ViewPropertyAnimator through startAlphaAnimation. Fragment lookups go through requireView, so
 * they work only while the fragment has a view.
 */
package com.braririo.kosmo

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AlphaAnimation
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Shorthand for -1, which defineHeightView also reads as a marker value in its margin arguments.
 */
const val MATCH_PARENT = ViewGroup.LayoutParams.MATCH_PARENT

/**
 * LazyThreadSafetyMode.NONE takes no lock, so the first read must happen on one thread, and the
 * lookup runs only on that first read, after which the found view is kept.
 */
@Deprecated("Use ViewBinding")
inline fun <reified V : View, A : AppCompatActivity> Int.lazyOn(activity: A) =
    lazy(LazyThreadSafetyMode.NONE) { this.of<V>(activity) }

@Deprecated("Use ViewBinding")
inline fun <reified V : View, A : AppCompatActivity> Int.lazyOptionalOn(activity: A) =
    lazy(LazyThreadSafetyMode.NONE) { this.optional<V>(activity) }

/**
 * The lookup calls requireView, so a first read before the fragment's view exists throws
 * IllegalStateException.
 */
@Deprecated("Use ViewBinding")
inline fun <reified V : View, F : Fragment> Int.lazyOn(fragment: F) =
    lazy(LazyThreadSafetyMode.NONE) { this.of<V>(fragment) }

@Deprecated("Use ViewBinding")
inline fun <reified V : View, F : Fragment> Int.lazyOptionalOn(fragment: F) =
    lazy(LazyThreadSafetyMode.NONE) { this.optional<V>(fragment) }

@Deprecated("Use ViewBinding")
inline fun <reified V : View> Int.lazyOn(view: View) =
    lazy(LazyThreadSafetyMode.NONE) { this.of<V>(view) }

@Deprecated("Use ViewBinding")
inline fun <reified V : View, X : View> Int.lazyOptionalOn(view: X) =
    lazy(LazyThreadSafetyMode.NONE) { this.optional<V>(view) }

@Deprecated("Use ViewBinding")
inline fun <reified V : View, D : Dialog> Int.lazyOn(dialog: D) =
    lazy(LazyThreadSafetyMode.NONE) { this.of<V>(dialog) }

@Deprecated("Use ViewBinding")
inline fun <reified V : View, D : Dialog> Int.lazyOptionalOn(dialog: D) =
    lazy(LazyThreadSafetyMode.NONE) { this.optional<V>(dialog) }

/**
 * Passing no parent to inflate means the layout_ attributes of the layout's root are not applied.
 */
@Deprecated("Use ViewBinding")
fun <A : AppCompatActivity> Int.viewOn(activity: A): View {
    val inflater = LayoutInflater.from(activity)
    return inflater.inflate(this, null)
}

@Deprecated("Use ViewBinding")
fun <T : View> Int.on(activity: Activity) = this.of<T>(activity)

@Deprecated("Use ViewBinding")
fun <T : View> Int.on(activity: AppCompatActivity) = this.of<T>(activity as Activity)

@Deprecated("Use ViewBinding")
fun <T : View> Int.on(fragment: Fragment) = this.of<T>(fragment)

@Deprecated("Use ViewBinding")
fun <T : View> Int.on(view: View) = this.of<T>(view)

@Deprecated("Use ViewBinding")
fun <T : View> Int.on(dialog: Dialog) = this.of<T>(dialog)

/**
 * of and optional make the same findViewById call and differ only in declared nullability, so of
 * is for ids the caller expects to be present.
 */
@Deprecated("Use ViewBinding")
fun <T : View> Int.of(activity: Activity): T {
    return activity.findViewById(this)
}

@Deprecated("Use ViewBinding")
fun <T : View> Int.optional(activity: Activity): T? {
    return activity.findViewById(this)
}

/**
 * infix allows the form id of fragment.
 */
@Deprecated("Use ViewBinding")
infix fun <T : View> Int.of(fragment: Fragment): T {
    return fragment.requireView().findViewById(this)
}

@Deprecated("Use ViewBinding")
fun <T : View> Int.optional(fragment: Fragment): T? {
    return fragment.requireView().findViewById(this)
}

@Deprecated("Use ViewBinding")
infix fun <T : View> Int.of(view: View): T {
    return view.findViewById(this)
}

@Deprecated("Use ViewBinding")
fun <T : View> Int.optional(view: View): T? {
    return view.findViewById(this)
}

@Deprecated("Use ViewBinding")
fun <T : View> Int.of(dialog: Dialog): T {
    return dialog.findViewById(this)
}

@Deprecated("Use ViewBinding")
fun <T : View> Int.optional(dialog: Dialog): T? {
    return dialog.findViewById(this)
}

@Deprecated("Use onClick{ } of coroutines (Anko)")
inline fun <reified T : View> T.onClick(crossinline callback: (T) -> Unit) {
    setOnClickListener {
        if (it is T) callback(it)
    }
}

/**
 * Each view gets Anko's coroutine onClick, and the callback is not told which view was clicked.
 */
fun <T : View> List<T>.onClick(callback: () -> Unit) {
    for (view in this)
        view.onClick { callback.invoke() }
}

@Deprecated("Use onClick{ } of coroutines (Anko)")
fun <U : View> List<Int>.onClickOverView(view: View, callback: (View) -> Unit) {
    for (id in this)
        id.of<U>(view).setOnClickListener {
            callback.invoke(it)
        }
}

@Deprecated("Use View.visible() (Extension)")
fun <T : View> T.visibilityBy(predicate: () -> Boolean) {
    this.visibility = if (predicate.invoke()) View.VISIBLE else View.GONE
}

@Deprecated("Use View.visible() (Extension)")
fun <T : View> List<T>.visibilityBy(predicate: () -> Boolean) {
    for (view in this)
        view.visibility = if (predicate.invoke()) View.VISIBLE else View.GONE
}

/**
 * Animates from the current height to heightPx over 1000 ms with a decelerating interpolator,
 * using a hardware layer that is dropped on end. For example, a height of 200 and a heightPx of
 * 600 write 200 up to 600 into layoutParams.height on each frame. Before the first layout the
 * height is 0, so the animation starts from 0.
 */
fun <T : View> T.heightTo(heightPx: Int) {
    this.setLayerType(View.LAYER_TYPE_HARDWARE, null)
    val animation: ValueAnimator =
        ValueAnimator.ofInt(this.height, heightPx).setDuration(1000L)
    animation.addUpdateListener { valueAnimator ->
        layoutParams.height = valueAnimator.animatedValue as Int
        requestLayout()
    }
    animation.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            setLayerType(View.LAYER_TYPE_NONE, null)
        }
    })
    val animationSet = AnimatorSet()
    animationSet.interpolator = DecelerateInterpolator()
    animationSet.play(animation)
    animationSet.start()
}

/**
 * The receiver id is looked up under view, and if the id is missing there the null result makes
 * the setOnClickListener call throw.
 */
fun Int.onClick(view: View, callback: (View) -> Unit) {
    view.findViewById<View>(this).setOnClickListener {
        callback.invoke(it)
    }
}

/**
 * If dimensions().y were 1920 the threshold would be 1280 px. Past it the callback runs at once;
 * otherwise a global-layout listener checks again after each layout pass.
 */
fun <T : View> T.secureWaitForHeight(activity: Activity, callback: () -> Unit) {
    if (measuredHeight > activity.dimensions().y / 1.5) callback.invoke() else {
        viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (measuredHeight > activity.dimensions().y / 1.5) {
                        // The listener removes itself before calling back, so callback runs once;
                        // if the height never passes the threshold, it never runs and the listener
                        // stays attached.
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                        callback.invoke()
                    }
                }
            })
    }
}

//region ---- Inputs ----
fun Activity.showKeyboardForced() {
    // The nullable cast skips the call when there is no service, and toggleSoftInput toggles, so
    // calling it while the keyboard is up can close it.
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    imm?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
}

fun Fragment.showKeyboardForced() = requireActivity().showKeyboardForced()

fun Activity.hideKeyboardForced() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(getRootView().windowToken, 0)
}

fun Fragment.hideKeyboardForced() = requireActivity().hideKeyboardForced()

fun <T : View> T.showKeyboardImplicit() {
    requestFocus()
    showKeyboard(InputMethodManager.SHOW_IMPLICIT)
}

/**
 * showSoftInput acts on the focused view, so focus is requested first; flag is 0 unless
 * showKeyboardImplicit passes SHOW_IMPLICIT.
 */
fun <T : View> T.showKeyboard(flag: Int = 0) {
    requestFocus()
    (context.getSystemService(
        Context.INPUT_METHOD_SERVICE
    ) as InputMethodManager).showSoftInput(this, flag)
}

fun <T : View> T.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}
//endregion

//region ---- Animations ----
fun <T : View> T.showAlphaAnimation(duration: Long = 300L) =
    startAlphaAnimation(alpha, 1f, duration)

/**
 * Alpha stays at 0 after the GONE, so a later plain show() leaves the view transparent until its
 * alpha is reset.
 */
fun <T : View> T.hideAlphaAnimation(duration: Long = 300L) =
    startAlphaAnimation(alpha, 0f, duration) { it.visibility = View.GONE }

fun <T : View> T.startAlphaAnimation(
    start: Float, end: Float, duration: Long, endListener: (T) -> Unit = {}
) {
    // With nothing to animate, the visibility fix and endListener run at once; for example, hiding
    // a view already at alpha 0 makes it GONE immediately.
    if (start == end) {
        if (end > 0f && (visibility == View.GONE || visibility == View.INVISIBLE))
            visibility = View.VISIBLE
        endListener(this)
    } else {
        // The view is made visible before a fade-in starts, or the fade would not be drawn.
        if (end > 0f && (visibility == View.GONE || visibility == View.INVISIBLE))
            visibility = View.VISIBLE
        // The view's animator is shared: the previous fade's listener is taken off before alpha()
        // cancels that fade, so its end callback (hide's GONE) does not run on this fade.
        val animation = this.animate().setListener(null).setDuration(duration).apply {
            interpolator = LinearInterpolator()
            alpha(end)
        }
        animation.start()
        // The listener is attached after start(); onAnimationEnd runs endListener.
        animation.setListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator?) = Unit
            override fun onAnimationRepeat(p0: Animator?) = Unit
            override fun onAnimationEnd(p0: Animator?) = endListener(this@startAlphaAnimation)
            override fun onAnimationCancel(p0: Animator?) = Unit
        })
    }
}
//endregion

fun <T : ViewGroup> T.defineHeightView(
    activity: Activity,
    height: Int = MATCH_PARENT,
    marginLeft: Int = 0,
    marginTop: Int = 0,
    marginRight: Int = 0,
    marginBottom: Int = 0
) {
    // Only FrameLayout and LinearLayout receptors get params, and any other ViewGroup is left
    // unchanged; width is always MATCH_PARENT and height is taken in dp, so 48 at density 2
    // becomes 96 px.
    val layoutParam = when (this) {
        is FrameLayout -> FrameLayout.LayoutParams(MATCH_PARENT,
            if (height == MATCH_PARENT) MATCH_PARENT else height.toPxIn(activity))
        is LinearLayout -> LinearLayout.LayoutParams(MATCH_PARENT,
            if (height == MATCH_PARENT) MATCH_PARENT else height.toPxIn(activity))
        else -> null
    }
    // A margin equal to MATCH_PARENT is replaced by dimensions().x for left and right or
    // dimensions().y for top and bottom; other margins are used as raw pixels, not converted.
    layoutParam?.setMargins(
        if (marginLeft == MATCH_PARENT) activity.dimensions().x else marginLeft,
        if (marginTop == MATCH_PARENT) activity.dimensions().y else marginTop,
        if (marginRight == MATCH_PARENT) activity.dimensions().x else marginRight,
        if (marginBottom == MATCH_PARENT) activity.dimensions().y else marginBottom
    )
    layoutParam?.let {
        layoutParams = it
    }
}

//region ---- TypedValue ----

fun Int.toPxIn(activity: Activity) = toPxIn(activity.baseContext)

@Deprecated(message = "Use toPxInNew")
fun Int.toPxIn(context: Context): Int = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), context.resources.displayMetrics
).toInt()

/**
 * Keeps the fraction, so 3 dp at density 1.5 gives 4.5.
 */
fun Int.toPxInNew(context: Context): Float = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), context.resources.displayMetrics
)

fun Int.toDpsIn(activity: Activity) = toDpsIn(activity.baseContext)

/**
 * densityDpi / 160 is the density factor, so 300 px at 480 dpi gives 300 / 3 = 100 dp; any
 * exception gives 0.
 */
fun Int.toDpsIn(context: Context): Int = try {
    val metrics = context.resources.displayMetrics
    (this / (metrics.densityDpi / 160f)).toInt()
} catch (exception: Exception) {
    0
}

//endregion

fun View.show() {
    visibility = View.VISIBLE
}

fun View.visible() = this.show()

fun View.showFastAnimated() = this.showAnimated(100)

fun View.showSlowAnimated() = this.showAnimated(400)

/**
 * INVISIBLE keeps the view's space in layout, while gone() gives it up.
 */
fun View.invisible() {
    hide(false)
}

fun View.invisibleAnimated(duration: Long = 200) = hideAnimated(duration, false)

fun View.invisibleFastAnimated() = invisibleAnimated(100)

fun View.invisibleSlowAnimated() = invisibleAnimated(400)

fun View.gone() {
    hide(true)
}

fun View.goneAnimated(duration: Long = 200) = hideAnimated(duration, true)

fun View.hideFastAnimated() = hideAnimated(100, true)

fun View.goneFastAnimated() = goneAnimated(100)

private fun View.hide(gone: Boolean = false) {
    visibility = gone.then(View.GONE) ?: View.INVISIBLE
}

/**
 * hasEndedAnimation is false when no animation is attached, so the branch also runs for an already
 * hidden view with no animation. fillAfter keeps the faded state after the end, when the end
 * listener applies INVISIBLE or GONE.
 */
private fun View.hideAnimated(duration: Long = 200, gone: Boolean = false) {
    when {
        visibility == View.VISIBLE || !this.hasEndedAnimation() -> {
            if (animation != null) animation.cancel()
            startAnimation(AlphaAnimation(1f, 0f).apply {
                fillAfter = true
                setDuration(duration)
                listener(end = {
                    this@hideAnimated.hide(gone)
                })
            })
            // startNow sets the animation's start time to the current time.
            animation.startNow()
        }
    }
}

//TODO: Not work well
@Deprecated("Not work well")
fun View.showAnimated(duration: Long = 200) {
    // This mirrors hideAnimated, running when the view is not visible or an animation is still
    // running; VISIBLE is set only in the end listener.
    when {
        visibility != View.VISIBLE || !this.hasEndedAnimation() -> {
            if (animation != null) animation.cancel()
            startAnimation(AlphaAnimation(0f, 1f).apply {
                fillAfter = true
                setDuration(duration)
                listener(end = {
                    this@showAnimated.show()
                })
            })
            animation.startNow()
        }
    }
}

fun View.hasEndedAnimation() = animation?.hasEnded() ?: false
