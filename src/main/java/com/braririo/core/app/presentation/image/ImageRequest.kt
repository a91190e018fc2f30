/*
 * Chainable setup of one image load: cache strategy, error drawable, options and listener each
 * return the request. into(imageView) ends the chain and starts the load into the view.
 */
package com.braririo.core.app.presentation.image

import android.graphics.drawable.Drawable
import android.widget.ImageView

/**
 * A loaded request being set up; into starts it.
 */
interface ImageRequest {
    fun diskCacheStrategy(strategy: CoreImageToolsImpl.CustomDiskCacheStrategy): ImageRequest
    fun error(drawable: Drawable): ImageRequest
    fun apply(requestOptions: CustomRequestOptions): ImageRequest
    fun onListener(listener: ImageRequestListener): ImageRequest
    fun into(imageView: ImageView)
}
