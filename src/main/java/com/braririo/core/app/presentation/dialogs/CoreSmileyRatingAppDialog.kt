/*
 * A six-button rating dialog: setup wires a close icon and five smiley icons so that each click
 * reports one choice to the SmileyListener passed in and then calls hide(). The icons are bound
 * through delegates on view, which holds the dialog_smiley_rating_app layout named by contentView.
 */
package com.braririo.core.app.presentation.dialogs

import android.content.Context
import android.widget.ImageView
import com.braririo.core.R
import com.braririo.kosmo.lazyOn

class CoreSmileyRatingAppDialog(
    context: Context,
    private val smileyListener: SmileyListener
) : CoreAbsBaseDialog(context) {

    /**
     * Each icon property is resolved through lazyOn on view with its own layout id. Only
     * imgDissatisfied is private, so code outside the dialog can reach every other icon.
     */
    val imgClose: ImageView by R.id.imgClose.lazyOn(view)
    val imgVerySatisfied: ImageView by R.id.imgVerySatisfied.lazyOn(view)
    val imgSatisfied: ImageView by R.id.imgSatisfied.lazyOn(view)
    val imgNeutral: ImageView by R.id.imgNeutral.lazyOn(view)
    private val imgDissatisfied: ImageView by R.id.imgDissatisfied.lazyOn(view)
    val imgVeryDissatisfied: ImageView by R.id.imgVeryDissatisfied.lazyOn(view)

    override fun style(): Int =  R.style.CoreAppTheme_CustomDialog

    override fun contentView(): Int = R.layout.dialog_smiley_rating_app

    override fun setup() {
        // Each handler calls the listener before hide(), and both run only when the clicked view
        // is an ImageView.
        imgClose.setOnClickListener {
            if (it is ImageView) {
                smileyListener.onClickClose()
                hide()
            }
        }

        imgVerySatisfied.setOnClickListener {
            if (it is ImageView) {
                smileyListener.onClickVerySatisfied()
                hide()
            }
        }

        imgSatisfied.setOnClickListener {
            if (it is ImageView) {
                smileyListener.onClickSatisfied()
                hide()
            }
        }

        imgNeutral.setOnClickListener {
            if (it is ImageView) {
                smileyListener.onClickNeutral()
                hide()
            }
        }

        imgDissatisfied.setOnClickListener {
            if (it is ImageView) {
                smileyListener.onClickDissatisfied()
                hide()
            }
        }

        imgVeryDissatisfied.setOnClickListener {
            if (it is ImageView) {
                smileyListener.onClickVeryDissatisfied()
                hide()
            }
        }
    }

    /**
     * Has one callback per icon, close included. A click on an icon calls only its own callback,
     * once.
     */
    interface SmileyListener {
        fun onClickClose()
        fun onClickVerySatisfied()
        fun onClickSatisfied()
        fun onClickNeutral()
        fun onClickDissatisfied()
        fun onClickVeryDissatisfied()
    }
}
