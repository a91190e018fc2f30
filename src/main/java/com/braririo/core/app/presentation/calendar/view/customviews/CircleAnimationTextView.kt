/*
 * Draws the range band, then the circle, then the text, so the number stays on top. Each show call
 * stores its mark and invalidates the view. clearMarks drops both marks before a rebind.
 */
package com.braririo.core.app.presentation.calendar.view.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A day's number over its marks: a filled or outlined circle (selected day, today) and the band
 * of a selected range, drawn from the middle to the left and/or right edge.
 */
class CircleAnimationTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var circleColor: Int? = null
    private var circleStroke = false
    private var rangeColor: Int? = null
    private var rangeLeft = false
    private var rangeRight = false

    fun showCircle(color: Int, stroke: Boolean = false) {
        circleColor = color
        circleStroke = stroke
        invalidate()
    }

    fun showRange(color: Int, toLeft: Boolean, toRight: Boolean) {
        rangeColor = color
        rangeLeft = toLeft
        rangeRight = toRight
        invalidate()
    }

    fun clearMarks() {
        circleColor = null
        rangeColor = null
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        // The radius is inset by the stroke width so an outline is not clipped. Example: a 48 by
        // 40 view has its centre at (24, 20) and a radius of 20 - 3 = 17.
        val radius = minOf(width, height) / 2f - STROKE_WIDTH
        rangeColor?.let {
            paint.style = Paint.Style.FILL
            paint.color = it
            // The band is as tall as the circle; on each side it spans from the centre to that
            // edge. Example: RANGE_START's right band runs from x 24 to 48 and from y 3 to 37.
            canvas.drawRect(if (rangeLeft) 0f else cx, cy - radius, if (rangeRight) width.toFloat() else cx, cy + radius, paint)
        }
        circleColor?.let {
            paint.style = if (circleStroke) Paint.Style.STROKE else Paint.Style.FILL
            paint.strokeWidth = STROKE_WIDTH
            paint.color = it
            canvas.drawCircle(cx, cy, radius, paint)
        }
        super.onDraw(canvas)
    }

    companion object {
        private const val STROKE_WIDTH = 3f
    }
}
