/*
 * Glide bitmap transformation that blurs each loaded image with the RenderScript intrinsic blur at
 * a fixed radius. One RenderScript context is created per instance and reused by every transform
 * call. Each call copies the source into a mutable ARGB_8888 bitmap, blurs an input allocation
 * into a separate output allocation of the same type, and writes the result back into that copy.
 */
package com.braririo.core.newApp.presentation.tools.blur

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import java.security.MessageDigest

class BlurTransformation(context: Context) : BitmapTransformation() {

    private val rs: RenderScript = RenderScript.create(context)

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {

        // A mutable ARGB_8888 copy is needed because the blur runs on four 8-bit channels and its
        // output is written back into this bitmap.
        val bitmap = toTransform.copy(Bitmap.Config.ARGB_8888, true)

        val blurInput = Allocation.createFromBitmap(
            rs,
            bitmap,
            Allocation.MipmapControl.MIPMAP_FULL,
            Allocation.USAGE_SHARED
        )

        // The output shares the input's type, so it has the same size and layout and copyTo can
        // fill the bitmap directly.
        val blurOutput = Allocation.createTyped(rs, blurInput.type)

        val script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))

        script.setInput(blurInput)
        // 25 is the largest radius ScriptIntrinsicBlur accepts.
        script.setRadius(25f)
        script.forEach(blurOutput)
        blurOutput.copyTo(bitmap)
        // The source is left to Glide, which owns it; the result is a separate copy.

        return bitmap
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
    }

    fun getId(): String = "blur"
}
