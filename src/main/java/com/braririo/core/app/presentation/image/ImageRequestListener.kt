/*
 * Callback of an image load: either a failure with its exception, if any, and its model, or the
 * ready drawable.
 */
package com.braririo.core.app.presentation.image

import android.graphics.drawable.Drawable

/**
 * Told when an image request fails or its image is ready.
 */
interface ImageRequestListener {
    fun onLoadFailed(e: Exception?, url: Any, isFirstResource: Boolean)
    fun onResourceReady(resource: Drawable, url: Any)
}
