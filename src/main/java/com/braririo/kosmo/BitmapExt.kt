package com.braririo.kosmo

import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import kotlin.math.roundToInt

/**
 * Bitmap extension functions.
 */

/** Maximum possible radius with RenderScript. */
private const val DEFAULT_BLUR_RADIUS = 25f

/**
 * Blurs a provided bitmap.
 */
fun Bitmap.blur(radius: Float = DEFAULT_BLUR_RADIUS): Bitmap {
    // Output starts as a mutable copy of this one and is then overwritten by the blurred pixels.
    val output = copy(config, true)
    val renderScript = RenderScript.create(Kosmo.context())
    val inputAllocation = Allocation.createFromBitmap(renderScript, this)
    val outputAllocation = Allocation.createFromBitmap(renderScript, output)
    // U8_4 means four 8-bit channels per pixel.
    val scriptIntrinsicBlur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
    // RenderScript allows radii in (0, 25]; values outside that range make setRadius throw.
    scriptIntrinsicBlur.setRadius(radius)
    scriptIntrinsicBlur.setInput(inputAllocation)
    scriptIntrinsicBlur.forEach(outputAllocation)
    outputAllocation.copyTo(output)

    inputAllocation.destroy()
    outputAllocation.destroy()
    scriptIntrinsicBlur.destroy()
    renderScript.destroy()

    return output
}

/**
 * Scales a bitmap using the provided [factor], returning a new bitmap with the scaled size.
 * If the operation fails, null is returned instead.
 *
 * @return The bitmap scaled or null if failed.
 */
fun Bitmap.scale(factor: Float): Bitmap? {
    return try {
        // Rounded to the nearest pixel, e.g. factor 0.5 on 101x50 gives 51x25.
        val scaledWidth = (factor * width).roundToInt()
        val scaledHeight = (factor * height).roundToInt()

        // Filtering is off, so pixels are sampled without smoothing.
        return Bitmap.createScaledBitmap(this, scaledWidth, scaledHeight, false)
    } catch (e: Exception) {
        null
    }
}
