/*
 * Wraps ContextCompat, ResourcesCompat and DrawableCompat look-ups of colours, strings, drawables,
 * booleans and fonts, with overloads that take a Context and overloads that take none. Tinting
 * fetches a drawable, mutates it, then tints it with a colour resolved through the same look-ups.
 * The remaining helpers render a drawable to a bitmap and convert dp to pixels.
 */
package com.braririo.kosmo

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.widget.ImageView
import androidx.annotation.BoolRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat

/**
 * Resource look-ups through Kosmo.context(), the application context set at start.
 */

fun color(@ColorRes id: Int): Int = Kosmo.context().color(id)

@JvmName("colorOf")
fun Int.color(): Int = color(this)

fun Context.color(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

fun string(@StringRes id: Int, vararg formatArgs: Any?): String = Kosmo.context().string(id, *formatArgs)

fun drawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(Kosmo.context(), id)

/**
 * The drawable tinted with the colour resource; a copy is tinted, so other users of the same
 * resource keep their colour.
 */
fun drawable(@DrawableRes id: Int, @ColorRes colorId: Int): Drawable? =
    drawable(id)?.mutate()?.let { drawable(it, colorId) }

/**
 * Tints the given drawable in place with the colour resource and returns it.
 */
fun drawable(drawable: Drawable, @ColorRes colorId: Int): Drawable {
    DrawableCompat.setTint(drawable, color(colorId))
    return drawable
}

/**
 * Same as the two-id drawable overload, so the result is a tinted, mutated copy, or null when the
 * drawable look-up gives null.
 */
fun drawableSVGColored(@DrawableRes id: Int, @ColorRes colorId: Int): Drawable? = drawable(id, colorId)

@JvmName("drawableSVGColoredOf")
fun Int.drawableSVGColored(@ColorRes colorId: Int): Drawable? = drawableSVGColored(this, colorId)

fun <T : ImageView> T.withVectorDrawable(@DrawableRes id: Int, @ColorRes colorId: Int) {
    // A null from the look-up clears the image.
    setImageDrawable(drawable(id, colorId))
}

fun boolean(@BoolRes id: Int): Boolean = Kosmo.context().boolean(id)

fun Context.boolean(@BoolRes id: Int): Boolean = resources.getBoolean(id)

fun typeface(@FontRes id: Int): Typeface? = ResourcesCompat.getFont(Kosmo.context(), id)

/**
 * The text at the styleable index, or the default string resource when the attribute is not set.
 */
fun TypedArray.getStyleableText(index: Int, defaultId: Int?): String? =
    getString(index) ?: defaultId?.let { resources.getString(it) }

/**
 * A bitmap of the drawable at its intrinsic size (1 px when it has none).
 */
fun Drawable.toBitmap(): Bitmap {
    // A BitmapDrawable's own bitmap is returned as is, at its own size rather than at any bounds
    // set on the drawable.
    if (this is BitmapDrawable && bitmap != null) return bitmap
    val bitmap = Bitmap.createBitmap(
        intrinsicWidth.coerceAtLeast(1), intrinsicHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    // The drawable's bounds stay at the bitmap size after this call.
    setBounds(0, 0, canvas.width, canvas.height)
    draw(canvas)
    return bitmap
}

/**
 * Scales by the display density: 16 dp at density 2.0 gives 32.0 px.
 */
fun Context.convertDpToPx(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)
