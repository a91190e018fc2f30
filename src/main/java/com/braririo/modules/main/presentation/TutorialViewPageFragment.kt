/*
 * Shows one tutorial page with a title, a body and an optional icon, all read from the fragment's
 * arguments. newInstance packs these values into a Bundle under the companion keys. When the base
 * fragment calls setupLayout, the views are looked up and then filled from those arguments. The
 * views are lateinit, so the setter methods must only run after the lookups in setupLayout.
 */
package com.braririo.modules.main.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.braririo.R
import com.braririo.core.app.presentation.fragments.CoreBaseFragment
import com.braririo.kosmo.gone
import com.braririo.kosmo.of
import com.braririo.kosmo.visible

class TutorialViewPageFragment : CoreBaseFragment() {
    override fun onCreateFragment() {
        // Only the layout is chosen here. Views are looked up later in setupLayout.
        withViews(R.layout.fragment_tutorial)
    }

    private lateinit var tvTitle: TextView
    private lateinit var tvBody: TextView
    private lateinit var imgIcon: ImageView
    private lateinit var imgBackground: ImageView

    override fun setupLayout(view: View, layoutInflater: LayoutInflater, permissionsReady: Boolean) {
        tvTitle = of(R.id.tvTitle, view)
        tvBody = of(R.id.tvBody, view)
        imgIcon = of(R.id.imgIconWithCircle, view)
        imgBackground = of(R.id.imgBackground, view)

        setTitle()
        setBody()
        setIcon()
        setBackground()
    }

    private fun setTitle() {
        tvTitle.text = getArgumentString(KEY_TITLE)
    }

    private fun setBody() {
        tvBody.text = getArgumentString(KEY_BODY)
    }

    private fun setBackground() {

    }

    private fun setIcon() {
        // An icon value of 0, the newInstance default, hides the image. Any other value is used as
        // a drawable resource id.
        if (getArgumentInt(KEY_ICON) == 0) {
            imgIcon.gone()
        } else {
            imgIcon.setImageResource(getArgumentInt(KEY_ICON))
            imgIcon.visible()
        }

    }


    companion object {
        private const val KEY_TITLE = "KEY_TITLE"
        private const val KEY_BODY = "KEY_BODY"
        private const val KEY_ICON = "KEY_ICON"
        private const val KEY_BACKGROUND = "KEY_BACKGROUND"

        /**
         * All values are stored with putSerializable, and backgroundRes may be null. The keys must
         * match the ones read back by the setters.
         */
        fun newInstance(title: String, body: String, icon: Int = 0, backgroundRes: Int?) =
            TutorialViewPageFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_TITLE, title)
                    putSerializable(KEY_BODY, body)
                    putSerializable(KEY_ICON, icon)
                    putSerializable(KEY_BACKGROUND, backgroundRes)
                }
            }

    }
}
