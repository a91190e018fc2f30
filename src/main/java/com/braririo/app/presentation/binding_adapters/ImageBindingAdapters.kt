/*
 * Picks an ImageView's icon, tint and visibility from an integer type code. Five code groups (1
 * and 10..19, 20 and 100..109, 200..209, 300..309, 400..409) share one pattern: a per-group flag
 * drawable when showFlags is set, otherwise ic_bubble tinted with tintColor. The single codes 50
 * to 90 each pick one fixed tinted icon and ignore showFlags. A code outside every branch changes
 * nothing, so the view keeps whatever icon, tint and visibility it had before.
 */
package com.braririo.app.presentation.binding_adapters

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView

import androidx.core.widget.ImageViewCompat
import androidx.databinding.BindingAdapter

import com.braririo.R

class ImageBindingAdapters {

  companion object {

    /**
     * With requireAll = false, the binding runs when any of the four attributes is set, and unset
     * ones arrive as Java defaults. That means type 0, which matches no branch, tintColor 0, and
     * false for both flags.
     */
    @BindingAdapter("set_activity_type", "icon_tint", "is_long_image", "showFlags", requireAll = false)
	  @JvmStatic
    fun setActivityType(
		    imageView: ImageView, type: Int, tintColor: Int, isLongImage: Boolean, showFlags: Boolean = false
    ) {
      // Example: type 15 with showFlags true and isLongImage false gives a visible ic_es with no
      // tint. The same type with showFlags false gives ic_bubble tinted with tintColor.
      if (type == 1 || type in 10..19) {
        // In all five flag groups the icon is hidden when isLongImage is true and shown otherwise.
        imageView.visibility = if (isLongImage) View.GONE else View.VISIBLE
        if (showFlags) {
          imageView.setImageResource(R.drawable.ic_es)
          // The tint list is cleared so the flag drawable keeps its own colours instead of being
          // recoloured by a tint left from an earlier binding.
          ImageViewCompat.setImageTintList(imageView, null)
        } else {
          imageView.setImageResource(R.drawable.ic_bubble)
          ImageViewCompat.setImageTintList(
              imageView,
              ColorStateList.valueOf(tintColor)
          )
        }
      } else if (type == 20 || type in 100..109) {
        imageView.visibility = if (isLongImage) View.GONE else View.VISIBLE
        if (showFlags) {
          imageView.setImageResource(R.drawable.ic_gb)
          ImageViewCompat.setImageTintList(imageView, null)
        } else {
          imageView.setImageResource(R.drawable.ic_bubble)
          ImageViewCompat.setImageTintList(
              imageView,
              ColorStateList.valueOf(tintColor)
          )
        }
      } else if (type in 200..209) {
        imageView.visibility = if (isLongImage) View.GONE else View.VISIBLE
        if (showFlags) {
          imageView.setImageResource(R.drawable.ic_pt)
          ImageViewCompat.setImageTintList(imageView, null)
        } else {
          imageView.setImageResource(R.drawable.ic_bubble)
          ImageViewCompat.setImageTintList(
              imageView,
              ColorStateList.valueOf(tintColor)
          )
        }
      } else if (type in 300..309) {
        imageView.visibility = if (isLongImage) View.GONE else View.VISIBLE
        if (showFlags) {
          imageView.setImageResource(R.drawable.ic_fr)
          ImageViewCompat.setImageTintList(imageView, null)
        } else {
          imageView.setImageResource(R.drawable.ic_bubble)
          ImageViewCompat.setImageTintList(
              imageView,
              ColorStateList.valueOf(tintColor)
          )
        }
      } else if (type in 400..409) {
        imageView.visibility = if (isLongImage) View.GONE else View.VISIBLE
        if (showFlags) {
          imageView.setImageResource(R.drawable.ic_it)
          ImageViewCompat.setImageTintList(imageView, null)
        } else {
          imageView.setImageResource(R.drawable.ic_bubble)
          ImageViewCompat.setImageTintList(
              imageView,
              ColorStateList.valueOf(tintColor))
        }
      } else if (type == 50) {
        imageView.visibility = if (isLongImage) View.GONE else View.VISIBLE
        imageView.setImageResource(R.drawable.ic_meal)
        ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(tintColor))
      } else if (type == 51) {
        // Unlike most codes, 51 shows its icon only when isLongImage is true; codes 61 and 70
        // follow the same inverted rule.
        imageView.visibility = if (isLongImage) View.VISIBLE else View.GONE
        imageView.setImageResource(R.drawable.ic_transport_meal)
        ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(tintColor))
      } else if (type == 60) {
        imageView.visibility = if (isLongImage) View.GONE else View.VISIBLE
        imageView.setImageResource(R.drawable.ic_reservas)
        ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(tintColor))
      } else if (type == 61) {
        imageView.visibility = if (isLongImage) View.VISIBLE else View.GONE
        imageView.setImageResource(R.drawable.ic_transport_ticket)
        ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(tintColor))
      } else if (type == 70) {
        imageView.visibility = if (isLongImage) View.VISIBLE else View.GONE
        imageView.setImageResource(R.drawable.ic_transport_accomodation)
        ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(tintColor))
      } else if (type == 80) {
        imageView.visibility = if (isLongImage) View.GONE else View.VISIBLE
        imageView.setImageResource(R.drawable.ic_bus)
        ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(tintColor))
      } else if (type == 90) {
        imageView.visibility = if (isLongImage) View.GONE else View.VISIBLE
        imageView.setImageResource(R.drawable.ic_music)
        ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(tintColor))
      }
    }
  }
}
