package com.braririo.core.app.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.braririo.core.R

/**
 * A row of dots, one a page of a ViewPager; the current page's dot is drawn wider and in the app's
 * colour.
 */
class ExtensiblePageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), ViewPager.OnPageChangeListener {

    private var viewPager: ViewPager? = null
    private var selected = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dotSize = resources.displayMetrics.density * 8
    private val selectedColor = ContextCompat.getColor(context, R.color.colorBraririo)
    private val normalColor = ContextCompat.getColor(context, R.color.grey_bbb)

    fun initViewPager(viewPager: ViewPager) {
        this.viewPager?.removeOnPageChangeListener(this)
        this.viewPager = viewPager
        selected = viewPager.currentItem
        viewPager.addOnPageChangeListener(this)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = viewPager?.adapter?.count ?: 0
        if (count == 0) return
        val selectedWidth = dotSize * 3
        val total = dotSize * 2 * (count - 1) + selectedWidth
        var left = (width - total) / 2
        val top = (height - dotSize) / 2
        for (page in 0 until count) {
            val dotWidth = if (page == selected) selectedWidth else dotSize
            paint.color = if (page == selected) selectedColor else normalColor
            canvas.drawRoundRect(RectF(left, top, left + dotWidth, top + dotSize), dotSize / 2, dotSize / 2, paint)
            left += dotWidth + dotSize
        }
    }

    override fun onPageSelected(position: Int) {
        selected = position
        invalidate()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

    override fun onPageScrollStateChanged(state: Int) = Unit
}
