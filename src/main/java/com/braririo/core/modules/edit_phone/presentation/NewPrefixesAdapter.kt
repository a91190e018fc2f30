/*
 * Feeds a spinner from an array of entry strings. The closed spinner shows only what getPrefix
 * returns for the chosen entry, in the selected color. Each dropdown row shows the whole entry in
 * the default color over the default background. Colors and the drawable are resolved from
 * resource ids once, at construction, and each view method inflates its layout only when no
 * recycled view is passed in.
 */
package com.braririo.core.modules.edit_phone.presentation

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
import com.braririo.kosmo.getPrefix
import com.braririo.kosmo.of

class NewPrefixesAdapter(
    private val context: Context,
    private val data: Array<String>,
    defaultColorId: Int,
    defaultBgId: Int,
    selectedColorId: Int
) : BaseAdapter(), SpinnerAdapter {
    /**
     * Resolved once here so that every row reuses the value instead of looking up resources per
     * call.
     */
    private val defaultColor: Int = ContextCompat.getColor(context, defaultColorId)
    private val defaultBackground: Drawable? = ContextCompat.getDrawable(context, defaultBgId)
    private val selectedColor: Int = ContextCompat.getColor(context, selectedColorId)

    override fun getCount() = data.size

    override fun getItem(position: Int) = data[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val view = convertView
            ?: LayoutInflater.from(context)
                .inflate(
                    R.layout.dropdown_simple_item_selected_new,
                    parent,
                    false
                )

        // Color and text are set on every call, not only after inflation, because a recycled view
        // still holds the previous position's text.
        of<TextView>(R.id.tvText, view).apply {
            setTextColor(selectedColor)
            text = data[position].getPrefix()
        }

        return view
    }


    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val view = convertView
            ?: LayoutInflater.from(context)
                .inflate(
                    R.layout.dropdown_simple_item_new,
                    parent,
                    false
                )

        // The background is reapplied for the same reason: a reused row keeps whatever state it
        // was last given.
        of<TextView>(R.id.tvText, view).apply {
            setTextColor(defaultColor)
            background = defaultBackground
            text = data[position]
        }

        return view
    }
}
