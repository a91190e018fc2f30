/*
 * Full-screen overlay built in code: a dim backdrop with centred text and a button. A tap on the
 * button, or anywhere else, removes the overlay from its parent.
 */
package com.braririo.app.presentation.views

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.braririo.R

/**
 * Shown over the screen the first time the user saves a favourite: tells where favourites are
 * kept, and takes itself away on a tap.
 */
class InfoFavouriteView(context: Context) : FrameLayout(context) {

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        // An alpha of 0x99 is 153 of 255, about 60% black.
        setBackgroundColor(Color.argb(0x99, 0, 0, 0))
        // The view is clickable, so touches stop here and never reach the screen underneath.
        isClickable = true

        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            // 24 dp converted to pixels: at density 2.0 this is 48 px on each side.
            val padding = (24 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        }
        content.addView(TextView(context).apply {
            setText(R.string.info_favourite_text)
            setTextColor(Color.WHITE)
            textSize = 18f
            gravity = Gravity.CENTER
        })
        content.addView(Button(context).apply {
            setText(R.string.info_favourite_ok)
            setOnClickListener { dismiss() }
        })
        addView(content, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        setOnClickListener { dismiss() }
    }

    /**
     * Does nothing when the view is not attached to a ViewGroup.
     */
    private fun dismiss() {
        (parent as? ViewGroup)?.removeView(this)
    }
}
