/*
 * Chainable wrapper over a tooltip. Call setup to attach content to a root, withTip to choose
 * anchor and tip, then show. dismiss comes after show. Every builder-style call returns the
 * Tooltip.
 */
package com.braririo.app.presentation.tooltip.base

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

interface Tooltip {
    fun setup(resContentLayout: Int, rootView: RelativeLayout):Tooltip
    fun setup(contentLayout: ViewGroup, rootView: RelativeLayout):Tooltip
    fun withTip(anchorView: View, @Tooltip.AnchorType anchorType: Int, width: Int, height: Int, color: Int ): Tooltip
    fun show():Tooltip
    fun dismiss( animate:Boolean )

    @Retention(AnnotationRetention.SOURCE)
    annotation class AnchorType {
        companion object {
            /**
             * Plain Int values; TooltipImpl maps each one to the library's anchor code.
             */
            var TOP = 0
            var BOTTOM = 1
            var LEFT = 2
            var RIGHT = 3
        }
    }
}
