/*
 * A FrameLayout that shows one CosyItemPageModel as an icon glyph above a title and passes taps on
 * its container to a registered listener. Each constructor runs setup, which creates the
 * IconMatchImpl, inflates the layout into this view and wires the container click. setData must be
 * called afterwards to store the item and fill both text views. A tap before setData hands the
 * listener a null item, and a tap with no listener set does nothing.
 */
package com.braririo.modules.guide_pages.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue.COMPLEX_UNIT_SP
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.braririo.R
import com.braririo.app.presentation.icon_match.IconMatch
import com.braririo.app.presentation.icon_match.IconMatchImpl
import com.braririo.kosmo.invisible
import com.braririo.kosmo.lowerCase
import com.braririo.modules.guide_pages.domain.models.CosyItemPageModel
import kotlin.LazyThreadSafetyMode

class CosyView : FrameLayout {

    private var cosyItem : CosyItemPageModel? = null
    private var onCosyItemClickListener: OnCosyItemClickListener? = null

    /**
     * The lazy lookups resolve on first access, so they only work after setup has inflated the
     * layout; setup reads containerCosyItem only after View.inflate for this reason.
     */
    private val containerCosyItem : ViewGroup by lazy(LazyThreadSafetyMode.NONE) { findViewById<ViewGroup>(R.id.containerCosyItem) }
    private val tvImgCosy : TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tvImgCosy) }
    private val tvTitleCosy : TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tvTitleCosy) }

    private var iconMatch : IconMatch? = null

    constructor(context: Context) : super(context) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setup()
    }

    private fun setup() {
        iconMatch = IconMatchImpl()
        View.inflate(context, R.layout.view_collection_cosy, this)
        containerCosyItem.setOnClickListener {
            if(it is ViewGroup){
                // The listener gets whichever item setData stored last, read at click time rather
                // than at setup.
                onCosyItemClickListener?.onClick(cosyItem)
            }
        }
    }

    fun setData(cosyItem : CosyItemPageModel){
        this.cosyItem = cosyItem
        setImage()
        setTitle()
    }

    private fun setImage() {
        // A null icon skips the glyph and sizing and calls invisible on the glyph view instead.
        cosyItem?.icon?.let { icon ->
            tvImgCosy.setText(iconMatch!!.getResIcon(icon))
            // The text size depends on the icon name after lowerCase: the four transport names get
            // 14sp, the three listed together get 26sp, and any other name gets 22sp; for example
            // "a-icon--euro" gives 26sp.
            val textSizeSp = when(icon.lowerCase()){
                "a-icon--gondola" -> {14f}
                "a-icon--alilaguna" -> {14f}
                "a-icon--bus-3" -> {14f}
                "a-icon--traghetto" -> {14f}
                "a-icon--euro", "a-icon--cloudy-sun", "a-icon--budapest" -> {26f}
                else -> {22f}}
            tvImgCosy.setTextSize(COMPLEX_UNIT_SP, textSizeSp)
        } ?: run{
            tvImgCosy.invisible()
        }
    }

    private fun setTitle() {
        // The !! holds here because setTitle runs only from setData, right after cosyItem is
        // assigned.
        tvTitleCosy.text = cosyItem!!.title
    }

    interface OnCosyItemClickListener{
        /**
         * The item is nullable because a click can arrive before setData has run.
         */
        fun onClick(cosyItem : CosyItemPageModel?)
    }

    fun setCosyItemOnClickListener(onCosyItemClickListener: OnCosyItemClickListener){
        this.onCosyItemClickListener = onCosyItemClickListener
    }

}
