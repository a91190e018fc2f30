/*
 * Data-binding adapters for TextViews. One maps the type codes also handled by
 * ImageBindingAdapters to a string resource label; the other shows a price with a currency suffix,
 * or the free label. Both read strings through the view's own resources.
 */
package com.braririo.app.presentation.binding_adapters

import android.text.TextUtils
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.braririo.R
import com.braririo.app.presentation.utils.CommonUtils

class TextBindingAdapters {

  companion object {

    /**
     * The code ranges mirror ImageBindingAdapters.setActivityType; for example, 205 gives
     * R.string.portuguese. A code that matches no branch leaves the previous text in place.
     */
    @BindingAdapter("set_activity_type")
    @JvmStatic
    fun setActivityType(textView: TextView, type: Int) {
      if (type == 1 || type in 10..19) {
        textView.text = textView.resources.getString(R.string.spanish)
      } else if (type == 20 || type in 100..109) {
        textView.text = textView.resources.getString(R.string.english)
      } else if (type in 200..209) {
        textView.text = textView.resources.getString(R.string.portuguese)
      } else if (type in 300..309) {
        textView.text = textView.resources.getString(R.string.frances)
      } else if (type in 400..409) {
        textView.text = textView.resources.getString(R.string.italian)
      } else if (type == 50) {
        textView.text = textView.resources.getString(R.string.meal)
      } else if (type == 51) {
        textView.text = textView.resources.getString(R.string.transport_and_meal)
      } else if (type == 60) {
        textView.text = textView.resources.getString(R.string.ticket)
      } else if (type == 61) {
        textView.text = textView.resources.getString(R.string.bus_and_ticket)
      } else if (type == 70) {
        textView.text = textView.resources.getString(R.string.transport_and_accommodation)
      } else if (type == 80) {
        textView.text = textView.resources.getString(R.string.only_transport)
      } else if (type == 90) {
        textView.text = textView.resources.getString(R.string.only_music)
      }
    }

    /**
     * Both attributes are required, so the binding runs only when a layout sets set_price and
     * price_suffix together.
     */
    @BindingAdapter("set_price", "price_suffix")
    @JvmStatic
    fun setPrice(
        textView: TextView,
        price: Double,
        currencySymbol: String,
    ) {

      val priceSufixToUse = currencySymbol.takeUnless { TextUtils.isEmpty(it) } ?: ""

      // Only strictly positive prices are formatted, so 0.0, negatives and NaN all show
      // R.string.free. For 12.5 with suffix X, the text is formatPrice(12.5) followed by X.
      val priceToSet = if (price > 0.0) {
        CommonUtils.formatPrice(price) + priceSufixToUse
      } else {
        textView.resources.getString(R.string.free)
      }

      textView.text = priceToSet
    }
  }
}
