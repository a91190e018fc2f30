/*
 * Extensions that install a grid span lookup built from a position-to-span function, and a bottom
 * sheet state callback built from a lambda that ignores slide events.
 */
package com.braririo.kosmo

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Sets the span of each position from the given function.
 */
fun GridLayoutManager.spanSize(spanOf: (Int) -> Int) {
    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        // This runs for every position on each layout pass, so spanOf should be cheap and return a
        // value between 1 and the grid's span count.
        override fun getSpanSize(position: Int): Int = spanOf(position)
    }
}

/**
 * Calls back with the sheet and its new state on every state change.
 */
fun <V : View> BottomSheetBehavior<V>.stateListener(callback: (View, Int) -> Unit) {
    addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) = callback(bottomSheet, newState)
        override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
    })
}
