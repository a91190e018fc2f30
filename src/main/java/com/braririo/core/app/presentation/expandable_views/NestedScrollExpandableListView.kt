/*
 * An ExpandableListView that measures itself as tall as all its rows. It replaces the height spec
 * with a very large AT_MOST spec and leaves the width spec as given.
 */
package com.braririo.core.app.presentation.expandable_views

import android.content.Context
import android.util.AttributeSet
import android.widget.ExpandableListView

/**
 * Expandable list that lays out all its rows at full height, so it can sit inside a scroll view
 * that does the scrolling for it
 */
open class NestedScrollExpandableListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.expandableListViewStyle
) : ExpandableListView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The largest size a measure spec holds, as at most: the list asks for the height of
        // every row instead of the height of its parent.
        val expandedSpec = MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        // Int.MAX_VALUE shr 2 keeps the size below the two high bits that MeasureSpec uses for the
        // mode.
        super.onMeasure(widthMeasureSpec, expandedSpec)
    }
}
