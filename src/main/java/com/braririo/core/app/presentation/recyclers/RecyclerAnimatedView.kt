package com.braririo.core.app.presentation.recyclers

import android.content.Context
import android.util.AttributeSet
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView whose rows fade in, one after the other, when its content is first laid out.
 */
open class RecyclerAnimatedView : RecyclerView {

    constructor(context: Context) : super(context) { setupAnimation() }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { setupAnimation() }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) { setupAnimation() }

    private fun setupAnimation() {
        layoutAnimation = LayoutAnimationController(
            AnimationUtils.loadAnimation(context, android.R.anim.fade_in), 0.1f
        )
    }
}
