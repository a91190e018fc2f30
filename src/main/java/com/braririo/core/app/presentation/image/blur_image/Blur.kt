/*
 * Blur step of a fluent chain: set radius or algorithm, then target.
 */
package com.braririo.core.app.presentation.image.blur_image

interface Blur : Into {
    fun algorithm(algorithm: CoreBlurImage.BlurAlgorithm): Into
    fun radius(radius: Int): Into
}
