/*
 * First chain step: choose the source view to work from.
 */
package com.braririo.core.app.presentation.image.blur_image

import android.widget.ImageView

interface Load {
    fun load(imageView: ImageView): Into
}
