/*
 * Starts image loading by binding a context and returning the next step.
 */
package com.braririo.core.app.presentation.image

import android.content.Context

/**
 * Entry point of image loading: with a context, then load (see [ImageLoad]).
 */
interface ImageTools {
    fun with(context: Context): ImageLoad
}
