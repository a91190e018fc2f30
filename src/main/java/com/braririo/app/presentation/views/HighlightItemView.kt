/*
 * Shows one highlight item as a single text row, inflated from its own layout when the view is
 * built. HighlightContainerView creates one for each item and calls setData right after
 * construction, which copies the item's short description into the text view.
 */
package com.braririo.app.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.braririo.R
import com.braririo.modules.guide_pages.domain.models.HighlightItemPageCollectionModel

class HighlightItemView: LinearLayout {

    constructor(context: Context): super(context) {
        setup()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ): super(context, attrs) {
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
     * Resolves only after setup has inflated the layout, which every constructor does before any
     * call to setData.
     */
    private val tvDescription by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tvDescription) }


    private fun setup() {
        inflate(context, R.layout.view_highlight_item_collection, this)
    }


    fun setData(highlightItem: HighlightItemPageCollectionModel) {
        setDescription(highlightItem)
    }


    private fun setDescription(highlightItem: HighlightItemPageCollectionModel) {
        // A null shortDescription shows as empty text.
        tvDescription.text = highlightItem.shortDescription
    }
}
