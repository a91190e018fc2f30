/*
 * Adapts strings for a spinner and, when hintText is not empty, turns position 0 into a hint row
 * that cannot be selected. getView inflates a new row on each call and shows the hint through the
 * TextView hint in the hintTextColor resource. getDropDownView keeps ArrayAdapter's row and only
 * sets the text color. isEnabled uses the same isHintItem check.
 */
package com.braririo.core.app.presentation.spinners

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.braririo.core.R
import com.braririo.kosmo.color

class HintArrayAdapter(
    context: Context, layoutId: Int,
    private val hintTextColor: Int,
    private val hintText: String?
) : ArrayAdapter<String>(context, layoutId) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = LayoutInflater.from(context).inflate(R.layout.item_spinner_parent, parent, false)
        val holder = ViewHolder()
        holder.textView = view.findViewById(R.id.tvSpinnerHint)
        view.tag = holder
        if (isHintItem(position)) {
            // A TextView shows its hint only while its text is empty, so the text is cleared
            // first.
            holder.textView.text = ""
            holder.textView.hint = hintText
            holder.textView.setHintTextColor(ContextCompat
                .getColor(context, hintTextColor))

        } else {
            holder.textView.text = getItem(position)
            holder.textView.hint = ""
        }
        return view
    }

    override fun isEnabled(position: Int): Boolean {
        return !isHintItem(position)
    }

    private fun isHintItem(position: Int): Boolean {
        // A null or empty hintText means there is no hint row, and position 0 is treated as a
        // normal item.
        return position == 0 && !hintText.isNullOrEmpty()
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent) as TextView
        if (isHintItem(position)) {
            view.setTextColor(color( R.color.grey_bbb))
        } else {
            view.setTextColor(color( R.color.black_100))
        }
        return view
    }

    inner class ViewHolder {
        lateinit var textView: TextView
    }

}
