/*
 * Fills a card from one highlight parent: a header image taken from its first item, the parent's
 * title, and one row per item, plus a read-more link. setData runs setImage, setInformation and
 * setItems in that order. setItems also stores the first item, and the read-more click hands that
 * item to the listener given through setOnHighlightClickListener. Both values are read only when
 * the click fires, so the listener may be set before or after setData. Rows are added without
 * removing earlier ones, so each further setData call appends another set.
 */
package com.braririo.app.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.braririo.R
import com.braririo.core.app.CoreManager
import com.braririo.modules.guide_pages.domain.models.HighlightItemPageCollectionModel
import com.braririo.modules.guide_pages.domain.models.HighlightParentPageCollectionModel

class HighlightContainerView: LinearLayout {

    /**
     * Every constructor inflates the layout and wires the read-more click.
     */
    constructor(context: Context): super(context) {
        setup()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
    ): super(context, attrs) {
        setup()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ): super(context, attrs, defStyleAttr) {
        setup()
    }


    /**
     * Receives the stored first item, or null if the link is tapped before setData has run.
     */
    interface OnHighlightClickListener {
        fun onClickReadMore(highlightItemPageCollection: HighlightItemPageCollectionModel?)
    }


    private var onHighlightClickListener: OnHighlightClickListener? = null


    private var highlightItemPageCollection: HighlightItemPageCollectionModel? = null


    /**
     * Lookups resolve on first access, so they work only after setup has inflated the layout into
     * this view.
     */
    private val imgHighlight by lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageView>(R.id.imgHighlight) }
    private val tvInformation by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tvInformation) }
    private val containerHighlightItems by lazy(LazyThreadSafetyMode.NONE) { findViewById<LinearLayout>(R.id.containerHighlightItems) }
    private val tvReadMore by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tvReadMore) }


    private fun setup() {
        inflate(context, R.layout.view_highlight_parent_collection, this)

        // The click passes the stored item, which setItems sets to the first entry in the list,
        // the one whose image is shown.
        tvReadMore.setOnClickListener { view ->
            (view as? TextView)?.let { textView ->
                onHighlightClickListener?.onClickReadMore(highlightItemPageCollection)
            }
        }
    }


    fun setData(highlightParent: HighlightParentPageCollectionModel) {
        // The list must be non-null and non-empty: null throws NullPointerException, and an empty
        // list throws IndexOutOfBoundsException at items[0].
        val items = highlightParent.items!!

        setImage(items[0])
        setInformation(highlightParent)
        setItems(highlightParent)
    }


    private fun setImage(
        highlightItem: HighlightItemPageCollectionModel,
    ) {
        // The full URL joins two fixed string resources with the item's relative imageUrl, and a
        // null imageUrl throws here.
        val countryName = context.getString(R.string.country_name_translated_image)
        val cityName = context.getString(R.string.city_name_translated_image)
        val imageUrl = highlightItem.imageUrl!!

        CoreManager.imageUtils.with(context)
            .load(CoreManager.urlUtils.getFullUrlGuideImage(countryName, cityName, imageUrl))
            .into(imgHighlight)
    }


    private fun setInformation(highlightParent: HighlightParentPageCollectionModel) {
        tvInformation.text = highlightParent.title
    }


    private fun setItems(highlightParent: HighlightParentPageCollectionModel) {
        val items = highlightParent.items!!

        highlightItemPageCollection = items[0]

        // Each item gets its own HighlightItemView, in list order, so three items give three rows
        // below the title.
        items.forEach { highlightItem ->

            val highlightItemView = HighlightItemView(context)
            highlightItemView.setData(highlightItem)

            containerHighlightItems.addView(highlightItemView)
        }
    }


    /**
     * Passing null detaches the callback, and read-more taps then do nothing.
     */
    fun setOnHighlightClickListener(onHighlightClickListener: OnHighlightClickListener?) {
        this.onHighlightClickListener = onHighlightClickListener
    }
}
