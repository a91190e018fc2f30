/*
 * Adapts the fenchtose tooltip library to the Tooltip interface. Calls must run in the order
 * setup, withTip, show. setup creates the builder, withTip configures it, and show stores the
 * library tooltip that dismiss and the content click listener act on. Calling withTip or show
 * before setup, or dismiss before show, throws on a null field.
 */
package com.braririo.app.presentation.tooltip.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.fenchtose.tooltip.TooltipAnimation

class TooltipImpl(protected val context: Context) :
    Tooltip {
    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * Set by setup and null until then.
     */
    private var tooltipBuilder: com.fenchtose.tooltip.Tooltip.Builder? = null
    /**
     * Set by show and read by dismiss and the content click listener.
     */
    private var tooltipThirdParty: com.fenchtose.tooltip.Tooltip? = null

    override fun setup(
            resContentLayout: Int,
            rootView: RelativeLayout
    ): Tooltip {
        val contentLayout = inflater.inflate( resContentLayout, null ) as ViewGroup
        // Returns this rather than the nested call's result; both are the same object.
        setup(contentLayout, rootView)
        return this
    }

    override fun setup(
            contentLayout: ViewGroup,
            rootView: RelativeLayout
    ): Tooltip {
        // Each setup replaces any earlier builder, so an anchor or tip set before it is lost.
        tooltipBuilder = com.fenchtose.tooltip.Tooltip.Builder(context)
            .content(contentLayout)
            .cancelable(true)
            .withPadding(12)
            .animate(TooltipAnimation(2, 200))
            .into(rootView)

        preventClickInOtherView(contentLayout)
        return this
    }

    /**
     * Dismisses the tooltip when its content is clicked.
     */
    private fun preventClickInOtherView(contentLayout: ViewGroup){
        // Depends on show having stored tooltipThirdParty; a click before that would throw.
        contentLayout.setOnClickListener { tooltipThirdParty!!.dismiss(true) }
    }

    override fun withTip(
            anchorView: View,
            @Tooltip.AnchorType anchorType: Int,
            width: Int,
            height: Int,
            color: Int
    ): Tooltip {
        setAnchorType(anchorView, anchorType)
        setTip(width, height, color)
        return this
    }

    private fun setAnchorType(anchorView: View, @Tooltip.AnchorType anchorType: Int){
        // Maps interface directions to library anchor codes: BOTTOM to 3, LEFT to 0, RIGHT to 2,
        // TOP to 1. Any other value leaves the builder without an anchor.
        when (anchorType) {
            Tooltip.AnchorType.BOTTOM -> tooltipBuilder!!.anchor(anchorView, 3)
            Tooltip.AnchorType.LEFT -> tooltipBuilder!!.anchor(anchorView, 0)
            Tooltip.AnchorType.RIGHT -> tooltipBuilder!!.anchor(anchorView, 2)
            Tooltip.AnchorType.TOP -> tooltipBuilder!!.anchor(anchorView, 1)
        }
    }

    private fun setTip(width: Int, height: Int, color: Int){
        tooltipBuilder!!.withTip(
            com.fenchtose.tooltip.Tooltip.Tip(
                width,
                height,
                ContextCompat.getColor(context, color)
            )
        )
    }

    override fun show(): Tooltip {
        // Replaces any stored tooltip, so dismiss reaches only the most recently shown one.
        tooltipThirdParty = tooltipBuilder!!.show()
        return this
    }

    override fun dismiss( animate: Boolean ) {
        tooltipThirdParty!!.dismiss(animate)
    }
}
