/*
 * Compound view that displays a cosy image entry, meaning an image, a title and a short
 * description, with no click handling. Each constructor inflates the layout. setData stores the
 * model and then fills the child views in turn, and the image is loaded from a URL built from two
 * string resources and the model's image path.
 */
package com.braririo.modules.guide_pages.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.braririo.R
import com.braririo.app.commons.url_utils.UrlUtilsImpl
import com.braririo.core.app.CoreManager
import com.braririo.modules.guide_pages.domain.models.CosyImageModel

class CosyImgView : FrameLayout {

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
     * Resolved lazily without synchronization, and only valid after setup has inflated the layout.
     */
    private val containerCosyImg: ViewGroup by lazy<ViewGroup>(LazyThreadSafetyMode.NONE) {
        findViewById<ViewGroup>(R.id.containerCosyImg)
    }

    private val imgCosyImg: ImageView by lazy<ImageView>(LazyThreadSafetyMode.NONE) {
        findViewById<ImageView>(R.id.imgCosyImg)
    }

    private val tvTitleCosyImg: TextView by lazy<TextView>(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.tvTitleCosyImg)
    }

    private val tvDescriptionCosyImg: TextView by lazy<TextView>(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.tvDescriptionCosyImg)
    }

    private var item: CosyImageModel? = null

    private fun setup(){
        inflate(context, R.layout.view_cosy_img, this)
    }

    fun setData(item: CosyImageModel){
        // The stored model is read by each setter through !!, so it must be assigned before they
        // run.
        this.item = item
        setImage()
        setTitle()
        setDescription()
    }

    private fun setImage(){
        val countryNameTranslatedAuthority = context.getString(R.string.country_name_translated_image)
        val cityNameTranslatedAuthority = context.getString(R.string.city_name_translated_image)
        // A fresh UrlUtilsImpl builds the URL here. A null imageUrl is passed on as an empty
        // string rather than failing.
        CoreManager.imageUtils.with(imgCosyImg.context).load(
            UrlUtilsImpl().getFullUrlGuideImage(
                countryNameTranslatedAuthority,
                cityNameTranslatedAuthority,
                item!!.imageUrl?: ""
            )
        ).into(imgCosyImg)
    }

    private fun setTitle(){
        tvTitleCosyImg.text = item!!.title
    }

    private fun setDescription(){
        tvDescriptionCosyImg.text = item!!.shortDescription
    }
}
