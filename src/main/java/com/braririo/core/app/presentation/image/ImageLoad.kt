/*
 * Declares the fluent image-loading contract: option and load calls return ImageRequest for
 * chaining, and cancelRequest stops a view's pending load.
 */
package com.braririo.core.app.presentation.image

import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView

interface ImageLoad {
    fun applyDefaultOptions(requestOptions: CustomRequestOptions): ImageLoad
    fun load(url: String): ImageRequest
    fun load(drawable: Drawable): ImageRequest
    fun load(resDrawable: Int): ImageRequest
    fun load(uri: Uri): ImageRequest
    fun diskCacheStrategy(strategy: CoreImageToolsImpl.CustomDiskCacheStrategy): ImageRequest
    fun error(drawable: Drawable): ImageRequest
    fun cancelRequest(imageView: ImageView)
}
