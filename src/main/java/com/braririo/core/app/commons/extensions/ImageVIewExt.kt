/*
 * Configures ImageViews for icon type codes, random backgrounds and image loading. buildImageType
 * maps a numeric type to a drawable, a tint and a visibility: the language ranges show either an
 * untinted flag or a tinted bubble, single codes show a tinted category icon, and any other code
 * hides the view. isLongImage flips visibility, so most icons show only in the short layout, while
 * types 51, 61 and 70 show only in the long layout. The load overloads pass work to
 * CoreManager.imageUtils, bound to the view's context.
 */
package com.braririo.core.app.commons.extensions

import android.content.res.Resources
import android.net.Uri
import android.view.View
import android.widget.ImageView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

import com.braririo.core.R
import com.braririo.core.app.CoreManager

import java.util.Locale

import org.jetbrains.anko.backgroundResource

fun <T : ImageView> T.buildImageType(type: Int, @ColorRes tintColor: Int = R.color.grey_06, isLongImage: Boolean = false, showFlags: Boolean = false) {

    // Types 1 and 10–19 share the ic_es flag. With showFlags the tint is cleared so the flag keeps
    // its own colours; otherwise the bubble takes tintColor, which defaults to grey_06.
    if (type == 1 || (type in 10..19)) {
        visibility = if (isLongImage) View.GONE else View.VISIBLE
        if (showFlags) {
            setImageResource(R.drawable.ic_es)
            ImageViewCompat.setImageTintList(this, null)
        } else {
            setImageResource(R.drawable.ic_bubble)
            ImageViewCompat.setImageTintList(this,
                ContextCompat.getColorStateList(context, tintColor))
        }

    } else if (type == 20 || (type in 100..109)) {
        visibility = if (isLongImage) View.GONE else View.VISIBLE
        if (showFlags) {
            // The device locale's country picks the flag, ignoring case: "US" shows ic_us and any
            // other country shows ic_gb.
            val drawableFlag = if (Locale.getDefault().country.equals("US", true)) R.drawable.ic_us else R.drawable.ic_gb
            setImageResource(drawableFlag)
            ImageViewCompat.setImageTintList(this, null)
        } else {
            setImageResource(R.drawable.ic_bubble)
            ImageViewCompat.setImageTintList(this,
                ContextCompat.getColorStateList(context, tintColor))
        }

    } else if ((type in 200..209)) {
        visibility = if (isLongImage) View.GONE else View.VISIBLE
        if (showFlags) {
            // Country "BR" shows ic_br, and any other country shows ic_pt.
            val drawableFlag = if (Locale.getDefault().country.equals("BR", true)) R.drawable.ic_br else R.drawable.ic_pt
            setImageResource(drawableFlag)
            ImageViewCompat.setImageTintList(this, null)
        } else {
            setImageResource(R.drawable.ic_bubble)
            ImageViewCompat.setImageTintList(this,
                ContextCompat.getColorStateList(context, tintColor))
        }

    } else if ((type in 300..309)) {
        visibility = if (isLongImage) View.GONE else View.VISIBLE
        if (showFlags) {
            setImageResource(R.drawable.ic_fr)
            ImageViewCompat.setImageTintList(this, null)
        } else {
            setImageResource(R.drawable.ic_bubble)
            ImageViewCompat.setImageTintList(this,
                ContextCompat.getColorStateList(context, tintColor))
        }

    } else if ((type in 400..409)) {
        visibility = if (isLongImage) View.GONE else View.VISIBLE
        if (showFlags) {
            setImageResource(R.drawable.ic_it)
            ImageViewCompat.setImageTintList(this, null)
        } else {
            setImageResource(R.drawable.ic_bubble)
            ImageViewCompat.setImageTintList(this,
                ContextCompat.getColorStateList(context, tintColor))
        }

    } else if (type == 50) {
        visibility = if (isLongImage) View.GONE else View.VISIBLE
        setImageResource(R.drawable.ic_meal)
        ImageViewCompat.setImageTintList(this, ContextCompat.getColorStateList(context, tintColor))

    } else if (type == 51) {
        // Visibility is inverted here, so type 51 appears only when isLongImage is true.
        visibility = if (isLongImage) View.VISIBLE else View.GONE
        setImageResource(R.drawable.ic_transport_meal)
        ImageViewCompat.setImageTintList(this, ContextCompat.getColorStateList(context, tintColor))

    } else if (type == 60) {
        visibility = if (isLongImage) View.GONE else View.VISIBLE
        setImageResource(R.drawable.ic_reservas)
        ImageViewCompat.setImageTintList(this, ContextCompat.getColorStateList(context, tintColor))    

    } else if (type == 61) {
        visibility = if (isLongImage) View.VISIBLE else View.GONE
        setImageResource(R.drawable.ic_transport_ticket)
        ImageViewCompat.setImageTintList(this, ContextCompat.getColorStateList(context, tintColor))

    } else if (type == 70) {
        visibility = if (isLongImage) View.VISIBLE else View.GONE
        setImageResource(R.drawable.ic_transport_accomodation)
        ImageViewCompat.setImageTintList(this, ContextCompat.getColorStateList(context, tintColor))

    } else if (type == 80) {
        visibility = if (isLongImage) View.GONE else View.VISIBLE
        setImageResource(R.drawable.ic_bus)
        ImageViewCompat.setImageTintList(this, ContextCompat.getColorStateList(context, tintColor))

    } else if (type == 90) {
        visibility = if (isLongImage) View.GONE else View.VISIBLE
        setImageResource(R.drawable.ic_music)
        ImageViewCompat.setImageTintList(this, ContextCompat.getColorStateList(context, tintColor))

    } else {
        // Unlisted codes, such as 0 or 110 (the 100 range stops at 109), hide the view and leave
        // its image and tint as they were.
        visibility = View.GONE
    }
}

fun <T : ImageView> T.loadRandomBackground() {

    // random() on 1..10 includes both ends, so the names run from home1 to home10.
    val random = (1..10).random()
    // getDrawableByName returns 0 when the app package has no drawable with that name.
    backgroundResource = resources.getDrawableByName("home$random", context.packageName)
}

fun Resources.getDrawableByName(name: String, packageName: String):Int {
    // Resolves the resource by its name at runtime; Resources.getIdentifier gives 0 for an unknown
    // name.
    return getIdentifier(name, "drawable", packageName)
}

fun ImageView.load(url: String) {
    // The three load overloads differ only in their source type: URL string, Uri or drawable
    // resource.
    CoreManager.imageUtils.with(context).load(url).into(this)
}

fun ImageView.load(uri: Uri) {
    CoreManager.imageUtils.with(context).load(uri).into(this)
}

fun ImageView.load(@DrawableRes resImg: Int) {
    CoreManager.imageUtils.with(context).load(resImg).into(this)
}
