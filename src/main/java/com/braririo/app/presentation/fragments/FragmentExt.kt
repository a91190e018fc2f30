/*
 * Shows a tooltip inside parentView that points at childView, built with the fenchtose Tooltip
 * builder and cancelled automatically. The Fragment overload only forwards to its host activity.
 * The activity overload inflates the content, colors its text view and tip, then shows it.
 */
package com.braririo.app.presentation.fragments

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.braririo.R
import com.fenchtose.tooltip.Tooltip
import com.fenchtose.tooltip.TooltipAnimation

fun Fragment.showTooltipEmptyCart(parentView: ViewGroup, childView: View) {
    // When the fragment is not attached, activity is null and nothing is shown.
    activity?.showTooltipEmptyCart(parentView, childView)
}

fun Activity.showTooltipEmptyCart(parentView: ViewGroup, childView: View) {
    // Inflated with no parent; the builder's into(parentView) decides where it ends up.
    val customView = layoutInflater.inflate(R.layout.tooltip_text_view, null) as ViewGroup
    val screenDensitySmall = resources.getDimensionPixelSize(R.dimen.tip_dimen_small)

    // Anchor code 3 is the same value TooltipImpl passes for Tooltip.AnchorType.BOTTOM.
    val tooltip = Tooltip.Builder(this)
            .anchor(childView, 3)
            .content(customView)
            .animate(TooltipAnimation(2, 200))
            .into(parentView)
            .autoCancel(1000)

    customView.findViewById<TextView>(R.id.tvTooltipEmptyCart).setTextColor(
            ContextCompat.getColor(
                    this,
                    R.color.braririoBlack
            )
    )

    // The background uses the same color as the tip below, so the arrow matches the text box.
    customView.findViewById<TextView>(R.id.tvTooltipEmptyCart).setBackgroundColor(
            ContextCompat.getColor(
                    this,
                    R.color.white_100
            )
    )

    tooltip.withTip(
            Tooltip.Tip(
                    screenDensitySmall,
                    screenDensitySmall,
                    ContextCompat.getColor(this, R.color.white_100)
            )
    )

    tooltip.show()
}
