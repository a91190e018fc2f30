/*
 * Subclass of the app's expandable view. It passes its constructors through and adds a header
 * listener typed with this class, plus a collapse that only ever closes the view.
 */
package com.braririo.core.app.presentation.expandable_views

import android.content.Context
import android.util.AttributeSet

/**
 * The app's expandable view (a header that shows or hides its one content child) under the name
 * the core's layouts use.
 */
class ExpandableView : com.braririo.app.presentation.views.ExpandableView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * The listener receives this core class, so core code never has to name the app's type.
     */
    interface HeaderListener {
        fun onClick(view: ExpandableView)
    }

    /**
     * Header taps handed on with this view as the core's type.
     */
    fun setOnClickListener(listener: HeaderListener?) {
        // Wraps the listener in the app's listener type and passes it to the app's view. A null
        // listener is passed on as null, which clears it.
        super.setOnClickListener(listener?.let {
            object : com.braririo.app.presentation.views.ExpandableView.HeaderListener {
                override fun onClick(expandableView: com.braririo.app.presentation.views.ExpandableView) =
                    it.onClick(this@ExpandableView)
            }
        })
    }

    /**
     * Hides the content when it is shown.
     */
    fun collapse() {
        // The check is needed because toggleState would expand a view that is already collapsed.
        if (isExpanded) toggleState()
    }
}
