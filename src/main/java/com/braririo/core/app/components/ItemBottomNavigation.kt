/*
 * Gives BottomNavigation what it needs from an item: a type that is also the view tag, an optional
 * target page, and the title view the bar hides when only icons are shown. Items declared in a
 * layout get no titleView, so the bar cannot hide their text, and they keep NO_POSITION, so they
 * open the page at their index.
 */
package com.braririo.core.app.components

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.braririo.kosmo.Kosmo

/**
 * One item of the BottomNavigation: an icon above its title. Declared in a layout it keeps the
 * children given there; built from code with its type, icon and title it makes its own icon and
 * title. The page it opens is its place in the bar unless position names another one.
 */
class ItemBottomNavigation : LinearLayout {

    var type: String = ""
        private set
    var position: Int = NO_POSITION
        private set
    var isNew: Boolean = false
        private set

    var titleView: TextView? = null
        private set

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(
        type: String,
        @DrawableRes idDrawable: Int,
        @StringRes idTitle: Int,
        position: Int = NO_POSITION,
        isNew: Boolean = false
    ) : super(Kosmo.context()) {
        this.type = type
        this.position = position
        this.isNew = isNew
        tag = type
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(ImageView(context).apply {
            setImageResource(idDrawable)
            contentDescription = context.getString(idTitle)
        })
        titleView = TextView(context).apply {
            setText(idTitle)
            gravity = Gravity.CENTER
        }
        addView(titleView)
    }

    companion object {
        /**
         * BottomNavigation compares against this value in pageOf to fall back to the item's index
         * in the bar.
         */
        const val NO_POSITION = -1
    }
}
