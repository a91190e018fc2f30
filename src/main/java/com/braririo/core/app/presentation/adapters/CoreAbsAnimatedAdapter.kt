package com.braririo.core.app.presentation.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * An adapter whose rows fade in the first time they are shown while scrolling down.
 */
abstract class CoreAbsAnimatedAdapter<VH : RecyclerView.ViewHolder>(context: Context) : CoreBaseAdapter<VH>(context) {

    private var lastAnimatedPosition = -1

    /**
     * Subclasses bind their rows after calling this; the fade itself runs when a row is attached.
     */
    override fun onBindViewHolder(holder: VH, position: Int) {}

    @JvmName("inflateInParent")
    protected fun inflate(parent: ViewGroup, @LayoutRes layoutId: Int): View = parent.inflate(layoutId)

    override fun onViewAttachedToWindow(holder: VH) {
        super.onViewAttachedToWindow(holder)
        val position = holder.bindingAdapterPosition
        if (position > lastAnimatedPosition) {
            animate(holder.itemView)
            lastAnimatedPosition = position
        }
    }

    override fun onViewDetachedFromWindow(holder: VH) {
        super.onViewDetachedFromWindow(holder)
        holder.itemView.clearAnimation()
    }

    private fun animate(view: View) {
        view.startAnimation(AlphaAnimation(0f, 1f).apply { duration = FADE_DURATION })
    }

    private companion object {
        const val FADE_DURATION = 300L
    }
}
