/*
 * Adds display data to a map position of type T: its marker of type M, icons, address and
 * selection flags.
 */
package com.braririo.core.modules.meeting_point.data.model

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.braririo.kosmo.scale
import com.braririo.kosmo.toBitmap

// Clase para brindar informacion extra al marcador
data class MeetingMarker<T, M>(

    var latLng: T,
    var marker: M? = null,
    var icon: Bitmap? = null,
    var selectedIcon: Bitmap? = null,
    var address: String = "",
    var isEndMeetingPoint: Boolean = false,
    var isSelected: Boolean = false

) {


    /**
     * Both setters make selectedIcon twice the size of icon, so updateMarker always has a matching
     * selected icon.
     */
    fun setDrawableIcon(drawable: Drawable) {
        icon = drawable.toBitmap()
        selectedIcon = icon?.scale(2.0f)
    }

    fun setBitmapIcon(bitmap: Bitmap) {
        icon = bitmap
        selectedIcon = icon?.scale(2.0f)
    }

}
