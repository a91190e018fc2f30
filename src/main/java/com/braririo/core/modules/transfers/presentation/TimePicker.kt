/*
 * Builds, in code, a horizontal row of three NumberPicker wheels, each ranging from 0 to its max
 * and showing two digits, and sets them from the device clock. The readers take their values from
 * the wheels, and hiding the seconds wheel makes seconds read as 0. The colour and typeface
 * setters walk all three wheels and also reach the EditText inside each one.
 */
package com.braririo.core.modules.transfers.presentation

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.NumberPicker

/**
 * A time picker of hours (0-23), minutes and, while shown, seconds, as three wheels side by side.
 * It starts on the current time.
 */
class TimePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val hoursPicker = wheel(23)
    private val minutesPicker = wheel(59)
    private val secondsPicker = wheel(59)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        val now = java.util.Calendar.getInstance()
        hoursPicker.value = now.get(java.util.Calendar.HOUR_OF_DAY)
        minutesPicker.value = now.get(java.util.Calendar.MINUTE)
        secondsPicker.value = now.get(java.util.Calendar.SECOND)
        addView(hoursPicker)
        addView(minutesPicker)
        addView(secondsPicker)
    }

    val hours: Int get() = hoursPicker.value

    val minutes: Int get() = minutesPicker.value

    /**
     * While the seconds are hidden this returns 0 whatever the wheel holds, so 10:30:45 reads as
     * 10:30:00.
     */
    val seconds: Int get() = if (isSecondsVisibility) secondsPicker.value else 0

    var isSecondsVisibility: Boolean = true
        set(value) {
            field = value
            secondsPicker.visibility = if (value) VISIBLE else GONE
        }

    /**
     * The colour of the numbers on the wheels.
     */
    var colorIntSelected: Int = 0
        set(value) {
            field = value
            forEachWheel { wheel ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) wheel.textColor = value
                wheel.editText()?.setTextColor(value)
            }
        }

    fun setTypeface(typeface: Typeface) {
        forEachWheel { it.editText()?.typeface = typeface }
    }

    private fun wheel(max: Int) = NumberPicker(context).apply {
        minValue = 0
        maxValue = max
        // Pads to two digits, so 5 shows as 05.
        setFormatter { String.format("%02d", it) }
        layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Blocks focus to the inner EditText, so values change by scrolling and never by typing.
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
    }

    private fun forEachWheel(action: (NumberPicker) -> Unit) {
        listOf(hoursPicker, minutesPicker, secondsPicker).forEach(action)
    }

    /**
     * Returns the wheel's first EditText child, or null when it has none.
     */
    private fun NumberPicker.editText(): EditText? =
        (0 until childCount).map { getChildAt(it) }.filterIsInstance<EditText>().firstOrNull()
}
