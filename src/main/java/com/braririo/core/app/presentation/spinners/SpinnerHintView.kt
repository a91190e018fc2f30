/*
 * Wraps an AppCompatSpinner in a FrameLayout. setDropdownList builds an adapter whose row 0 is the
 * hint text, followed by the items, and the spinner's selection callbacks are translated so that
 * row 0 reports no item. Positions exchanged with callers are adapter positions, which are the
 * item index plus one. The items field keeps the bare list for lookups. Call setHintText before
 * setDropdownList.
 */
package com.braririo.core.app.presentation.spinners

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatSpinner
import com.braririo.core.R

/**
 * A drop-down list whose first row is a hint: the hint shows until an item is picked and can't be
 * picked itself. Positions count the hint row, so the first item is at position 1.
 */
class SpinnerHintView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Told of each pick; isNothingSelected is true when the hint row is the one shown.
     */
    interface OnItemSelectedListener {
        /**
         * item is null for the hint row and otherwise is the text at position - 1 of the list.
         */
        fun onItemSelected(isNothingSelected: Boolean, view: View?, position: Int, item: String?)
    }

    private val spinner = AppCompatSpinner(context)
    private var hintText: String = context.getString(R.string.spinner_hint_select)
    /**
     * The list without the hint row, used to map adapter positions back to item texts.
     */
    private var items: List<String> = listOf()
    private var listener: OnItemSelectedListener? = null

    init {
        addView(spinner, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position 0 reports no item. getOrNull keeps an out-of-range position from
                // throwing.
                listener?.onItemSelected(position == 0, view, position, if (position == 0) null else items.getOrNull(position - 1))
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // An empty selection is reported the same way as the hint row, at position 0.
                listener?.onItemSelected(true, null, 0, null)
            }
        }
        // Starts with a hint-only adapter, so the spinner shows the hint before any list is set.
        setDropdownList(listOf())
    }

    fun setDropdownList(list: List<String>) {
        items = list
        // A new adapter is built on every call, so the current hintText becomes row 0 each time.
        spinner.adapter = HintArrayAdapter(context, R.layout.item_spinner_parent, R.color.grey_bbb, hintText).apply {
            add(hintText)
            addAll(list)
        }
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener) {
        this.listener = listener
    }

    /** Shows the row at the position (0 is the hint). */
    fun setItemSelected(position: Int) {
        // Valid positions run from 0 to items.size, the hint plus one per item. With 3 items, 4
        // and above are ignored.
        if (position in 0..items.size) spinner.setSelection(position)
    }

    /** Shows the item with this text; an unknown text leaves the selection as it is. */
    fun setItemSelected(item: String) {
        val index = items.indexOf(item)
        // Example: in [A, B, C], "B" is index 1 and so position 2.
        if (index >= 0) spinner.setSelection(index + 1)
    }

    /** The text of the row shown: the hint text while nothing is picked. */
    fun getItemSelected(): String = spinner.selectedItem?.toString() ?: hintText

    fun getHintText(): String = hintText

    /** The text of the hint row; takes effect with the next setDropdownList. */
    fun setHintText(text: String) {
        // The text is only stored here. The current adapter keeps its old hint row.
        hintText = text
    }

    override fun performClick(): Boolean {
        super.performClick()
        // super.performClick sends the click to the view's listeners. The spinner's own
        // performClick then opens its list, and that result is returned.
        return spinner.performClick()
    }
}
