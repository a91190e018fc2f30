/*
 * Compound view showing one map menu category as an icon text and a title. Every constructor
 * inflates the item layout into this LinearLayout, after which build fills both TextViews.
 */
package com.braririo.modules.map_activities.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.braririo.R
import com.braririo.kosmo.lazyOn

class MenuMapCategoryView : LinearLayout {

    constructor(context: Context) : super(context) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setup()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        setup()
    }

    /**
     * These delegates resolve the child views by id inside this view, so they need setup to have
     * inflated the layout before first use.
     */
    private val icon: TextView by lazyOn(R.id.tvIconCategoryMenuMap, this)
    private val tvTitle: TextView by lazyOn(R.id.tvCategoryTitleMenuMap, this)
    private lateinit var view: View

    private fun setup() {
        // With this as root the layout is attached here and the root itself is returned.
        view = inflate(context, R.layout.item_category_menu_map, this)
    }

    /**
     * The icon is a string resource rendered as text, not a drawable.
     */
    fun build(@StringRes resTextIcon: Int, title: String) {
        inflateIcon(resTextIcon)
        inflateTitle(title)
    }

    private fun inflateIcon(@StringRes resTextIcon: Int) {
        icon.setText(resTextIcon)
    }

    /**
     * A null title leaves the TextView showing no text.
     */
    private fun inflateTitle(title: String?) {
        tvTitle.text = title
    }
}
