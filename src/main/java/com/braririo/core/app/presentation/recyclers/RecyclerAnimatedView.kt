/*
 * A RecyclerView that installs a layout animation from every constructor. Each child plays the
 * platform fade-in, starting a fraction of the animation's duration after the child before it.
 */
package com.braririo.core.app.presentation.recyclers

import android.content.Context
import android.util.AttributeSet
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import androidx.recyclerview.widget.RecyclerView

/**
 * Recycler view whose items fade in one after another when it lays them out for the first time
 */
open class RecyclerAnimatedView : RecyclerView {

    /**
     * Each constructor calls setupAnimation, so views created from code and from XML animate
     * alike.
     */
    constructor(context: Context) : super(context) {
        setupAnimation()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupAnimation()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        setupAnimation()
    }

    private fun setupAnimation() {
        // This runs after the superclass constructor has read the attributes, so it replaces any
        // layoutAnimation given in XML.
        layoutAnimation = LayoutAnimationController(
            AnimationUtils.loadAnimation(context, android.R.anim.fade_in),
            ITEM_DELAY
        )
    }

    companion object {
        // Fraction of the animation's duration between the start of one item and the next.
        private const val ITEM_DELAY = 0.15f
    }
}
