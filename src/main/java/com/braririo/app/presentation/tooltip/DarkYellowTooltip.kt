/*
 * Shows an icon-and-text tooltip in a RelativeLayout root, pointing at an anchor from a chosen
 * side.
 */
package com.braririo.app.presentation.tooltip

import android.view.ViewGroup
import android.widget.RelativeLayout
import com.braririo.app.presentation.tooltip.base.Tooltip

interface DarkYellowTooltip {
    fun show(rootView: RelativeLayout, anchorView: ViewGroup, @Tooltip.AnchorType anchorType: Int, resText: Int, resIcon: Int)
}
