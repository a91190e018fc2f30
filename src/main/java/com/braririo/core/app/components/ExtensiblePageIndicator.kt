/*
 * Draws a pager indicator sized from the pager's page count. onMeasure reserves room for every
 * dot, the gaps and one extension. onDraw splits that extension between the current page and the
 * next in proportion to the scroll offset. The pager callbacks only store position and offset and
 * ask for a redraw, and a settled scroll asks for a new measure. initViewPager must run before
 * anything is drawn, and called again it moves the listener to the new pager.
 */
package com.braririo.core.app.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * Row of dots, one per page of a view pager, where the dot of the current page is stretched into
 * a bar; while the user swipes, the bar shrinks on the page being left and grows on the page
 * being reached
 */
class ExtensiblePageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), ViewPager.OnPageChangeListener {

    /**
     * Sizes are given in dp and turned into pixels once, when the view is built.
     */
    private val density = resources.displayMetrics.density
    private val radius = DOT_RADIUS_DP * density
    private val spacing = DOT_SPACING_DP * density
    private val extension = EXTENSION_DP * density

    private val unselectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = UNSELECTED_COLOR }
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = accentColor() }
    private val rect = RectF()

    private var viewPager: ViewPager? = null
    private var position = 0
    private var offset = 0f

    // The theme's accent, seen on the light and on the dark screens the indicator sits on.
    private fun accentColor(): Int {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(androidx.appcompat.R.attr.colorAccent, value, true)) value.data
        else Color.DKGRAY
    }

    fun initViewPager(viewPager: ViewPager) {
        this.viewPager?.removeOnPageChangeListener(this)
        this.viewPager = viewPager
        viewPager.addOnPageChangeListener(this)
        position = viewPager.currentItem
        offset = 0f
        requestLayout()
        invalidate()
    }

    private fun pageCount() = viewPager?.adapter?.count ?: 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = pageCount()
        // For 3 pages at density 2 (radius 8, spacing 12, extension 32 px) the width is 48 + 24 +
        // 32 = 104 px plus padding. Only one extension is counted, because the two shares never
        // add up to more than 1.
        val width = if (count == 0) 0 else
            (count * 2 * radius + (count - 1) * spacing + extension + paddingLeft + paddingRight).toInt()
        val height = (2 * radius + paddingTop + paddingBottom).toInt()
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = pageCount()
        if (count == 0) return
        val contentWidth = count * 2 * radius + (count - 1) * spacing + extension
        // The content is centred between the paddings; in a narrower view, left starts before the
        // padding and the dots spill out on both sides.
        var left = paddingLeft + (width - paddingLeft - paddingRight - contentWidth) / 2
        val top = paddingTop + (height - paddingTop - paddingBottom - 2 * radius) / 2
        for (page in 0 until count) {
            // The current page holds the extension as the offset is 0 and hands it over to the
            // next page as the offset grows to 1.
            val share = when (page) {
                position -> 1 - offset
                position + 1 -> offset
                else -> 0f
            }
            val dotWidth = 2 * radius + extension * share
            rect.set(left, top, left + dotWidth, top + 2 * radius)
            // The colour moves over at the halfway point: at offset 0.3 the current dot keeps the
            // accent, at 0.6 the next one has it.
            canvas.drawRoundRect(rect, radius, radius, if (share >= 0.5f) selectedPaint else unselectedPaint)
            left += dotWidth + spacing
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // The pager reports the left of the two visible pages with an offset from 0 to 1, so a
        // swipe back reports the previous page with a falling offset.
        this.position = position
        this.offset = positionOffset
        invalidate()
    }

    override fun onPageSelected(position: Int) {
        // A page chosen without a swipe (setCurrentItem without smooth scroll) sends no scroll.
        if (offset == 0f) {
            this.position = position
            invalidate()
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        // The adapter may have changed its number of pages since the last measure.
        if (state == ViewPager.SCROLL_STATE_IDLE) requestLayout()
    }

    companion object {
        private const val DOT_RADIUS_DP = 4f
        private const val DOT_SPACING_DP = 6f
        private const val EXTENSION_DP = 16f
        private val UNSELECTED_COLOR = Color.argb(128, 128, 128, 128)
    }
}
