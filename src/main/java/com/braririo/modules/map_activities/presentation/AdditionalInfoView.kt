/*
 * A LinearLayout that inflates item_additional_info into itself with a white background and shows
 * a block of extra information. build fills an icon code and a title from string resources and
 * passes free text to a WebViewCollectionView. The remaining methods forward background color,
 * link callback and URL manager settings to that web view. Every constructor runs setup, so the
 * inflated view exists before any child lookup.
 */
package com.braririo.modules.map_activities.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.braririo.R
import com.braririo.app.presentation.views.WebViewCollectionView
import com.braririo.kosmo.of

class AdditionalInfoView : LinearLayout {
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
     * Assigned in setup, which runs in each constructor body. The child lookups below need it to
     * be set first.
     */
    lateinit var view: View

    /**
     * These lookups are lazy because property initializers run before the constructor body calls
     * setup; an eager lookup would read view before it is assigned.
     */
    private val tvIconCode: TextView by lazy { of(R.id.tvIconCode, view) as TextView }
    private val tvTitle: TextView by lazy { of(R.id.tvTitleAdditionalInfo, view) as TextView }
    private val webViewDescription: WebViewCollectionView by lazy { of(R.id.webViewDescriptionAdditionalInfo, view) as WebViewCollectionView }

    private fun setup() {
        // Passing this as the root attaches the layout, and View.inflate then returns the root, so
        // view refers to this LinearLayout.
        val view = inflate(context, R.layout.item_additional_info, this)
        this.view = view
        setBackgroundColor(ContextCompat.getColor(context, R.color.white_100))
    }

    /**
     * The icon code is a string resource set as text, not a drawable.
     */
    fun build(@StringRes resIconCode: Int, @StringRes restTitle: Int, additionalInfoText: String) {
        inflateIconCode(resIconCode)
        inflateTitle(restTitle)
        inflateDescription(additionalInfoText)
    }

    private fun inflateIconCode(@StringRes resIconCode: Int) {
        tvIconCode.setText(resIconCode)
    }

    private fun inflateTitle(@StringRes resTitle: Int) {
        tvTitle.setText(resTitle)
    }

    private fun inflateDescription(text: String) {
        webViewDescription.setDataText(text)
    }

    fun setWebViewBackgroundColor(@ColorInt color: Int) {
        webViewDescription.setBackgroundColor(color)
    }

    fun setLinkCallback(navigateToUrl: (String) -> Unit) {
        webViewDescription.setLinkWebViewCallback(navigateToUrl)
    }

    fun withUrlManager() {
        webViewDescription.withUrlManager()
    }
}
