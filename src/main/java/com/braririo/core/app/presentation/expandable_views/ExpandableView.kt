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
}
