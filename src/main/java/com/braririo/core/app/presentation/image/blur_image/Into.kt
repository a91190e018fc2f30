/*
 * Final chain step: send the configured result to a target view.
 */
package com.braririo.core.app.presentation.image.blur_image

import android.widget.ImageView

interface Into {
    fun into(imageView: ImageView)
}
