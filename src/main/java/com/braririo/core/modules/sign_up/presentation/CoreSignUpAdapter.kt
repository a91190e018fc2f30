/*
 * A spinner adapter over a fixed array that shows each item's toString text in the TextView
 * tvText. The closed spinner uses one layout drawn with the selected colour. Dropdown rows use
 * another layout with the default colour and background. Both methods reuse convertView when it is
 * given and inflate a layout only when it is null. The colours and drawable are resolved once,
 * from resource ids, at construction.
 */
package com.braririo.core.modules.sign_up.presentation

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.SpinnerAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.braririo.core.R
import com.braririo.kosmo.of

class CoreSignUpAdapter<T : Any?>(private val context: Context,
                                  private val data: Array<T>,
                                  defaultColorId: Int,
                                  defaultBgId: Int,
                                  selectedColorId: Int) : BaseAdapter(), SpinnerAdapter {

    private val defaultColor = ContextCompat.getColor(context, defaultColorId)
    /**
     * The same Drawable instance is assigned to every dropdown row.
     */
    private val defaultBackground: Drawable? = ContextCompat.getDrawable(context, defaultBgId)
    private val selectedColor = ContextCompat.getColor(context, selectedColorId)

    override fun getCount() = data.size

    override fun getItem(position: Int) = data[position]

    /**
     * The position doubles as the id.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        if (view == null) 
            view = LayoutInflater
                .from(context)
                .inflate(R.layout.dropdown_simple_item_selected_new, parent, false)
    
        // The colour is set on every bind because a recycled view may still hold earlier state.
        of<TextView>(R.id.tvText, view!!).also { tv ->
            tv.setTextColor(selectedColor)
            // A null item, which T allows, shows as the text "null".
            tv.text = data[position].toString()
        }
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        if (view == null) 
            view = LayoutInflater.from(context).inflate(R.layout.dropdown_simple_item_new, parent, false)

        of<TextView>(R.id.tvText, view!!).also { tv ->
            tv.setTextColor(defaultColor)
            tv.background = defaultBackground
            tv.text = data[position].toString()
        }
        return view
    }
}
