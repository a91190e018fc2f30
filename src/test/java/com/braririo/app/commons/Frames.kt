package com.braririo.app.commons

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas

/**
 * A frame of the screen drawn as the system draws it: the views (scrolls and animations move on) and
 * then the view tree's draw listeners, which tell the app's fragments that they became visible.
 * Robolectric draws no frames by itself.
 */
fun drawn(activity: Activity) {
    val root = activity.window.decorView
    root.draw(Canvas(Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)))
    root.viewTreeObserver.dispatchOnDraw()
}
