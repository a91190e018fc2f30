/*
 * Implements the blur chain over the Dali library. load creates a BlurBuilder and keeps it in one
 * shared field, radius and algorithm configure that builder, and into passes it the target view.
 * Calls must run load first, then options, then into, because each load replaces the builder the
 * later steps use. showBlur and hideBlur run that sequence with radius 25 or algorithm NONE.
 */
package com.braririo.core.app.presentation.image.blur_image

import android.content.Context
import android.widget.ImageView
import at.favre.lib.dali.Dali
import at.favre.lib.dali.blur.EBlurAlgorithm
import at.favre.lib.dali.builder.blur.BlurBuilder

class CoreBlurImageImpl(context: Context) : CoreBlurImage {

    private val dali = Dali.create(context)
    /**
     * Set only by load, so calling radius, algorithm or into before any load throws because this
     * lateinit is still uninitialized.
     */
    private lateinit var daliBuilder: BlurBuilder

    override fun showBlur(from: ImageView, to: ImageView) {
        load(from)
            .radius(CoreBlurImage.DEFAULT_BLUR)
            .into(to)
    }

    override fun hideBlur(from: ImageView, to: ImageView) {
        load(from)
            .algorithm(CoreBlurImage.BlurAlgorithm.NONE)
            .into(to)
    }

    override fun load(imageView: ImageView): Blur {
        daliBuilder = dali.load(imageView)
        return this
    }

    override fun radius(radius: Int): Into {
        daliBuilder.blurRadius(radius)
        return this
    }

    override fun algorithm(algorithm: CoreBlurImage.BlurAlgorithm): Into {
        when (algorithm) {
            CoreBlurImage.BlurAlgorithm.NONE -> {
                val daliAlgorithm = EBlurAlgorithm.NONE
                daliBuilder.algorithm(daliAlgorithm)
            }
        }

        return this
    }

    override fun into(imageView: ImageView) {
        daliBuilder.into(imageView)
    }
}
