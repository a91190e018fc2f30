/*
 * Wraps Glide RequestOptions in a chainable holder.
 */
package com.braririo.core.app.presentation.image

import com.bumptech.glide.request.RequestOptions

/**
 * Options of an image request, held as Glide's RequestOptions.
 */
class CustomRequestOptions {

    var requestOptions: RequestOptions = RequestOptions()
        private set

    fun circleCrop(): CustomRequestOptions {
        // Glide returns the options to use, so the result is stored back before this is returned
        // for chaining.
        requestOptions = requestOptions.circleCrop()
        return this
    }
}
