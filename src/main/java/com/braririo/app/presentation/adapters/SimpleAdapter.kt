/*
 * Backs a Spinner with a fixed array. The closed spinner shows the selected row from
 * dropdown_simple_item_selected in selectedColor, while the open list uses dropdown_simple_item
 * with defaultColor and defaultBackground. The three resource ids are resolved once at
 * construction, and each element is drawn as a String.
 */
package com.braririo.app.presentation.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.SpinnerAdapter
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.braririo.R
import com.braririo.kosmo.of

class SimpleAdapter<T>(
        private val context: Context,
        private val data: Array<T>,
        defaultColorId: Int,
        defaultBgId: Int,
        selectedColorId: Int
) : BaseAdapter(), SpinnerAdapter {

  private val defaultColor = ContextCompat.getColor(context, defaultColorId)
  private val defaultBackground = ContextCompat.getDrawable(context, defaultBgId)
  private val selectedColor = ContextCompat.getColor(context, selectedColorId)

  override fun getItemId(position: Int): Long {
    return position.toLong()
  }

  override fun getCount(): Int {
    return data.size
  }

  /**
   * Returns the raw element, so a position outside 0 until getCount() throws from the array
   * access.
   */
  override fun getItem(position: Int): Any {
    return data[position] as Any
  }

  /**
   * A recycled convertView is reused as it is, so colour and text are reset on every call. An
   * element that is not a String makes the cast throw ClassCastException.
   */
  override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
    val view = convertView ?: LayoutInflater.from(context)
        .inflate(R.layout.dropdown_simple_item_selected, parent, false)
    of<TextView>(R.id.tvText, view).apply {
      setTextColor(selectedColor)
      text = data[position] as String
    }
    return view
  }

  override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View? {
    val view = convertView ?: LayoutInflater.from(context)
        .inflate(R.layout.dropdown_simple_item, parent, false)
    of<TextView>(R.id.tvText, view).apply {
      setTextColor(defaultColor)
      background = defaultBackground
      text = data[position] as String
    }
    return view
  }
}
