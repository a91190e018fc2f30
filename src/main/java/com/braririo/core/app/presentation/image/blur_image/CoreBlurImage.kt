/*
 * Fluent blur contract that chains load, blur options and target, plus shortcuts that blur a
 * view's image into another view or show it unblurred.
 */
package com.braririo.core.app.presentation.image.blur_image

import android.widget.ImageView

interface CoreBlurImage: Load, Blur, Into {


    companion object {
        const val DEFAULT_BLUR = 25
        const val MAX_BLUR = 25
        const val MIN_BLUR = 1
    }

    enum class BlurAlgorithm{
        NONE
    }

    fun showBlur(from: ImageView, to: ImageView)

    fun hideBlur(from: ImageView, to: ImageView)
}
