/*
 * Compound view that shows only the tag title of a parent cosy image collection. Each constructor
 * inflates the layout, and setData stores the model and then writes its tagTitle into the single
 * text view.
 */
package com.braririo.modules.guide_pages.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.braririo.R
import com.braririo.modules.guide_pages.domain.models.CosyImageParentPageCollectionModel

class CosyParentImgView : FrameLayout {

    constructor(context: Context) : super(context) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setup()
    }

    /**
     * Looked up on first access, after setup has inflated the layout, with no synchronization.
     */
    private val tvTitleParentCosyImg: TextView by lazy<TextView>(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.tvTitleParentCosyImg)
    }

    private var item: CosyImageParentPageCollectionModel? = null

    private fun setup(){
        inflate(context, R.layout.view_parent_cosy_img, this)
    }

    fun setData(item: CosyImageParentPageCollectionModel){
        // setTitle reads the stored model through !!, so it must be assigned first.
        this.item = item
        setTitle()
    }

    private fun setTitle(){
        tvTitleParentCosyImg.text = item!!.tagTitle
    }

}
