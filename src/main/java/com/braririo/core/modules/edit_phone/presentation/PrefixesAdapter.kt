/*
 * Feeds a spinner from an array of entry strings. The closed spinner shows only what getPrefix
 * returns for the chosen entry, in the selected color. Dropdown rows show the whole entry in the
 * default color over the default background. Colors and the drawable are resolved from resource
 * ids once, when the adapter is built, and a layout is inflated only when the caller passes no
 * recycled view.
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

class PrefixesAdapter(
    private val context: Context,
    private val mData: Array<String>,
    mDefaultColorId: Int,
    mDefaultBgId: Int,
    mSelectedColorId: Int
) : BaseAdapter(), SpinnerAdapter {
    /**
     * Resolved once at construction so that getView and getDropDownView reuse the value on every
     * row.
     */
    private val mDefaultColor: Int = ContextCompat.getColor(context, mDefaultColorId)
    private val mDefaultBg: Drawable? = ContextCompat.getDrawable(context, mDefaultBgId)
    private val mSelectedColor: Int = ContextCompat.getColor(context, mSelectedColorId)

    override fun getCount() = mData.size

    override fun getItem(position: Int) = mData[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val view = convertView
            ?: LayoutInflater.from(context)
                .inflate(
                    R.layout.dropdown_simple_item_selected,
                    parent,
                    false
                )

        // Color and text are set on every call, not only after inflation, since a recycled view
        // still carries the last position's content.
        of<TextView>(R.id.tvSimpleItemSelected, view).apply {
            setTextColor(mSelectedColor)
            text = mData[position].getPrefix()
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
                    R.layout.dropdown_simple_item,
                    parent,
                    false
                )

        // The background is set again here because a reused row keeps whatever it was last given.
        of<TextView>(R.id.tvSimpleItem, view).apply {
            setTextColor(mDefaultColor)
            background = mDefaultBg
            text = mData[position]
        }

        return view
    }
}
