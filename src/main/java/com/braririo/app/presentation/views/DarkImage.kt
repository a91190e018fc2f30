/*
 * Image view that tints every image it draws with translucent black, from construction on.
 */
package com.braririo.app.presentation.views

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image shown darkened, so that light text over it stays readable.
 */
class DarkImage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        // SRC_ATOP paints only over the image's opaque pixels, so transparent areas stay clear.
        setColorFilter(Color.argb(DARKNESS, 0, 0, 0), PorterDuff.Mode.SRC_ATOP)
    }

    companion object {
        /**
         * 0x66 is 102 of 255, roughly 40% black.
         */
        private const val DARKNESS = 0x66
    }
}
