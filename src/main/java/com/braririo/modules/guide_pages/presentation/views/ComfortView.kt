/*
 * Compound view showing one comfort item as an image, a title and a short description, with a tap
 * handler on its container. Every constructor inflates the layout into this view and wires the
 * click. setData stores the model and then fills the three child views from it. A click reports
 * whatever model is stored at that moment to the listener set through setOnComfortClickListener.
 */
package com.braririo.modules.guide_pages.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.braririo.R
import com.braririo.core.app.CoreManager
import com.braririo.modules.guide_pages.domain.models.ComfortItemPageModel

class ComfortView : FrameLayout {

    interface OnComfortClickListener {
        fun onClick(comfortItem: ComfortItemPageModel?)
    }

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
     * The child views are looked up on first access with no synchronization. They can only resolve
     * after setup has inflated the layout into this view.
     */
    private val containerComfort: ViewGroup by lazy<ViewGroup>(LazyThreadSafetyMode.NONE) {
        findViewById<ViewGroup>(R.id.containerComfort)
    }

    private val imgComfort: ImageView by lazy<ImageView>(LazyThreadSafetyMode.NONE) {
        findViewById<ImageView>(R.id.imgComfort)
    }

    private val tvTitleComfort: TextView by lazy<TextView>(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.tvTitleComfort)
    }

    private val tvDescriptionComfort: TextView by lazy<TextView>(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.tvDescriptionComfort)
    }

    private var comfortItem: ComfortItemPageModel? = null

    private var onComfortClickListener: OnComfortClickListener? = null

    private fun setup(){
        inflate(context, R.layout.view_comfort_collection, this)
        // Before setData, a tap passes a null item. Before a listener is set, a tap does nothing.
        containerComfort.setOnClickListener {
            if (it is ViewGroup){
                onComfortClickListener?.onClick(comfortItem)
            }
        }
    }

    fun setData(comfortItem: ComfortItemPageModel){
        // The model must be stored first, because each setter below reads it through !!.
        this.comfortItem = comfortItem
        setImage()
        setTitle()
        setDescription()
    }

    private fun setImage(){
        // The image URL is built from two string resources plus the item's imageUrl. The result is
        // then loaded into imgComfort through the shared image utility.
        val countryNameTranslatedAuthority = context.getString(R.string.country_name_translated_image)
        val cityNameTranslatedAuthority = context.getString(R.string.city_name_translated_image)
        CoreManager.imageUtils!!.with(context).load(
            CoreManager.urlUtils!!.getFullUrlGuideImage(
                countryNameTranslatedAuthority,
                cityNameTranslatedAuthority,
                comfortItem!!.imageUrl)
        ).into(imgComfort)
    }

    private fun setTitle(){
        tvTitleComfort.text = comfortItem!!.title
    }

    private fun setDescription(){
        tvDescriptionComfort.text = comfortItem!!.shortDescription
    }

    fun setOnComfortClickListener(onComfortClickListener: OnComfortClickListener){
        this.onComfortClickListener = onComfortClickListener
    }

}
