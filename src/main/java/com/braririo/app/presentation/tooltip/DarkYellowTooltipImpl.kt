/*
 * Builds a tooltip from a fixed yellow-background layout. It inflates the container, fills its
 * image and text from resource ids, and hands the container to TooltipImpl with a dark-yellow tip
 * sized by a dimension resource. Each show call creates a new TooltipImpl and keeps no reference
 * to it. Nothing carries over between calls, and a shown tooltip cannot be dismissed through this
 * class.
 */
package com.braririo.app.presentation.tooltip

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.braririo.R
import com.braririo.app.presentation.tooltip.base.Tooltip
import com.braririo.app.presentation.tooltip.base.TooltipImpl

class DarkYellowTooltipImpl(private val context: Context) : DarkYellowTooltip {
    private val inflater = context.getSystemService( Context.LAYOUT_INFLATER_SERVICE ) as LayoutInflater

    override fun show(rootView: RelativeLayout, anchorView: ViewGroup, @Tooltip.AnchorType anchorType: Int, resText: Int, resIcon: Int) {
        // Inflated without a parent; TooltipImpl.setup attaches it through the builder's
        // into(rootView).
        val containerView: ViewGroup = inflater.inflate( R.layout.tooltip_background_yellow, null ) as ViewGroup
        setIcon(resIcon, containerView)
        setText(resText, containerView)
        // Passed as both width and height, so the tip is square.
        val borderSize = context.resources.getDimensionPixelSize(R.dimen.tip_dimen_regular )
        val tooltip = TooltipImpl(context)
                .setup(containerView, rootView)
                .withTip(anchorView, anchorType, borderSize, borderSize, R.color.dark_yellow )
        tooltip.show()
    }

    private fun setIcon(resIcon: Int, containerView: ViewGroup){
        val drawableIcon = ContextCompat.getDrawable(context, resIcon)
        containerView.findViewById<ImageView>(R.id.imgTooltip).setImageDrawable(drawableIcon)
    }

    private fun setText(resText: Int, containerView: ViewGroup){
        // The string is parsed as HTML, so tags in it become styling. Android N and later use
        // compact mode; older versions use the one-argument form.
        val spannedText = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(context.getString(resText), Html.FROM_HTML_MODE_COMPACT) else Html.fromHtml(context.getString(resText))
        containerView.findViewById<TextView>(R.id.tvTooltip).text = spannedText
    }

}
