/*
 * Shows a TextPageModel's HTML text in an inflated TextView and turns each link into a
 * LinkClickableSpan. setData hands the text to setTextViewHTML, which parses the HTML, swaps every
 * URLSpan for a LinkClickableSpan over the same range, and installs LinkMovementMethod so those
 * spans receive taps.
 */
package com.braririo.app.presentation.views

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.braririo.R
import com.braririo.app.presentation.utils.HtmlUtils
import com.braririo.app.presentation.utils.LinkClickableSpan
import com.braririo.modules.guide_pages.domain.models.TextPageModel

import kotlin.LazyThreadSafetyMode

class TextCollectionView : LinearLayout {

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

    private val tvDescription: TextView? by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.tvDescription)
    }

    /**
     * The field is assigned in setup; constructor bodies run after property initializers, so this
     * null initializer does not undo that assignment.
     */
    private var htmlUtils: HtmlUtils? = null

    private fun setup() {
        this.htmlUtils = HtmlUtils()
        View.inflate(context, R.layout.view_text_collection, this)
    }

    fun setData(textPage: TextPageModel) {
        // The layout's tvDescription and the page's text must both be non-null, or the !!
        // operators throw.
        setTextViewHTML(tvDescription!!, textPage.text!!)
    }

    protected fun setTextViewHTML(text: TextView, html: String) {
        val sequence: CharSequence = htmlUtils!!.fromHtml(html)
        val strBuilder = SpannableStringBuilder(sequence)
        // getSpans returns an array, so spans can be replaced inside the loop without disturbing
        // the iteration.
        val urls = strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
        for (span in urls) {
            makeLinkClickable(strBuilder, span)
        }
        text.text = strBuilder
        // Without LinkMovementMethod the TextView does not dispatch taps to clickable spans.
        text.movementMethod = LinkMovementMethod.getInstance()
    }

    protected fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan) {
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        // Start, end and flags are read before removeSpan, because a removed span no longer has a
        // position in the builder; reusing the flags keeps the new span behaving the same at the
        // range edges.
        val flags = strBuilder.getSpanFlags(span)
        val linkView = LinkClickableSpan.Listener { }
        val clickable = LinkClickableSpan(linkView, span.url)
        strBuilder.setSpan(clickable, start, end, flags)
        strBuilder.removeSpan(span)
    }
}
